/*
 * Shows a live Camera2 preview on a TextureView, saves preview frames as JPEG files into the view
 * model's image list, and hands that list on to an invoice-recognition or editing screen. The
 * surface listener opens the camera only once the texture exists. The device callback then builds
 * a preview request and session on a background handler thread, and startPreview repeats that
 * request. Some toggle buttons flip view-model flags whose observers change the flash mode or
 * reopen the camera facing the other way. cameraDevice, captureSession and requestBuilder are
 * shared by these callbacks, and onDestroyView closes them and stops the handler thread.
 */
package com.bravebex.dzswgrfp.module.camara

import android.content.Intent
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
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.hftn.base.base.FragmentAttachActivity
import com.bravebex.dzswgrfp.R
import com.bravebex.dzswgrfp.databinding.FragmentCamaraBinding
import com.bravebex.dzswgrfp.module.invoice.InvoiceRecognitionHostActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs
import unnamed.AppUtils
import unnamed.CommonUtils
import unnamed.ContextUtils
import unnamed.ItemClickListener
import unnamed.ToastUtils
import unnamed.TypeSelectViewModel

@AndroidEntryPoint
class CamaraFragment : Hilt_CamaraFragment<FragmentCamaraBinding>(), View.OnClickListener {
    var cameraManager: CameraManager? = null
    var cameraDevice: CameraDevice? = null
    var captureSession: CameraCaptureSession? = null
    var requestBuilder: CaptureRequest.Builder? = null
    /**
     * Read-only alias of requestBuilder, so it is null until the camera has opened and again after
     * onDestroyView.
     */
    val previewRequestBuilder: CaptureRequest.Builder? get() = requestBuilder
    /**
     * The thread is created and started on first access, which happens through handler.value when
     * the camera is opened.
     */
    val backgroundThread = lazy { HandlerThread("CameraBackground").apply { start() } }
    val handler = lazy { Handler(backgroundThread.value.looper) }
    /**
     * When null, openCamera falls back to the first back-facing camera and stores that id here.
     */
    var cameraId: String? = null

    val viewModel: TypeSelectViewModel by viewModels()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.camara_back -> {
                activity?.finish()
            }

            R.id.camara_light -> {
                // A null flag counts as false, so the first tap turns the torch on.
                val oldFlag = viewModel.isChecked.value ?: false
                viewModel.isChecked.value = !oldFlag
            }

            R.id.camara_line -> {
                val oldFlag = viewModel.isEnabled.value ?: false
                viewModel.isEnabled.value = !oldFlag
            }

            R.id.camara_turn -> {
                // True means the front camera, as read by the isVisible observer in onViewCreated.
                val oldFlag = viewModel.isVisible.value ?: false
                viewModel.isVisible.value = !oldFlag
            }

            R.id.camara_photo -> {
                // The gallery is offered only the remaining room under ten, e.g. 7 images held
                // allows 3 more.
                val size = viewModel.items.value?.size ?: 0
                if (size == 10) {
                    ToastUtils.showToast(this, "至多添加10张图片")
                    return
                }
                CommonUtils.openGallery(this, (10 - size)) {
                    // Picked paths are appended to the current list, not put in its place.
                    viewModel.items.value = (viewModel.items.value ?: emptyList()) + (it as Collection<String>)
                }
            }

            R.id.camara_shoot -> {
                // Every type takes the same capture path.
                when (viewModel.type.value ?: 0) {
                    0 -> {
                        capturePhoto()
                    }

                    else -> {
                        capturePhoto()
                    }
                }
            }

            R.id.camara_ok -> {
                // Both type and items must already hold values here. Type 0 sends only the first
                // image to invoice recognition; card types 1-8 (as their icons type1..type8) pass
                // the whole list on as the recognition page's types 0-7.
                val type = viewModel.type.value!!;
                val list = viewModel.items.value!!
                when (type) {
                    0 -> {
                        if (list.isNotEmpty()) {
                            // Only the first image is sent; the rest of the list is ignored for
                            // this type.
                            val imagePath = list[0]
                            val intent = Intent(
                                requireContext(),
                                InvoiceRecognitionHostActivity::class.java
                            )
                            intent.putExtra("extra_image_path", imagePath as String)
                            intent.putExtra("extra_source", 1)
                            startActivity(intent)
                        }
                    }

                    else -> {
                        val bundle = bundleOf("type" to type - 1, "list" to list)
                        val context = ContextUtils.getContext(this)
                        val intent = Intent(context, FragmentAttachActivity::class.java)
                        // The bundle carries the target fragment's class name as a string under
                        // "fragmentClass", next to "type" and "list".
                        bundle.putSerializable(
                            "fragmentClass",
                            "com.bravebex.dzswgrfp.module.first.WordsEditFragment"
                        )
                        intent.putExtras(bundle)
                        startActivity(intent, null)
                    }
                }
            }
        }
    }

    /**
     * Copies the current TextureView frame instead of issuing a still-capture request, so the
     * saved image has the view's bitmap size, not the sensor's.
     */
    fun capturePhoto() {
        // isAvailable stays false until the SurfaceTexture exists, which is also when the camera
        // gets opened.
        if (!binding.surfaceView.isAvailable) {
            Toast.makeText(requireContext(), "预览未就绪", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val bitmap: Bitmap? = binding.surfaceView.bitmap
            if (bitmap != null) {
                // The timestamp name keeps each capture separate in the app's cache directory.
                val fileName = "capture_${System.currentTimeMillis()}.jpg"
                val outFile = File(requireContext().cacheDir, fileName);
                // use closes the stream even if compress throws; JPEG quality is 90.
                FileOutputStream(outFile).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                }
                // A new list is assigned so LiveData observers see the change.
                viewModel.items.value = (viewModel.items.value ?: emptyList()) +
                        outFile.absolutePath
                // The count is read after the append, e.g. the third capture reports 3.
                Toast.makeText(
                    requireContext(),
                    "已拍摄 ${(viewModel.items.value ?: emptyList()).size} 张",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(requireContext(), "获取图片失败", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // On any failure the list is left as it was unless the path was already appended.
            Toast.makeText(requireContext(), "拍照失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = viewModel
        binding.onClick = this

        // If this is null, openCamera returns at once and no preview appears.
        cameraManager = ContextCompat.getSystemService(requireContext(), CameraManager::class.java)
        // The preview Surface wraps this SurfaceTexture, so opening waits for
        // onSurfaceTextureAvailable.
        binding.surfaceView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                openCamera(width, height)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }

        // The flash mode is written into the shared builder and the repeating request is re-sent;
        // before a session exists both steps do nothing.
        viewModel.isChecked.observe(viewLifecycleOwner) { enabled ->
            requestBuilder?.set(
                CaptureRequest.FLASH_MODE,
                if (enabled == true) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
            )
            startPreview()
        }

        // Last seen facing state, so the camera is only reopened on a real switch
        var lastFront: Boolean? = null
        // The first value only records the state; later changes close the session before the
        // device and reopen with the other lens.
        viewModel.isVisible.observe(viewLifecycleOwner) { front ->
            if (lastFront != null && lastFront != front) {
                captureSession?.close()
                captureSession = null
                cameraDevice?.close()
                cameraDevice = null
                // If no lens faces that way this yields null, and openCamera then falls back to
                // the back camera.
                cameraId = findCameraId(
                    if (front == true) CameraCharacteristics.LENS_FACING_FRONT
                    else CameraCharacteristics.LENS_FACING_BACK
                )
                // Reuses the view's current size, as no new surface callback arrives for a switch.
                openCamera(binding.surfaceView.width, binding.surfaceView.height)
            }
            lastFront = front
        }

        binding.onItemClick = ItemClickListener { item ->
            viewModel.items.value = (viewModel.items.value ?: emptyList()).toMutableList().also {
                it.remove(item)
            }
        }

        viewModel.items.observe(viewLifecycleOwner) {
        }
    }

    /**
     * The session is closed before its device, and the thread is asked to quit after pending
     * messages.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        requestBuilder = null
        backgroundThread.value.quitSafely()
    }

    fun openCamera(width: Int, height: Int) {
        val manager = cameraManager ?: return
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // After the user grants permission, the same width and height are tried again.
            val retry = { openCamera(width, height) }
            val context = requireContext()
            AppUtils.requestCameraPermission(context) {
                if (it) retry() else ToastUtils.showToast(
                    this,
                    "相机权限未授予"
                )
            }
            return
        }
        val cameraId = this.cameraId ?: findCameraId(CameraCharacteristics.LENS_FACING_BACK)
        // With no matching camera the method returns without opening anything.
        this.cameraId = cameraId ?: return
        val characteristics = manager.getCameraCharacteristics(cameraId)
        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        val previewSizes = map?.getOutputSizes(SurfaceTexture::class.java)
        // Takes the first size, in the order the device lists them, whose ratio is within 0.1 of
        // 16:9 (1.778): 1920x1080 passes, 1440x1080 (1.333) does not. If none matches, the largest
        // area wins.
        val bestSize = previewSizes?.firstOrNull { size ->
            val ratio = size.width.toFloat() / size.height.toFloat()
            abs(ratio - (16f / 9f)) < 0.1f
        } ?: previewSizes?.maxByOrNull { it.width * it.height }
        // The buffer size must be set before the Surface is created in onOpened; if the texture is
        // gone this is skipped.
        bestSize?.let { binding.surfaceView.surfaceTexture?.setDefaultBufferSize(it.width, it.height) }
        try {
            // Device and session callbacks run on the background handler thread.
            manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    cameraDevice = camera
                    val surface = Surface(binding.surfaceView.surfaceTexture)
                    try {
                        requestBuilder =
                            camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                                addTarget(surface)
                            }
                        // The session has only the preview surface as output, which is why
                        // capturePhoto reads the TextureView bitmap.
                        camera.createCaptureSession(
                            listOf(surface),
                            object : CameraCaptureSession.StateCallback() {
                                override fun onConfigured(session: CameraCaptureSession) {
                                    captureSession = session
                                    startPreview()
                                }

                                override fun onConfigureFailed(session: CameraCaptureSession) {
                                }
                            },
                            handler.value
                        )
                    } catch (_: Exception) {
                    }
                }

                // Closing and clearing the field means later switches and onDestroyView skip this
                // device.
                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    cameraDevice = null
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    cameraDevice = null
                }
            }, handler.value)
        } catch (_: SecurityException) {
        }
    }

    /**
     * Returns the first id whose LENS_FACING equals facing, or null if there is none or no
     * manager.
     */
    fun findCameraId(facing: Int): String? {
        return cameraManager?.cameraIdList?.firstOrNull {
            cameraManager?.getCameraCharacteristics(it)?.get(CameraCharacteristics.LENS_FACING) == facing
        }
    }

    /**
     * The request is rebuilt from the builder each time so flash changes apply; it does nothing if
     * the builder or session is null.
     */
    fun startPreview() {
        try {
            requestBuilder?.let { builder ->
                captureSession?.setRepeatingRequest(builder.build(), null, handler.value)
            }
        } catch (_: Exception) {
        }
    }
}
