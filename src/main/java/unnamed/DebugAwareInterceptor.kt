package unnamed

/** The HTTP logging interceptor the DI setup builds for the backend client. */
typealias DebugAwareInterceptor = com.hftn.base.di.HttpLoggingInterceptor
