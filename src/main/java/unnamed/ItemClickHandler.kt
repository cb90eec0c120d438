/*
 * Handles list item clicks for three fragments. kind decides which fragment the owner is cast to
 * and how the clicked item is used.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.hftn.base.base.FragmentAttachActivity
import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec
import com.bravebex.dzswgrfp.module.picture.EditCamaraFragment
import com.bravebex.dzswgrfp.module.picture.PictureFragment
import com.bravebex.dzswgrfp.module.picture.PictureListFragment

// 通用列表项点击 listener，按 kind 区分宿主页面
class ItemClickHandler(val owner: BaseBindingFragment<*>, val kind: Int) : ItemClickListener {
    override fun onItemClick(adapter: View, view: View, item: Any, position: Int) {
        when (kind) {
            0 -> {
                val spec = item as PhotoSpec
                val vm = (owner as EditCamaraFragment).viewModel
                vm.selectedSpec.value = spec
                // Choosing a spec also leaves editing mode.
                vm.isEditing.value = false
            }
            1 -> {
                (owner as PictureFragment).binding.viewPager.setCurrentItem(position)
            }
            else -> { // 打开规格详情页
                val spec = item as PhotoSpec
                val fragment = owner as PictureListFragment
                // The !! throws if no index has been selected yet.
                val index = fragment.viewModel.selectedIndex.value!!
                val bundle = bundleOf("item" to spec, "position" to index)
                val intent = Intent(ContextUtils.getContext(fragment), FragmentAttachActivity::class.java)
                // FragmentAttachActivity gets the fragment class name as a string, in the same
                // extras as the spec and the position.
                bundle.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.picture.SpecFragment")
                intent.putExtras(bundle)
                fragment.startActivity(intent, null)
            }
        }
    }
}
