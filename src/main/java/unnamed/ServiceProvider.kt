package unnamed

/**
 * A provider of one binding of the singleton component (Dagger's provider, as the switching
 * provider SingletonServiceProvider implements it).
 */
interface ServiceProvider : dagger.internal.Provider<Any?> {
    override fun get(): Any?
}
