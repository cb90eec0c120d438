/*
 * Shows one ID photo spec held in IdPhotoViewModel and offers two ways to get a photo for it:
 * shooting or an album pick. Data binding gives the layout the view model and this fragment, and
 * the title follows itemLiveData. Each edit button goes through requestPermissions, which wraps
 * XXPermissions and reports to a PermissionResultHandler tagged 0 for the camera and 1 for
 * storage. adCallback then starts extractPhotoType as a coroutine only after a watched video.
 */
package com.bravebex.dzswgrfp.module.picture

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec
import unnamed.BaseBindingFragment as BaseFragment
import com.bravebex.dzswgrfp.databinding.FragmentSpecBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import dagger.hilt.android.AndroidEntryPoint
import unnamed.IdPhotoViewModel
import unnamed.ObserverArgs
import unnamed.PermissionResultHandler
import unnamed.SpecLoadContinuation
import unnamed.StatusBarUtil

@AndroidEntryPoint
class SpecFragment : BaseFragment<FragmentSpecBinding>() {
    val  viewModel : IdPhotoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.applyStatusBar(requireActivity())
        // Both must be set before the layout's binding expressions can reach the view model and
        // this fragment's handlers.
        requireBinding().vm = viewModel
        requireBinding().page = this
        viewModel.itemLiveData.observe(viewLifecycleOwner, Observer(ObserverArgs(this, 0)))
        // A second observer on the same LiveData runs alongside the one above and skips null
        // values. For pixelSize [295, 413], the title reads sizeText, two spaces, then 295×413px.
        viewModel.itemLiveData.observe(viewLifecycleOwner) {
            val spec = it as PhotoSpec? ?: return@observe
            binding.title.text = "${spec.sizeText}  ${spec.pixelSize[0]}×${spec.pixelSize[1]}px"
        }
        binding.editShoot.setOnClickListener {
            requestPermissions(listOf(Manifest.permission.CAMERA), PermissionResultHandler(this, 0))
        }
        binding.editPhoto.setOnClickListener {
            // From API 33 (TIRAMISU), image reads need READ_MEDIA_IMAGES, and older versions ask
            // for READ_EXTERNAL_STORAGE.
            val storage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
            requestPermissions(listOf(storage), PermissionResultHandler(this, 1))
        }
    }

    /**
     * The handler gets true only when every requested permission is granted. A partial grant calls
     * nothing from onGranted, and onDenied passes false whatever doNotAskAgain says.
     */
    private fun requestPermissions(permissions: List<String>, handler: (List<String>, Boolean) -> Unit) {
        XXPermissions.with(requireContext()).permission(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                if (allGranted) handler(permissions, true)
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                handler(permissions, false)
            }
        })
    }

    /** End of the rewarded video before an album pick: the pick follows only a watched video. */
    fun adCallback(watched: Boolean) {
        if (watched) uiLaunch(::extractPhotoType) else showToast("看完视频才能使用此功能")
    }

    /** Picks the photo from the album and opens the editor on it with this spec. */
    suspend fun extractPhotoType() {
        SpecLoadContinuation(this).load()
    }
}
