package unnamed

object SocialSecurityCardCall {

    /**
     * The recognizer is built on first use; the third argument is always null.
     */
    suspend fun call(accessToken: String, imageBase64: String) =
        CardRecognizer.lazyRecognizer.value.recognizeSocialSecurityCard(
            accessToken, imageBase64, null
        )

}
