/*
 * Starts InvoiceRecognitionHostActivity from a HomeFragment, passing the picked image path and a
 * source value of 2 as intent extras.
 */
package unnamed

import android.content.Intent
import com.bravebex.dzswgrfp.module.HomeFragment
import com.bravebex.dzswgrfp.module.invoice.InvoiceRecognitionHostActivity

class OpenInvoiceRecognitionLambda(
    private val fragment: HomeFragment,
    private val imagePath: String
) {
    fun open() {
        // requireContext() throws when the fragment is not attached, so open() must run while it
        // is.
        val intent = Intent(
            fragment.requireContext(),
            InvoiceRecognitionHostActivity::class.java
        )
        intent.putExtra("extra_image_path", imagePath)
        intent.putExtra("extra_source", 2)
        fragment.startActivity(intent)
    }
}

/** Opens the recognition page for one picked image. */
fun openInvoiceRecognitionLambda(fragment: HomeFragment, imagePath: String) = OpenInvoiceRecognitionLambda(fragment, imagePath).open()
