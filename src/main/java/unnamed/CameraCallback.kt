/*
 * One camera fragment callback chosen by mode: mode 0 appends a list of photo paths to photoPaths,
 * and any other mode treats the value as the flash switch. For the flash, it checks
 * FLASH_INFO_AVAILABLE for the current camera, then sets torch or off on the preview request and
 * restarts the preview. Without flash support it shows a toast and resets flashOn to false.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.widget.Toast
import com.bravebex.dzswgrfp.module.camara.CamaraFragment

class CameraCallback(val fragment: CamaraFragment,
    val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A new list is built and assigned rather than changing the old one; with a null
                // current value the paths start from an empty list.
                fragment.viewModel.photoPaths.value = (fragment.viewModel.photoPaths.value ?: emptyList())
                    .toMutableList()
                    .apply { addAll(value as List<String?>) }
            }
            else -> {
                val isChecked = value as Boolean
                fragment.apply {
                    try {
                        // With no preview request builder nothing happens, and any exception in
                        // the whole flash step is swallowed.
                        previewRequestBuilder?.let { builder ->
                            // 确保当前设备支持闪光灯
                            val hasFlash = try {
                                val id = cameraId
                                // A missing camera id or a failed characteristics lookup counts as
                                // no flash.
                                if (id != null) {
                                    val chars = cameraManager?.getCameraCharacteristics(id)
                                    chars?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                                } else false
                            } catch (_: Exception) {
                                false
                            }
                            if (hasFlash) {
                                val flashValue = if (isChecked)
                                    CaptureRequest.FLASH_MODE_TORCH
                                else
                                    CaptureRequest.FLASH_MODE_OFF

                                builder.set(CaptureRequest.FLASH_MODE, flashValue)
                                startPreview()  // 重新启动预览
                            } else {
                                Toast.makeText(requireContext(), "当前设备不支持闪光灯", Toast.LENGTH_SHORT).show()
                                viewModel.flashOn.value = false
                            }
                        }
                    } catch (_: Exception) {}
                }
            }
        }
    }
}
