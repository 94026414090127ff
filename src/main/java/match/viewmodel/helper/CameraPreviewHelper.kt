package match.viewmodel.helper

import android.app.Activity
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

/**
 * Shows the front camera's preview in a SurfaceView while the surface exists.
 */
class CameraPreviewHelper {
    private var camera: Camera? = null

    /**
     * The view must be a SurfaceView, or the cast throws ClassCastException.
     */
    fun attach(activity: Activity, view: View) {
        (view as SurfaceView).holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                val c = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT)
                camera = c
                // Turns the preview a quarter turn for a portrait screen.
                c.setDisplayOrientation(90)
                c.setPreviewDisplay(holder)
                c.startPreview()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            // Releasing here frees the camera while no surface shows it. Clearing the field makes
            // a later destroy do nothing.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                camera?.stopPreview()
                camera?.release()
                camera = null
            }
        })
    }
}
