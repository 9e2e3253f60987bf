/*
 * An abstract base holding one untyped backing object, picked by the constructor, that several
 * unrelated groups of methods each cast to the type they need. The StringValuesBuilder methods
 * treat it as a map from names to mutable lists of strings, the source-information walk appends
 * ComposeStackTraceFrame entries to it as a list, and getPlaceables_3p2s80s uses it as a per-index
 * cache. A method only works on an instance whose backing object has the matching type, so kind 6
 * suits the builder methods, kind 4 the trace frames and kind 2 the placeable cache. The remaining
 * members are abstract and left to subclasses.
 */
package androidx.lifecycle

import androidx.collection.EmptyIntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.compose.animation.core.TransitionInstance
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.GapGroupSourceInformation
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.layout.Measurable
import androidx.media3.extractor.TrackOutput

import io.ktor.http.`URLParserKt$$ExternalSyntheticLambda0`
import io.ktor.util.CaseInsensitiveMap
import io.ktor.util.StringValues
import io.ktor.util.StringValuesBuilder

import java.util.ArrayList
import java.util.Collections

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.internal.`_UtilJvmKt$$ExternalSyntheticLambda0`

@Suppress("UNCHECKED_CAST")
public abstract class Lifecycle : StringValuesBuilder {
    // Backing storage; its concrete type depends on the constructor variant used.
    @JvmField
    public val internalScopeRef: Any

    public constructor(kind: Int) {
        // Any kind not listed, including 5, falls to the else branch; each cast elsewhere in this
        // class fails with a ClassCastException if the chosen kind does not match.
        internalScopeRef = when (kind) {
            1 -> Updater.`mutableStateOf$default`(false)
            2 -> {
                EmptyIntObjectMap
                MutableIntObjectMap<Any?>()
            }
            3 -> Any()
            4 -> ArrayList<Any?>()
            6 -> CaseInsensitiveMap<List<String>>()
            else -> WeakReference()
        }
    }

    public constructor(internalScopeRef: TrackOutput) {
        this.internalScopeRef = internalScopeRef
    }

    /**
     * The value is checked before the key's list is created, so a rejected value adds no new name.
     */
    override fun append(name: String, value: String) {
        validateValue(value)
        ensureListForKey(name).add(value)
    }

    /**
     * The list is created, and the name validated, before any value is checked, so a failing value
     * can leave an empty list under the name. Because every value is checked before addAll, the
     * list gets either all values or none.
     */
    override fun appendAll(name: String, values: Iterable<String>) {
        val list = ensureListForKey(name)
        for (value in values) {
            validateValue(value)
        }
        list.addAll(values)
    }

    /**
     * Each name and its values from stringValues are handed to a callback built with this builder.
     */
    override fun appendAll(stringValues: StringValues) {
        stringValues.forEach(`URLParserKt$$ExternalSyntheticLambda0`(23, this))
    }

    /**
     * Walks the source information tree looking for [target] and records a trace frame
     * for every group on the path to it.
     */
    public open fun appendGroupSourceInformation(
        index: Int,
        information: GapGroupSourceInformation,
        target: Any?,
    ): Boolean {
        // A group with no children is a leaf. It records a frame with the caller's index and
        // reports success.
        val groups = information.groups
        if (groups == null) {
            appendTraceFrame(index, information, null)
            return true
        }
        val size = groups.size
        for (i in 0 until size) {
            val child = groups[i]
            if (child is GapAnchor) {
                if (child === target) {
                    // Frames for enclosing groups use index 0, while the leaf keeps index. Frames
                    // are added innermost first, so for a target two levels down the list holds
                    // leaf, parent, root.
                    appendTraceFrame(0, information, child)
                    return true
                }
            } else {
                // A child that is neither an anchor nor a group stops the whole search with false,
                // even if later siblings would match.
                if (child !is GapGroupSourceInformation) {
                    `_UtilJvmKt$$ExternalSyntheticLambda0`.m(child, "Unexpected child source info ")
                    return false
                }
                if (appendGroupSourceInformation(index, child, target)) {
                    appendTraceFrame(0, information, child)
                    return true
                }
            }
        }
        return false
    }

    public open fun appendTraceFrame(index: Int, information: GapGroupSourceInformation, child: Any?) {
        // Only index goes into the frame; information and child are not stored.
        val frame = ComposeStackTraceFrame(index, null, null)
        (internalScopeRef as ArrayList<Any?>).add(frame)
    }

    override fun clear() {
        (internalScopeRef as MutableMap<*, *>).clear()
    }

    /**
     * validateName runs only when a name is first added, so names that already have a list are not
     * checked again.
     */
    public open fun ensureListForKey(name: String): MutableList<String> {
        val map = internalScopeRef as MutableMap<String, MutableList<String>>
        var list = map[name]
        if (list == null) {
            list = ArrayList()
            validateName(name)
            map[name] = list
        }
        return list
    }

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        val set = (internalScopeRef as Map<String, List<String>>).entries
        // The returned set is a read-only view that still reflects later changes to the backing
        // map.
        return Collections.unmodifiableSet(set)
    }

    /**
     * Returns null both when the name is absent and when its list is empty, for example after an
     * appendAll whose values failed validation.
     */
    override fun get(name: String): String? {
        val all = getAll(name)
        if (all != null) {
            return all.firstOrNull()
        }
        return null
    }

    override fun getAll(name: String): List<String>? {
        return (internalScopeRef as Map<String, List<String>>)[name]
    }

    public open fun getCurrentStateFlow(): StateFlow<`Lifecycle$State`> {
        // The flow starts from the current state. The observer with id 0 then writes each event's
        // target state into it. Each call registers one more observer, and nothing here removes
        // it.
        val stateFlow = MutableStateFlow(getCurrentState())
        addObserver(LifecycleObserverDispatcher(0, stateFlow))
        return stateFlow.asStateFlow()
    }

    /** Returns the cached placeables for [index], measuring and caching them on first use. */
    public open fun getPlaceables_3p2s80s(
        scope: LazyLayoutMeasureScopeImpl,
        index: Int,
        constraints: Long,
    ): List<Any?> {
        // Entries are keyed by index only. A later call with different constraints still gets the
        // placeables measured the first time.
        val placeablesCache = internalScopeRef as MutableIntObjectMap<List<Any?>>
        val cached = placeablesCache[index]
        if (cached != null) {
            return cached
        }
        val measurables = scope.compose(index)
        val size = measurables.size
        val placeables = ArrayList<Any?>(size)
        for (i in 0 until size) {
            // Every measurable for the item is measured with the same constraints, and the list
            // keeps the order scope.compose returned.
            placeables.add((measurables[i] as Measurable).measure_BRTryo0(constraints))
        }
        placeablesCache.set(index, placeables)
        return placeables
    }

    public open fun processEdge(index: Int, value: Any?, information: GapGroupSourceInformation, child: Any?) {
        // A frame is recorded only when value is the composer's Empty marker; child is ignored and
        // null is passed on.
        if (value != `Composer$Companion`.Empty) {
            return
        }
        appendTraceFrame(index, information, null)
    }

    // Hook for subclasses; accepts any name by default.
    public open fun validateName(name: String) {
    }

    // Hook for subclasses; accepts any value by default.
    public open fun validateValue(value: String) {
    }

    public abstract fun addObserver(observer: LifecycleObserver)

    public abstract fun `clearWatchSet$runtime`(channel: SendChannel<*>)

    public abstract fun `commitSubscriptionChanges$runtime`()

    public abstract fun `dispose$runtime`()

    public abstract fun getAndMeasure__hBUhpc(index: Int, lane: Int, span: Int, constraints: Long): LazyLayoutMeasuredItem

    public abstract fun getCurrentState(): `Lifecycle$State`

    public abstract fun getCurrentState_2(): Any?

    public abstract fun getTargetState(): Any?

    public abstract fun `readObserverFor$runtime`(channel: SendChannel<*>): Function1<Any?, Unit>

    public abstract fun removeObserver(observer: LifecycleObserver)

    public abstract fun `reportSnapshotFlowCancellation$runtime`(channel: Channel<*>)

    public abstract fun `setCurrentState$animation_core`(state: Any?)

    public abstract fun `transitionConfigured$animation_core`(transition: TransitionInstance)

    public abstract fun `transitionRemoved$animation_core`()
}
