package com.bravebex.dzswgrfp.module.invoice

import androidx.lifecycle.MutableLiveData

/** The history page's view model under the name the page imports. */
typealias InvoiceHistoryViewModel = unnamed.InvoiceHistoryViewModel

/** The search text, under the names the history page and its text watcher use. */
val InvoiceHistoryViewModel.searchQuery: MutableLiveData<String> get() = searchText
val InvoiceHistoryViewModel.keyword: MutableLiveData<String> get() = searchText

/** The selected invoices' localPaths, under the name the history page's buttons read. */
val InvoiceHistoryViewModel.selectedLocalPaths: MutableLiveData<Set<String>> get() = selectedIds

/** The loaded invoices, under the name the history page's buttons read. */
val InvoiceHistoryFragment.invoices get() = allInvoices
