/*
 * Starts the ID-photo flow from a fragment, either with an album picker for one image or with the
 * editor, launched in FragmentAttachActivity with the image path and photo spec.
 */
package unnamed

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec
import com.hftn.base.base.FragmentAttachActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

/** Ways into the ID-photo editor: pick one image from the album, or open the editor on one. */
object SpecNavigator {
    /** Lets the user pick one image and hands its path to [callback] as a one-element list. */
    fun navigate(fragment: Fragment, callback: (List<String>) -> Unit) {
        // The camera is off and at most one image can be chosen, so the callback gets at most one
        // path.
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .forResult(MediaPathCallback(0) { callback(it.toList()) })
    }

    fun navigate(fragment: Fragment, path: String, spec: Any) = openSpec(fragment, path, spec)

    /** Opens the photo editor (EditPhotoFragment) on the image at [path] with the size [spec]. */
    fun openSpec(fragment: Fragment, path: String, spec: Any) {
        // spec must be a PhotoSpec; any other type throws ClassCastException here.
        val bundle = bundleOf("image" to path, "spec" to spec as PhotoSpec)
        val intent = Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
        // The host activity gets the editor's class name under fragmentClass, alongside image and
        // spec.
        bundle.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.picture.EditPhotoFragment")
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }
}
