/*
 * Declares the provider contract of the singleton component, and a function that returns an
 * initializer yielding ApiClient's lazy ApiService.
 */
package unnamed

/**
 * A provider of one binding of the singleton component (Dagger's provider, as the switching
 * provider SingletonServiceProvider implements it).
 */
interface ServiceProvider : dagger.internal.Provider<Any?> {
    override fun get(): Any?
}

/** The initializer of the service that kind names; the recognition service (ApiClient) is the only one here. */
fun ServiceProvider(kind: Int): () -> Lazy<com.bravebex.dzswgrfp.data.net.ApiService> = { ApiClient.apiService }
