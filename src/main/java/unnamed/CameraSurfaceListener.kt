/*
 * Builds a TextureView surface listener for a camera fragment: action 0 targets a CamaraFragment
 * and any other value an EditCamaraFragment. It opens the camera at the surface size when the
 * surface appears and closes the camera device when the surface is destroyed.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.view.TextureView
import com.bravebex.dzswgrfp.module.camara.CamaraFragment
import com.bravebex.dzswgrfp.module.picture.EditCamaraFragment

fun cameraListener(fragment: BaseBindingFragment<*>, action: Int) = object : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int,
    ) {
        // The cast must match the action code; a fragment of the other type throws
        // ClassCastException here and in the destroy callback.
        when(action){
            0 -> (fragment as CamaraFragment).openCamera(width, height)
            else ->  (fragment as EditCamaraFragment).openCamera(width, height)
        }
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int,
    ) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        when(action){
            0 -> (fragment as CamaraFragment).cameraDevice?.close()
            else -> (fragment as EditCamaraFragment).cameraDevice?.close()
        }

        // Returning true lets TextureView release the SurfaceTexture itself once the camera device
        // has been closed.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

}
