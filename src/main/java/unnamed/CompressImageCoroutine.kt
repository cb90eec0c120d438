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
