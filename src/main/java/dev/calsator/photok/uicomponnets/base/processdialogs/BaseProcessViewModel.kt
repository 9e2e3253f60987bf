package dev.calsator.photok.uicomponnets.base.processdialogs

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.BR
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Runs a process over a list of items for the process bottom sheet, which is data-bound to
 * [progressPercent], [current] and [elementsToProcess]. An item that fails is counted and the rest
 * go on; [cancel] stops before the next item.
 */
abstract class BaseProcessViewModel<T>(app: Application) : AndroidViewModel(app), Observable {

    private val callbacks = PropertyChangeRegistry()

    private val _processState = MutableStateFlow(ProcessState.INITIAL)
    val processState: StateFlow<ProcessState> = _processState

    var failures = 0
        private set

    var progressPercent = 0
        private set(value) {
            field = value
            callbacks.notifyChange(this, BR.progressPercent)
        }

    var current = 0
        private set(value) {
            field = value
            callbacks.notifyChange(this, BR.current)
        }

    var elementsToProcess = 0
        private set(value) {
            field = value
            callbacks.notifyChange(this, BR.elementsToProcess)
        }

    private var job: Job? = null

    /** Starts the process; the sheet calls it each time it shows, so only the first call counts. */
    open fun process(items: List<T>) {
        if (_processState.value != ProcessState.INITIAL) return
        _processState.value = ProcessState.PROCESSING
        elementsToProcess = items.size
        job = viewModelScope.launch {
            val items = preProcess(items)
            elementsToProcess = items.size
            items.forEachIndexed { index, item ->
                try {
                    processItem(item)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.w(e, "Processing item %d failed", index)
                    failures++
                }
                current = index + 1
                progressPercent = current * 100 / items.size
            }
            postProcess()
            _processState.value = ProcessState.FINISHED
        }
    }

    fun cancel() {
        if (_processState.value != ProcessState.PROCESSING) return
        job?.cancel()
        _processState.value = ProcessState.ABORTED
    }

    /** Before the first item; returns the items to process (a backup finds them itself). */
    protected open suspend fun preProcess(items: List<T>): List<T> = items

    protected abstract suspend fun processItem(item: T)

    /** After the last item, unless aborted. */
    protected open suspend fun postProcess() = Unit

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}

enum class ProcessState { INITIAL, PROCESSING, FINISHED, ABORTED }
