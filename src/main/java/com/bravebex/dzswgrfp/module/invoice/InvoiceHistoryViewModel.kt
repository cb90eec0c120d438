package com.bravebex.dzswgrfp.module.invoice

import androidx.lifecycle.MutableLiveData

/** The history page's view model under the name the page imports. */
typealias InvoiceHistoryViewModel = unnamed.InvoiceHistoryViewModel

/** The search text, under the names the history page and its text watcher use. */
val InvoiceHistoryViewModel.searchQuery: MutableLiveData<String> get() = searchText
val InvoiceHistoryViewModel.keyword: MutableLiveData<String> get() = searchText
