package unnamed

internal class CompressImageCoroutine(
    private val viewModel: ImageSpecViewModel,
    private val imagePath: String
) {
    operator fun invoke(): Any? {
        // Uses 1920 by 1080 bounds; the result is null when compression fails.
        return ImageUtils.compressImage(
            viewModel.app,
            imagePath, 1920, 1080
        )
    }
}

/** The Base64 of the compressed image, or null, as the segmentation task calls it. */
internal fun compressImageCoroutine(viewModel: ImageSpecViewModel, imagePath: String) =
    CompressImageCoroutine(viewModel, imagePath)() as String?
