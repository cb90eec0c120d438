/*
 * Opens BatchInvoiceRecognitionActivity from the home fragment and passes the picked image paths
 * in the extra_image_uris string list extra. The wrapper casts every item to String, so a
 * non-string item throws.
 */
package unnamed

import android.content.Intent
import com.bravebex.dzswgrfp.module.HomeFragment
import com.bravebex.dzswgrfp.module.invoice.BatchInvoiceRecognitionActivity

internal suspend fun HomeFragment.openBatchInvoice(uris: List<String>){
    startActivity(Intent(requireContext(),BatchInvoiceRecognitionActivity::class.java).apply {
        putStringArrayListExtra("extra_image_uris",ArrayList(uris))
    })
}

/** Opens the batch page for the picked images (their paths). */
internal suspend fun openBatchInvoiceLambda(fragment: HomeFragment, paths: List<*>) = fragment.openBatchInvoice(paths.map { it as String })
