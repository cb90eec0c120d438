/*
 * Every instance yields the API service that ApiClient holds lazily, whatever its kind.
 */
package unnamed

/** Lazy initialisers by kind; kind 9, the only one the app makes, builds the OCR service. */
class LazyFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ApiClient.apiService.value
}
