/*
 * Watches fragment lifecycles and invokes a callback when a target fragment's view is created.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Calls the callback for each fragment whose exact class is a target, once its view exists (native
 * ads look for their slot in it).
 */
class TargetFragmentLifecycleCallbacks(
    private val targetClasses: Set<Class<*>>,
    private val callback: AdMatchCallback,
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState)
        // The match is on the exact class, so a subclass of a target is not matched.
        if (targetClasses.contains(f.javaClass)) {
            // Runs again each time the fragment's view is recreated.
            callback.invoke(f)
        }
    }
}
