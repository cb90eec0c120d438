/*
 * Handles a permission result for SpecFragment. Type 0 opens the camera-edit screen, and any other
 * type runs photo-type extraction. A denial on either path shows a toast asking the user to grant
 * the permission.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.hftn.base.base.FragmentAttachActivity
import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec
import com.bravebex.dzswgrfp.module.picture.SpecFragment

class PermissionResultHandler(
  private val fragment: SpecFragment,
  private val type: Int
) : (List<String>, Boolean) -> Unit {
  override fun invoke(permissions: List<String>, granted: Boolean) {
    if (type == 0) {
      if (granted) {
        AppContext.getInstance().getAdHelper().showInterstitial(fragment, "inter_ad_page")
        // Both values are read with !!, so a null item or position throws, and an item that is not
        // a PhotoSpec fails the cast.
        val item = fragment.viewModel.itemLiveData.value!! as PhotoSpec
        val position = fragment.viewModel.positionLiveData.value!!
        var bundle: Bundle? = bundleOf("item" to item, "position" to position)
        val context = ContextHelper.contextOf(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        if (bundle == null) {
          bundle = Bundle()
        }
        // The target fragment is passed by class name in the same extras as item and position.
        bundle.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.picture.EditCamaraFragment")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
      } else {
        fragment.showToast("请授予权限才能使用此功能")
      }
    } else {
      if (granted) {
        // Non-VIP users go through a reward ad, with adCallback handling its result. VIP users go
        // straight to extractPhotoType in a UI coroutine.
        if (!MainViewModelHolder.isVip()) {
          AppContext.getInstance().getAdHelper().showRewardAd(fragment, "reward_ad_editor", fragment::adCallback)
        } else {
          fragment.uiLaunch(fragment::extractPhotoType)
        }
      } else {
        fragment.showToast("请授予权限才能使用此功能")
      }
    }
  }
}
