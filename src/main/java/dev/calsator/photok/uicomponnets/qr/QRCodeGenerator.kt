package dev.calsator.photok.uicomponnets.qr

import android.graphics.Bitmap
import androidx.core.graphics.createBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import timber.log.Timber

object QRCodeGenerator {
    /**
     * A [size] x [size] bitmap of [encodedText] as a QR code; null when the text does not fit.
     */
    fun generateQRCode(
        encodedText: String,
        size: Int,
        darkColor: Int,
        lightColor: Int,
        errorCorrectionLevel: ErrorCorrectionLevel,
    ): Bitmap? {
        val matrix = try {
            QRCodeWriter().encode(
                encodedText,
                BarcodeFormat.QR_CODE,
                size,
                size,
                mapOf(EncodeHintType.ERROR_CORRECTION to errorCorrectionLevel, EncodeHintType.MARGIN to 1),
            )
        } catch (e: WriterException) {
            Timber.e(e)
            return null
        }
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) darkColor else lightColor
        }
        return createBitmap(matrix.width, matrix.height).apply {
            setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
        }
    }
}
