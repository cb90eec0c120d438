package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine block that sends a passport image to the recognition service
fun PassportRecognizeCoroutine(accessToken: String, imageBase64: String): suspend CoroutineScope.() -> Any? = {
    ApiServiceProvider.apiService.recognizePassport(accessToken, imageBase64, null)
}
