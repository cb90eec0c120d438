package unnamed

import com.bravebex.dzswgrfp.data.model.bean.SocialSecurityCardResponse
import com.bravebex.dzswgrfp.data.net.ApiService

object SocialSecurityCardCall {

    /**
     * The recognizer is built on first use; the third argument is always null.
     */
    suspend fun call(accessToken: String, imageBase64: String) =
        CardRecognizer.lazyRecognizer.value.recognizeSocialSecurityCard(
            accessToken, imageBase64, null
        )

    /** The service that kind names (see ServiceProvider). */
    fun serviceProvider(kind: Int): Lazy<ApiService> = ServiceProvider(kind)()

    /** The call as a deferred step: invoking the result sends the request. */
    operator fun invoke(accessToken: String, imageBase64: String): suspend () -> SocialSecurityCardResponse =
        { call(accessToken, imageBase64)!! }

}
