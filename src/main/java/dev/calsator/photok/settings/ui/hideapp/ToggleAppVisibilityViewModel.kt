/*
 * Derives the hide-app dialog's texts and flags from two facts that are read afresh on every get:
 * whether the launcher alias is enabled, and whether the device has telephony. Data binding reads
 * these getters, and after toggleAppVisibility flips the alias, notifying BR._all makes the
 * binding read them all again.
 */
package dev.calsator.photok.settings.ui.hideapp

import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import dev.calsator.photok.BR
import dev.calsator.photok.R
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.settings.ui.hideapp.usecase.ToggleMainComponentUseCase

/**
 * Hides or shows the app's launcher entry; the hide-app dialog's layout binds to these members.
 */
class ToggleAppVisibilityViewModel(
    private val app: Application,
    private val config: Config,
    private val toggleMainComponentUseCase: ToggleMainComponentUseCase,
) : ViewModel(), Observable {

    /**
     * Holds the layout's binding callbacks, added and removed through the Observable overrides
     * below.
     */
    private val callbacks = PropertyChangeRegistry()

    val isHidden: Boolean get() = !toggleMainComponentUseCase.isEnabled

    /** A hidden app opens only by dialing its code: without a phone it would stay hidden. */
    private val canDial get() = app.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    val title: String get() = app.getString(R.string.hide_app_title)

    /**
     * Hidden is checked before telephony, so a hidden app shows the hidden state even on a device
     * without a phone.
     */
    val currentState: String
        get() = app.getString(
            when {
                isHidden -> R.string.hide_app_state_hidden
                canDial -> R.string.hide_app_state_visible
                else -> R.string.hide_app_state_no_phone
            }
        )

    val buttonText: String
        get() = app.getString(if (isHidden) R.string.hide_app_button_show else R.string.hide_app_button_hide)

    /**
     * A hidden app can always be shown again; hiding is offered only where dialing can open it.
     */
    val buttonEnabled: Boolean get() = isHidden || canDial

    val hintVisibility: Int get() = if (canDial) View.VISIBLE else View.GONE

    fun secretLaunchCode(): String = config.secretLaunchCode

    val confirmText: String
        get() = if (isHidden) {
            app.getString(R.string.hide_app_confirm_show)
        } else {
            // The hide confirmation includes the secret launch code, so the user knows what to
            // dial.
            app.getString(R.string.hide_app_confirm_hide, config.secretLaunchCode)
        }

    fun toggleAppVisibility() {
        // Flips the component first, so every getter already reports the new state when the
        // binding is notified.
        toggleMainComponentUseCase()
        // Every text of the dialog follows the new state.
        callbacks.notifyChange(this, BR._all)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.add(callback)

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.remove(callback)
}
