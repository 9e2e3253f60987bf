// STAND-IN for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle), which no package
// served here provides. The camera is dev.calsator.photok.stubs.CameraStandIn: while use cases are
// bound and their owner is started, a camera thread hands the picture the host named to the preview
// and, as luminance frames, to the analyzer, a few times a second.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import dev.calsator.photok.stubs.CameraStandIn
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class ProcessCameraProvider private constructor() {

    private val cameraThread = Executors.newSingleThreadScheduledExecutor { Thread(it, "camera stand-in").apply { isDaemon = true } }
    private var bound: Binding? = null
    private var frames: ScheduledFuture<*>? = null

    /**
     * The selector is ignored and any earlier binding is dropped first, unlike CameraX, whose
     * bindToLifecycle picks a camera by the selector and adds to use cases already bound.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        unbindAll()
        val binding = Binding(lifecycleOwner, useCases.toList())
        bound = binding
        lifecycleOwner.lifecycle.addObserver(binding)
        frames = cameraThread.scheduleWithFixedDelay(binding, 0, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS)
        return object : Camera {}
    }

    fun unbindAll() {
        frames?.cancel(false)
        bound?.let { it.owner.lifecycle.removeObserver(it) }
        bound = null
        frames = null
    }

    private inner class Binding(val owner: LifecycleOwner, val useCases: List<UseCase>) : Runnable, DefaultLifecycleObserver {
        private val frameInFlight = AtomicBoolean(false)

        override fun run() {
            val frame = CameraStandIn.frame()
            if (frame != null && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                useCases.filterIsInstance<Preview>().forEach { it.surfaceProvider?.onFrame(frame.bitmap) }
                useCases.filterIsInstance<ImageAnalysis>().forEach { analysis ->
                    val analyzer = analysis.analyzer
                    val executor = analysis.executor
                    if (analyzer != null && executor != null && frameInFlight.compareAndSet(false, true)) {
                        executor.execute { analyzer.analyze(frame.toImageProxy { frameInFlight.set(false) }) }
                    }
                }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            if (bound === this) unbindAll()
        }
    }

    companion object {
        private const val FRAME_INTERVAL_MS = 200L
        private val instance by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
