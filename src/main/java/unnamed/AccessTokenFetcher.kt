/*
 * Requests an access token from the shared API service with the client-credentials grant.
 */
package unnamed

object AccessTokenFetcher {

    suspend fun fetch() = ApiClient.apiService.value.getAccessToken(
        "client_credentials",
        "YOUR_CLIENT_ID",
        "YOUR_CLIENT_SECRET",
    )
}
