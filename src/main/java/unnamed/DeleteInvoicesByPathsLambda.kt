/*
 * Deletes each invoice in the current LiveData list whose localPath is in paths, one DAO call
 * each, and does nothing when the list is null.
 */
package unnamed

/**
 * 根据路径删除发票
 */
suspend fun DeleteInvoicesByPathsLambda(viewModel: InvoiceHistoryViewModel, paths: Set<String>) {
    val all = viewModel.invoices.value ?: emptyList()
    val toDelete = all.filter { paths.contains(it.localPath) }
    toDelete.forEach { viewModel.dao.delete(it) }
}
