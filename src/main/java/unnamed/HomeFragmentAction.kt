/*
 * Runs one of three calls chosen by kind: 0 starts the camera fragment, 1 navigates with result
 * handler 0, and any other value opens the gallery with handler 1.
 */
package unnamed

import com.bravebex.dzswgrfp.module.HomeFragment

class HomeFragmentAction(private val kind: Int, private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                AppUtils.startCameraFragment(homeFragment)
            }
            1 -> {
               SpecNavigator.navigate(homeFragment, HomeFragmentResultHandler(homeFragment, 0))
            }
            else -> {
                CommonUtils.openGallery(homeFragment, 10, HomeFragmentResultHandler(homeFragment, 1))
            }
        }
    }
}
