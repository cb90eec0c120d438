/*
 * Holds string constants for the invoice module.
 */
package com.bravebex.dzswgrfp.module.invoice

object Constant {
    /** Invoice type labels shown when the type field is left empty. */
    object InvoiceType {
        const val ELECTRONIC_INVOICE = "电子发票"
        const val INVOICE = "发票"
    }
}
