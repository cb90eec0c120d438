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

/** The list row's flag and name, under the names the exchange row reads. */
val Currency.flagRes: Int get() = rowIcon
val Currency.name: String get() = nameZh
