package com.bravebex.dzswgrfp.module.picture

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bravebex.dzswgrfp.databinding.FragmentEditCamaraBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import unnamed.AdMatchCallback
import unnamed.BindingAdapters
import unnamed.CameraDeviceCallback
import unnamed.EditCamaraViewModel
import unnamed.InitEditCamara
import unnamed.ItemClickHandler
import unnamed.LayoutIds
import unnamed.SpecNavigator
import unnamed.cameraListener

/**
 * ID-photo camera: preview with torch and lens switch, the size chosen on the spec page (changed
 * from the size list under the title), shutter or album, then the photo editor with that size.
 */
@AndroidEntryPoint
class EditCamaraFragment : Hilt_EditCamaraFragment<FragmentEditCamaraBinding>() {
    var cameraManager: CameraManager? = null
    var cameraDevice: CameraDevice? = null
    var captureSession: CameraCaptureSession? = null
    var requestBuilder: CaptureRequest.Builder? = null
    val captureRequestBuilder: CaptureRequest.Builder? get() = requestBuilder
    var cameraId: String? = null
    private val backgroundThread: HandlerThread by lazy { HandlerThread("CameraBackground").apply { start() } }
    val handler = lazy { Handler(backgroundThread.looper) }

    val viewModel: EditCamaraViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraManager = ContextCompat.getSystemService(requireContext(), CameraManager::class.java)
        binding.surfaceView.surfaceTextureListener = cameraListener(this, 1)

        binding.editBack.setOnClickListener { activity?.finish() }
        binding.editSpin.setOnClickListener { viewModel.flashEnabled.value = !(viewModel.flashEnabled.value ?: false) }
        binding.editTurn.setOnClickListener { viewModel.isFront.value = !(viewModel.isFront.value ?: false) }
        binding.title.setOnClickListener { viewModel.isEditing.value = !(viewModel.isEditing.value ?: false) }
        binding.editShoot.setOnClickListener { capturePhoto() }
        binding.editPhoto.setOnClickListener { SpecNavigator.navigate(this, InitEditCamara(2)) }

        viewModel.flashEnabled.observe(viewLifecycleOwner, Observer(InitEditCamara(0)))
        viewModel.isFront.observe(viewLifecycleOwner, Observer(AdMatchCallback(2, Ref.ObjectRef<Boolean?>(), this)))
        viewModel.photoSpec.observe(viewLifecycleOwner) { binding.title.text = it?.name }
        viewModel.isEditing.observe(viewLifecycleOwner) {
            binding.sizeSelect.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.filteredSpecsLiveData.observe(viewLifecycleOwner) {
            BindingAdapters.bindItems(binding.sizeSelect, LayoutIds.item_edit_size_type, it, ItemClickHandler(this, 0))
        }
    }

    /** The current preview frame as a JPEG in the cache, then on to the editor. */
    fun capturePhoto() {
        if (!binding.surfaceView.isAvailable) {
            Toast.makeText(requireContext(), "预览未就绪", Toast.LENGTH_SHORT).show()
            return
        }
        val bitmap = binding.surfaceView.bitmap ?: return
        val outFile = File(requireContext().cacheDir, "capture_${System.currentTimeMillis()}.jpg")
        FileOutputStream(outFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        InitEditCamara(2)(listOf(outFile.absolutePath))
    }

    fun openCamera(width: Int, height: Int) {
        val manager = cameraManager ?: return
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(requireContext(), "相机权限未授予", Toast.LENGTH_SHORT).show()
            return
        }
        val cameraId = this.cameraId ?: findCameraId(CameraCharacteristics.LENS_FACING_BACK)
        this.cameraId = cameraId ?: return
        val map = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        val previewSizes = map?.getOutputSizes(SurfaceTexture::class.java)
        val bestSize = previewSizes?.firstOrNull { abs(it.width.toFloat() / it.height - 16f / 9f) < 0.1f }
            ?: previewSizes?.maxByOrNull { it.width * it.height }
        bestSize?.let { binding.surfaceView.surfaceTexture?.setDefaultBufferSize(it.width, it.height) }
        try {
            manager.openCamera(cameraId, CameraDeviceCallback(this, 1), handler.value)
        } catch (_: SecurityException) {
        }
    }

    fun findCameraId(facing: Int): String? {
        return cameraManager?.cameraIdList?.firstOrNull {
            cameraManager?.getCameraCharacteristics(it)?.get(CameraCharacteristics.LENS_FACING) == facing
        }
    }

    fun updatePreview() {
        try {
            requestBuilder?.let { builder -> captureSession?.setRepeatingRequest(builder.build(), null, handler.value) }
        } catch (_: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        requestBuilder = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (handler.isInitialized()) backgroundThread.quitSafely()
    }
}
