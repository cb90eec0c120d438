package unnamed

/** The click callback that the generated binding copies implement, under the name they give it. */
typealias ClickCallbackHandler = ClickListenerCompat
