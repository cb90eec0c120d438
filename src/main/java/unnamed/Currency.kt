package unnamed

/**
 * Keeps separate icons so the list row and the picker can show different images.
 */
data class Currency(
    val code: String,
    val nameZh: String,
    val rowIcon: Int,
    val pickerIcon: Int
)
