package unnamed

import androidx.lifecycle.lifecycleScope

import com.bravebex.dzswgrfp.module.HomeFragment

class HomeFragmentResultHandler(
    private val homeFragment: HomeFragment,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * kind chooses between single and batch handling.
     */
    override fun invoke(result: Any?) {
        // The pickers hand over the chosen image paths as a list.
        val paths = result as List<*>
        when (kind) {
            0 -> {
                // 单张图片
                val imagePath = paths[0] as String
                // launchWhenResumed holds the work until the fragment is resumed.
                homeFragment.lifecycleScope.launchWhenResumed {
                    openInvoiceRecognitionLambda(homeFragment, imagePath)
                }
            }

            else -> {
                // 多张图片
                if (paths.isNotEmpty()) {
                    homeFragment.lifecycleScope.launchWhenResumed {
                        openBatchInvoiceLambda(homeFragment, paths)
                    }
                }
            }
        }
    }

}
