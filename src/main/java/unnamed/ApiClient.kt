/*
 * Holds the recognition service, which is built lazily and rebuilt when the host property changes.
 */
package unnamed

import com.bravebex.dzswgrfp.data.net.ApiService

/**
 * The recognition service (token, card OCR, segmentation), built on first use. Its host is the
 * one BaiDuOcrApi names; the system property "ocr.base.url" points it elsewhere (a changed setting
 * builds the service again).
 */
object ApiClient {
    val baseUrl: String get() = System.getProperty("ocr.base.url") ?: "https://aip.baidubce.com/"

    val apiService: Lazy<ApiService> = object : Lazy<ApiService> {
        private var built: Pair<String, ApiService>? = null

        override val value: ApiService
            // Synchronized, so concurrent readers build at most one service per host. The cached
            // pair is reused only while its host equals the current one. For example, setting the
            // property after first use makes the next read build and cache a new service.
            @Synchronized get() {
                val url = baseUrl
                built?.let { if (it.first == url) return it.second }
                return RetrofitFactory.create(url).also { built = url to it }
            }

        override fun isInitialized(): Boolean = built != null
    }

    val lazyValue: Lazy<ApiService> get() = apiService
}
