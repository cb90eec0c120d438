/*
 * Runs one image through segmentation in five steps: decode the original bitmap, compress the file
 * to Base64, send it to segmentImageCoroutine, save the returned image with
 * processSegmentResponse, then decode the saved file. Each heavy step runs inside
 * withContext(Dispatchers.IO), and the flag writes between those steps run back on the caller's
 * dispatcher. Every exit sets visibleData to false. Failures also set checkedData to false, except
 * when saving fails. Only full success publishes a path to imageData.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * isContentUri only affects decoding of the original image; compression is given imagePath alone.
 */
suspend fun ImageSegmentTask(viewModel: ImageSpecViewModel, imagePath: String, isContentUri: Boolean) {
    try {
        // 读取原始图片
        val bitmap = withContext(Dispatchers.IO) {
            decodeBitmapContinuation(viewModel, imagePath, isContentUri)
        }
        bitmap?.let {
            it.width
            it.height
            it.byteCount
        }

        // 读取图片数据
        val base64Data = withContext(Dispatchers.IO) {
            compressImageCoroutine(viewModel, imagePath)
        }

        // A null or empty Base64 string stops the run before any segmentation request is made.
        if (base64Data.isNullOrEmpty()) {
            ToastUtil.showToast(viewModel.app, "图片读取失败")
            viewModel.checkedData.value = false
            viewModel.visibleData.value = false
            return
        }

        val base64Size = base64Data.length / 1024 / 1024.0
        String.format("%.2f", base64Size)

        // 图片分割
        val result = withContext(Dispatchers.IO) {
            segmentImageCoroutine(viewModel, base64Data)
        }

        // 检查错误：任何非零错误码都按失败处理
        val errorCode = result.errorCode
        // A null code or 0 counts as success; any other code stops the run without a toast and
        // recycles the original bitmap.
        if (errorCode != null && errorCode != 0) {
            // 错误类型的判断结果未被使用
            if (errorCode != 100 && errorCode != 110 && errorCode != 111 &&
                errorCode != 17 && errorCode != 18 && errorCode != 19) {
                result.errorMsg?.isBlank()
            }

            viewModel.checkedData.value = false
            viewModel.visibleData.value = false
            bitmap?.recycle()
            return
        }

        val imageData = result.image
        // A successful result with no image bytes still fails, so the save step only ever receives
        // non-empty image data.
        if (imageData == null || imageData.isEmpty()) {
            ToastUtil.showToast(viewModel.app, "图片处理失败")
            viewModel.checkedData.value = false
            viewModel.visibleData.value = false
            bitmap?.recycle()
            return
        }

        // 保存处理后的图片
        val processedImagePath = withContext(Dispatchers.IO) {
            processSegmentResponse(viewModel, result)
        }

        // If the save fails, only visibleData is cleared; checkedData keeps its earlier value.
        if (processedImagePath == null) {
            ToastUtil.showToast(viewModel.app, "保存处理后的图片失败")
            viewModel.visibleData.value = false
            return
        }

        // 验证处理后的图片尺寸
        val processedBitmap = withContext(Dispatchers.IO) {
            decodeBitmapCoroutine(processedImagePath)
        }

        processedBitmap?.let {
            it.width
            it.height
            it.byteCount
            if (bitmap != null) {
                val wRatio = it.width.toFloat() / bitmap.width
                val hRatio = it.height.toFloat() / bitmap.height
                String.format("%.3f", wRatio)
                String.format("%.3f", hRatio)
            }
            it.recycle()
        }

        bitmap?.recycle()

        viewModel.imageData.postValue(processedImagePath)
        viewModel.checkedData.value = true
        viewModel.visibleData.value = false

    } catch (e: Exception) {
        // Any exception from the steps above lands here; its message is shown in the toast and
        // both flags are cleared.
        e.message
        ToastUtil.showToast(viewModel.app, "图片处理异常: ${e.message}")
        viewModel.checkedData.value = false
        viewModel.visibleData.value = false
    }
}
