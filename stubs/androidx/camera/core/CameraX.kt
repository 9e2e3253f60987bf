// STAND-IN for CameraX's use cases (androidx.camera:camera-core), which no package served here
// provides: only the members the app calls. Frames come from dev.calsator.photok.stubs.CameraStandIn,
// the stand-in for the phone's camera; see ProcessCameraProvider.
package androidx.camera.core

import android.graphics.Bitmap
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/** What the camera does once bound; the app only binds it. */
interface Camera

abstract class UseCase

class CameraSelector private constructor() {
    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}

class Preview private constructor() : UseCase() {
    internal var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    /** Where the preview's frames go; the stand-in hands over whole frames rather than a Surface. */
    fun interface SurfaceProvider {
        fun onFrame(frame: Bitmap)
    }

    class Builder {
        fun build() = Preview()
    }
}

class ImageAnalysis private constructor() : UseCase() {
    internal var executor: Executor? = null
    internal var analyzer: Analyzer? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun clearAnalyzer() {
        analyzer = null
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    /** The stand-in always keeps only the latest frame: the next one waits until this one is closed. */
    class Builder {
        fun setBackpressureStrategy(strategy: Int) = this
        fun build() = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}

/** A YUV_420_888 frame; the stand-in fills the luminance plane (planes[0]) only. */
interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int
    val planes: Array<PlaneProxy>

    interface PlaneProxy {
        val rowStride: Int
        val pixelStride: Int
        val buffer: ByteBuffer
    }
}
