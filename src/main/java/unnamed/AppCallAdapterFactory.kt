package unnamed
/** The app's Retrofit call-adapter factory (AppCallAdapterFactory(n) in the DI setup). */
typealias AppCallAdapterFactory = AdapterFactory
