/*
 * Sets the page's recognition type from the file's path.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Marks the page as recognising, then tells an image from a PDF by the file name.
 */
class DiscernUrlCoroutine(
    private val vm: InvoiceDiscernViewModel,
    private val path: String,
    // The coroutine's continuation slot, which the page passes as null.
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set to 0 first, then to 1 for an image or 2 for a path ending in .pdf in any case, e.g.
        // "a.PDF" gives 2.
        vm.type.value = 0
        vm.type.value = if (path.endsWith(".pdf", ignoreCase = true)) 2 else 1
    }
}
