package dev.calsator.photok.uicomponnets.qr

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

private const val QR_IMAGE_SIZE = 512

/**
 * [data] as a QR code in the given colours, scaled without smoothing so the modules stay sharp.
 */
@Composable
fun QRCodeImage(
    data: String,
    modifier: Modifier = Modifier,
    contentColor: Color,
    backgroundColor: Color,
) {
    val bitmap = remember(data, contentColor, backgroundColor) {
        QRCodeGenerator.generateQRCode(
            encodedText = data,
            size = QR_IMAGE_SIZE,
            darkColor = contentColor.toArgb(),
            lightColor = backgroundColor.toArgb(),
            errorCorrectionLevel = ErrorCorrectionLevel.M,
        )?.asImageBitmap()
    } ?: return
    Image(
        bitmap = bitmap,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit,
        filterQuality = FilterQuality.None,
    )
}
