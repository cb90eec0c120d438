/*
 * One observer whose mode picks what it does with the value. Mode 0 sets the action bar title from
 * a PhotoSpec, with a default title for null. Mode 1 loads the spec once resumed. Any other mode
 * opens the spec.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec
import com.bravebex.dzswgrfp.module.picture.SpecFragment

class ObserverArgs(
    private val fragment: SpecFragment,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (mode != 0) {
            if (mode == 1) {
                fragment.lifecycleScope.launchWhenResumed(SpecLoadContinuation(fragment, null))
                return
            }
            // Needs a non-empty list whose first item is a String, and a set itemLiveData.
            val paths = value as List<*>
            SpecNavigator.openSpec(fragment, paths[0] as String, fragment.viewModel.itemLiveData.value!!
            )
            return
        }
        val spec = value as PhotoSpec?
        fragment.binding.actionBar.setTitle(spec?.name ?: "一寸照片")
    }
}
