package unnamed

/**
 * Throws if `resultData` has no value yet.
 */
private suspend fun segmentImage(viewModel: ImageSpecViewModel, imageBase64: String) =
    viewModel.lazyValue.value.segmentImage(
        viewModel.resultData.value!!,
        imageBase64,
        null,
        "rgba",
        "true",
        "auto",
        null
    )
