package unnamed

/** The startup repository of the singleton component; the splash makes sure it exists. */
class StartupRepository
