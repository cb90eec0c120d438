/*
 * Dispatches values sent to a WordsEditFragment by kind: 0 sets the toolbar title, 1 builds a
 * Words bean from a string and the view model's state and opens the result screen, and any other
 * kind shows or dismisses the loading dialog.
 */
package unnamed

import android.content.Intent
import androidx.core.os.bundleOf
import com.hftn.base.base.FragmentAttachActivity
import com.bravebex.dzswgrfp.data.model.bean.Words
import com.bravebex.dzswgrfp.module.first.WordsEditFragment

class WordsEditCallback(@JvmField val fragment: WordsEditFragment, @JvmField val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val selected = value as Int?
                val toolbar = fragment.binding.actionBar
                // A null selection gives the fallback title; otherwise index i reads
                // TypeCatalog.types[i].second, so an out-of-range index throws.
                val title = if (selected != null) "${TypeCatalog.types[selected].second}识别" else "身份证识别"
                toolbar.setTitle(title)
            }
            1 -> {
                // A null or empty string returns without opening anything.
                val json = value as String? ?: return
                if (json.length == 0) return
                val viewModel = fragment.viewModel
                // type.value is cast to Int without a fallback, unlike subType, which defaults to
                // 0.
                val typeId = (viewModel.type.value as Int)
                val subType = viewModel.subType.value ?: 0
                val bean = Words(null, typeId, subType, "", json, JsonUtil.gson.toJson(viewModel.textList.value as List<String>), "")
                val extras = bundleOf("words" to bean, "new" to true)
                val intent = Intent(ContextUtils.getContext(fragment), FragmentAttachActivity::class.java)
                intent.putExtras(extras.apply { putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.first.ResultFragment") })
                fragment.startActivity(intent)
            }
            else -> {
                val shown = value as Boolean
                if (shown) {
                    // The dialog is kept on the fragment so that a later false value can dismiss
                    // it and clear the reference.
                    fragment.loadingDialog = DialogHelper.showLoading(fragment.requireActivity(), fragment.viewLifecycleOwner)
                } else {
                    fragment.loadingDialog?.dismiss()
                    fragment.loadingDialog = null
                }
            }
        }
    }
}
