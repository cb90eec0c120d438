/*
 * Enumerates the invoice-list filter tabs: ALL, SPECIAL and NORMAL.
 */
package com.bravebex.dzswgrfp.module.invoice

enum class `InvoiceHistoryViewModel$Category` {
    ALL,
    SPECIAL,
    NORMAL
}
