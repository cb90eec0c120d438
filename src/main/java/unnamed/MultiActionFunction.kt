package unnamed

/** The callback an ad-page registration hands each matching activity or fragment. */
typealias MultiActionFunction = AdMatchCallback
