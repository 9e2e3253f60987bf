package dev.calsator.photok.uicomponnets.qr

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Looks for a QR code in the camera's frames and reports the first one it reads, once.
 */
class QrCodeAnalyzer(private val onQrCodeScanned: (String) -> Unit) : ImageAnalysis.Analyzer {

    private val reader = QRCodeReader()

    @Volatile
    private var scanned = false

    override fun analyze(image: ImageProxy) {
        image.use {
            if (scanned) return
            // The luminance (Y) plane of the YUV frame is all ZXing needs.
            val plane = image.planes[0]
            val bytes = ByteArray(plane.buffer.remaining()).also { plane.buffer.get(it) }
            val source = PlanarYUVLuminanceSource(bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
            val result = try {
                reader.decode(BinaryBitmap(HybridBinarizer(source)))
            } catch (e: ReaderException) {
                // No code in this frame: the next one may have it.
                return
            }
            scanned = true
            onQrCodeScanned(result.text)
        }
    }
}
