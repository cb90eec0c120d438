/*
 * Routes an activity result back into the owning screen's view model, with kind choosing the
 * screen that owner is cast to.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bravebex.dzswgrfp.module.camara.CamaraFragment
import com.bravebex.dzswgrfp.module.taxcalc.TaxCalcActivity

// kind 0：相机页接收返回的 updated_list；其他：税费计算页接收返回的 data
class ActivityResultHandler(val owner: BaseBindingFragment<*>, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode != Activity.RESULT_OK) return
                // Kind 0 ignores results that are not RESULT_OK or lack the updated_list extra, so
                // photoPaths keeps its old value in those cases.
                val updated = result.data?.getStringArrayListExtra("updated_list") ?: return
                (owner as CamaraFragment).viewModel.photoPaths.value = updated
                updated.size
            }
            else -> {
                (owner as TaxCalcActivity).viewModel.resultData.value = result.data?.getStringExtra("data")
            }
        }
    }
}
