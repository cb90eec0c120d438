package unnamed

import com.bravebex.dzswgrfp.module.invoice.InvoiceDetailFragment

internal suspend fun InvoiceDetailFragment.finishFragment(){
    // Finishes the host activity, so every fragment it holds closes with it.
    requireActivity().finish()
}

/** The form the delete path calls. */
internal suspend fun FinishFragmentLambda(fragment: InvoiceDetailFragment) = fragment.finishFragment()
