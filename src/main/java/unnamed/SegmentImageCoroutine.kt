package unnamed

/**
 * Throws if `resultData` has no value yet.
 */
internal suspend fun segmentImage(viewModel: ImageSpecViewModel, imageBase64: String) =
    viewModel.lazyValue.value.segmentImage(
        viewModel.resultData.value!!,
        imageBase64,
        null,
        "rgba",
        "true",
        "auto",
        null
    )

/** The segmentation call as the segmentation task makes it; the service always answers. */
internal suspend fun segmentImageCoroutine(viewModel: ImageSpecViewModel, imageBase64: String) =
    segmentImage(viewModel, imageBase64)!!

/** The OCR service, under the name the segmentation reads on the view model. */
val ImageSpecViewModel.lazyValue get() = ApiClient.lazyValue
