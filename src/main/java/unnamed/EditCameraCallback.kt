/*
 * Returns a callback, chosen by initPosition, that takes an untyped value. Position 0 toggles the
 * torch from a Boolean, and 1 launches a block once the fragment is resumed. Any other position
 * navigates using the first path of a string list and the current photo spec.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bravebex.dzswgrfp.module.picture.EditCamaraFragment

fun EditCamaraFragment.InitEditCamara(initPosition: Int): (Any?) -> Unit = {

    when(initPosition){
        0 -> {
            val enabled = it as Boolean
            try {
                val builder = captureRequestBuilder
                if (builder != null) {
                    // A null camera id, manager or characteristic, or a lookup that throws, all
                    // count as no flash.
                    val flashAvailable = try {
                        cameraId?.let { id ->
                            cameraManager?.getCameraCharacteristics(id)
                                ?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                        } == true
                    } catch (e: Exception) {
                        false
                    }
                    if (flashAvailable) {
                        builder.set(CaptureRequest.FLASH_MODE, if (enabled) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
                        updatePreview()
                    } else {
                        // When flash is unsupported, this shows a short toast and resets
                        // flashEnabled to false so the toggle state follows the device.
                        Toast.makeText(requireContext(),
                            "\u5f53\u524d\u8bbe\u5907\u4e0d\u652f\u6301\u95ea\u5149\u706f", Toast.LENGTH_SHORT).show()
                        viewModel.flashEnabled.value = false
                    }
                }
            } catch (e: Exception) {
            }
        }
        1 -> {
            // The Boolean cast throws if a value of another type arrives; the value itself is not
            // used afterwards.
            it as Boolean
            lifecycleScope.launchWhenResumed(whenResumedBlock(this))
        }
        else -> {

            // An empty list throws IndexOutOfBoundsException here, and a null photoSpec value
            // throws at the !! below.
            val path = (it as List<String>)[0]
            SpecNavigator.navigate(
                this,
                path,
                viewModel.photoSpec.value!!
            )
        }
    }
}
