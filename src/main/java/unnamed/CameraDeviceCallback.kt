/*
 * Runs the camera2 preview for one of two fragment kinds. When the device opens, it is stored on
 * the owner, and a preview request is built that targets a Surface over the fragment's surfaceView
 * texture, with auto control and continuous-picture autofocus. The request builder is kept on the
 * fragment, and a capture session is started whose callback gets the same owner tagged 0 or 1. On
 * disconnect or error the device is closed and the fragment's reference cleared. Any type other
 * than 0 casts owner to EditCamaraFragment, so a mismatched owner throws ClassCastException
 * outside the try.
 */
package unnamed

/** CameraDevice.StateCallback for the camera fragments. type: 0 = CamaraFragment, otherwise EditCamaraFragment. */
class CameraDeviceCallback(val owner: BaseBindingFragment<*>, val type: Int) : android.hardware.camera2.CameraDevice.StateCallback() {
    override fun onOpened(camera: android.hardware.camera2.CameraDevice) {
        when (type) {
            0 -> { val fragment = owner as com.bravebex.dzswgrfp.module.camara.CamaraFragment
                // Set before the try, so the fragment holds the opened device even if building the
                // preview throws.
                fragment.cameraDevice = camera
                try {
                    // Any exception from here on, including a failing Surface or request call, is
                    // swallowed, leaving the device open with no session.
                    val surface = android.view.Surface(fragment.binding.surfaceView.surfaceTexture)
                    val requestBuilder = camera.createCaptureRequest(android.hardware.camera2.CameraDevice.TEMPLATE_PREVIEW)
                    requestBuilder.addTarget(surface)
                    requestBuilder.set(android.hardware.camera2.CaptureRequest.CONTROL_MODE, android.hardware.camera2.CameraMetadata.CONTROL_MODE_AUTO)
                    requestBuilder.set(android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE, android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                    fragment.requestBuilder = requestBuilder
                    // The session's only output is this preview surface; tag 0 matches this
                    // fragment kind.
                    camera.createCaptureSession(listOf(surface), CameraSessionCallback(fragment, 0), fragment.handler.value)
                } catch (_: Exception) {}
            }
            else -> { val fragment = owner as com.bravebex.dzswgrfp.module.picture.EditCamaraFragment
                fragment.cameraDevice = camera
                try {
                    val surface = android.view.Surface(
                        fragment.binding.surfaceView.surfaceTexture
                    )
                    val requestBuilder = camera.createCaptureRequest(android.hardware.camera2.CameraDevice.TEMPLATE_PREVIEW)
                    requestBuilder.addTarget(surface)
                    requestBuilder.set(android.hardware.camera2.CaptureRequest.CONTROL_MODE, android.hardware.camera2.CameraMetadata.CONTROL_MODE_AUTO)
                    requestBuilder.set(android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE, android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                    fragment.requestBuilder = requestBuilder
                    // Tag 1 tells the session callback to treat the owner as EditCamaraFragment.
                    camera.createCaptureSession(listOf(surface), CameraSessionCallback(fragment, 1), fragment.handler.value)
                } catch (_: Exception) {}
            }
        }
    }

    override fun onDisconnected(camera: android.hardware.camera2.CameraDevice) {
        when (type) {
            // The device is closed before the fragment's reference is cleared, so no stale handle
            // remains.
            0 -> { camera.close(); (owner as com.bravebex.dzswgrfp.module.camara.CamaraFragment).cameraDevice = null }
            else -> { camera.close(); (owner as com.bravebex.dzswgrfp.module.picture.EditCamaraFragment).cameraDevice = null }
        }
    }

    override fun onError(camera: android.hardware.camera2.CameraDevice, error: Int) {
        when (type) {
            // The error code is not read; every error is handled like a disconnect.
            0 -> { camera.close(); (owner as com.bravebex.dzswgrfp.module.camara.CamaraFragment).cameraDevice = null }
            else -> { camera.close(); (owner as com.bravebex.dzswgrfp.module.picture.EditCamaraFragment).cameraDevice = null }
        }
    }
}
