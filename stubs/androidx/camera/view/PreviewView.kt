// STAND-IN for CameraX's PreviewView (androidx.camera:camera-view), which no package served here
// provides: it shows the frames of the camera stand-in as a picture.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {

    enum class ImplementationMode { PERFORMANCE, COMPATIBLE }

    var implementationMode = ImplementationMode.PERFORMANCE

    private val picture = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(picture, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private var shown: Bitmap? = null

    val surfaceProvider = Preview.SurfaceProvider { frame ->
        post {
            if (frame !== shown) picture.setImageBitmap(frame)
            shown = frame
        }
    }
}
