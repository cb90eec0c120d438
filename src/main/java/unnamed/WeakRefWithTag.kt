package unnamed

import java.lang.ref.WeakReference

/**
 * The referent is held weakly, while tag stays strongly reachable.
 */
class WeakRefWithTag(referent: WeakRefTarget, val tag: Any?) : WeakReference<WeakRefTarget>(referent) { }
