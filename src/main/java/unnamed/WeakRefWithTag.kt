/*
 * Refers weakly to a RealCall while holding its tag strongly.
 */
package unnamed

import java.lang.ref.WeakReference

/** okhttp's call. */
typealias WeakRefTarget = okhttp3.internal.connection.RealCall

class WeakRefWithTag(referent: WeakRefTarget, val tag: Any?) : WeakReference<WeakRefTarget>(referent) { }
