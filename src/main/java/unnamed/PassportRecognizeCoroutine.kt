package unnamed

import com.bravebex.dzswgrfp.data.net.ApiService
import kotlinx.coroutines.CoroutineScope

// Coroutine block that sends a passport image to the recognition service
fun PassportRecognizeCoroutine(accessToken: String, imageBase64: String): suspend CoroutineScope.() -> Any? = {
    val service: ApiService = ApiServiceProvider.apiService
    service.recognizePassport(accessToken, imageBase64, null)
}
