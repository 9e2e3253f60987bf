// STAND-IN for the phone's camera, which these machines lack: it "sees" the image file the host
// names (AppLauncher's step scan:FILE), as if the camera pointed at it. The CameraX stand-ins in
// stubs/androidx/camera hand its frames to the app's preview and analyzer.
package dev.calsator.photok.stubs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.camera.core.ImageProxy
import java.io.File
import java.nio.ByteBuffer

object CameraStandIn {

    @Volatile
    private var current: Frame? = null

    /** Points the camera at [file] (an image the platform decodes); null covers the lens. */
    fun show(file: File?) {
        current = file?.let { f ->
            val bytes = f.readBytes()
            Frame(checkNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.size)) { "not an image: $f" })
        }
    }

    internal fun frame(): Frame? = current

    class Frame(val bitmap: Bitmap) {
        // The Y plane of a YUV_420_888 frame: one luminance byte per pixel.
        private val luminance: ByteArray by lazy {
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            ByteArray(pixels.size) { i ->
                val p = pixels[i]
                ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000).toByte()
            }
        }

        fun toImageProxy(onClose: () -> Unit): ImageProxy = object : ImageProxy {
            override val width = bitmap.width
            override val height = bitmap.height
            override val planes = arrayOf<ImageProxy.PlaneProxy>(object : ImageProxy.PlaneProxy {
                override val rowStride = bitmap.width
                override val pixelStride = 1
                override val buffer: ByteBuffer = ByteBuffer.wrap(luminance).asReadOnlyBuffer()
            })

            override fun close() = onClose()
        }
    }
}
