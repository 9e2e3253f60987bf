/*
 * Loads vault images through the ImageLoader provided in LocalEncryptedImageLoader and turns the
 * result into a Compose Painter. rememberEncryptedImagePainter runs the request in produceState
 * and returns a transparent painter until a bitmap arrives, so callers can lay out before the
 * image is ready.
 */
package dev.calsator.photok.transcoding.compose

import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.request.ImageRequest
import dev.calsator.photok.transcoding.compose.model.EncryptedImageRequestData

/**
 * The encrypted image loader that MainActivity holds, for the composables that show vault images.
 */
val LocalEncryptedImageLoader = staticCompositionLocalOf<ImageLoader> {
    // Any composable that reads the local outside a provider throws this error at once.
    error("No encrypted ImageLoader provided")
}

/**
 * Loads [data] through the encrypted loader; empty until the image is decrypted.
 */
@Composable
fun rememberEncryptedImagePainter(data: EncryptedImageRequestData): Painter {
    val imageLoader = LocalEncryptedImageLoader.current
    val context = LocalContext.current
    // Restarts the load when data or the loader changes; the earlier bitmap stays shown until the
    // new result replaces it.
    val bitmap by produceState<ImageBitmap?>(null, data, imageLoader) {
        val request = ImageRequest.Builder(context).data(data).build()
        // A failed request, or a drawable that is not a BitmapDrawable, yields null and keeps the
        // transparent painter.
        value = (imageLoader.execute(request).drawable as? BitmapDrawable)?.bitmap?.asImageBitmap()
    }
    // Keyed on the bitmap, so a new painter is built only when the bitmap itself changes.
    return remember(bitmap) { bitmap?.let { BitmapPainter(it) } ?: ColorPainter(Color.Transparent) }
}
