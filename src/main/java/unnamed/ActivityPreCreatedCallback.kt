/*
 * Runs StatusBarUtil.setup on each activity before that activity's onCreate, then passes the call
 * on to the adapter's own handling.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

class ActivityPreCreatedCallback : ActivityLifecycleAdapter() {
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        StatusBarUtil.setup(activity)
        super.onActivityPreCreated(activity, savedInstanceState)
    }
}

/** The activity callbacks the app registers at start. */
typealias AppLifecycleCallbacks = ActivityPreCreatedCallback
