package unnamed

/**
 * A provider of one binding of the singleton component. ServiceProvider(n) is the provider of
 * binding n of the app's component.
 */
interface ServiceProvider : dagger.internal.Provider<Any?>, () -> Any? {
    override fun get(): Any?

    override fun invoke(): Any? = get()

    companion object {
        private val component: AppComponent
            get() = dagger.hilt.android.EntryPointAccessors.fromApplication(
                BaseApp.instance, AppEntryPoint::class.java) as AppComponent

        operator fun invoke(caseIndex: Int): ServiceProvider = SingletonServiceProvider(component, caseIndex)

        /** The app's Retrofit (binding 2). */
        val retrofit: Retrofit
            get() = component.retrofitProvider.get() as Retrofit
    }
}
