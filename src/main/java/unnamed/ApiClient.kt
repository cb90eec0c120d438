package unnamed

import com.bravebex.dzswgrfp.data.net.ApiService

/**
 * The recognition service (token, card OCR, segmentation), built on first use. Its host is the
 * one BaiDuOcrApi names; the system property "ocr.base.url" points it elsewhere.
 */
object ApiClient {
    val baseUrl: String get() = System.getProperty("ocr.base.url") ?: "https://aip.baidubce.com/"

    val apiService: Lazy<ApiService> = lazy { RetrofitFactory.create(baseUrl) }

    val lazyValue: Lazy<ApiService> get() = apiService
}
