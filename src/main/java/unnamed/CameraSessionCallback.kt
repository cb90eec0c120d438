/*
 * Receives the camera capture session once it is configured and hands it to the fragment page that
 * asked for it.
 */
package unnamed

import android.hardware.camera2.CameraCaptureSession
import com.bravebex.dzswgrfp.module.camara.CamaraFragment
import com.bravebex.dzswgrfp.module.picture.EditCamaraFragment

/**
 * Preview session callback of the camera pages (type 0 CamaraFragment, otherwise
 * EditCamaraFragment): keeps the configured session and starts the repeating preview on it.
 */
class CameraSessionCallback(val owner: BaseBindingFragment<*>, val type: Int) : CameraCaptureSession.StateCallback() {
    /**
     * The session is stored before the preview call, so the fragment already holds it when that
     * call runs.
     */
    override fun onConfigured(session: CameraCaptureSession) {
        when (type) {
            0 -> {
                // type and owner must agree: type 0 with anything but a CamaraFragment throws
                // ClassCastException here, as does any other type without an EditCamaraFragment.
                val fragment = owner as CamaraFragment
                fragment.captureSession = session
                fragment.startPreview()
            }
            else -> {
                val fragment = owner as EditCamaraFragment
                fragment.captureSession = session
                fragment.updatePreview()
            }
        }
    }

    /**
     * A failed configuration stores no session and starts no preview, and the page gets no signal.
     */
    override fun onConfigureFailed(session: CameraCaptureSession) {
    }
}
