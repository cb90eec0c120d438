package unnamed

/**
 * Throws if `resultData` has no value yet.
 */
internal suspend fun segmentImage(viewModel: ImageSpecViewModel, imageBase64: String) =
    viewModel.implLock.value.segmentImage(
        viewModel.resultData.value!!,
        imageBase64,
        null,
        "rgba",
        "true",
        "auto",
        null
    )
