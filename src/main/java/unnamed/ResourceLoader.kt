package unnamed

/** Marks the app's static helper holders (AppUtils). */
interface ResourceLoader
