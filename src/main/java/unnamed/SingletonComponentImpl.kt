package unnamed

/** The singleton component is called SingletonComponentImpl in some places. */
typealias SingletonComponentImpl = AppComponent
