/*
 * Returns a suspend lambda to run in a coroutine scope; it reads the fragment's fields afresh on
 * every run, so each run checks the camera as it is then.
 */
package unnamed

import com.bravebex.dzswgrfp.module.picture.EditCamaraFragment
import kotlinx.coroutines.CoroutineScope

/** Back on the ID-photo camera: opens the camera again if the preview is there but no device is. */
fun whenResumedBlock(fragment: EditCamaraFragment): suspend CoroutineScope.() -> Unit = {
    val surface = fragment.binding.surfaceView
    if (fragment.cameraDevice == null && surface.isAvailable) {
        fragment.openCamera(surface.width, surface.height)
    }
}
