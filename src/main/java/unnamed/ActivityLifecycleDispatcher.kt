/*
 * Reports target screens to callback. For each created FragmentActivity it registers one shared
 * fragment callback set, recursive into child fragments, and invokes callback when the activity's
 * class is in targetClasses.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

class ActivityLifecycleDispatcher(
    private val targetClasses: Set<Class<*>>,
    private val callback: AdMatchCallback
) : ActivityLifecycleAdapter() {
    // 当 Activity 是 FragmentActivity 时注册的 Fragment 生命周期回调
    private val fragmentCallbacks = TargetFragmentLifecycleCallbacks(targetClasses, callback)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
            // Exact class match, so a subclass of a target activity is not reported.
            if (targetClasses.contains(activity.javaClass)) {
                callback.invoke(activity)
            }
        }
    }
}
