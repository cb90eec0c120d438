/*
 * Runs invoice recognition over a batch of image URIs one at a time and publishes a fresh state
 * list after each step. Every entry starts as RECOGNIZING, and each then becomes SUCCESS or FAILED
 * at its own index. An unexpected throw marks whatever is still RECOGNIZING as FAILED. inSaving is
 * set afterwards in every case.
 */
package unnamed

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.RecognitionStatus
import kotlinx.coroutines.CoroutineScope

internal suspend fun InvoiceSaveViewModel.recognizeImages(imageUris: List<String>) {
    try {
        invoiceListFlow.value = imageUris.map {
            InvoiceState(imageUri = it, status = RecognitionStatus.RECOGNIZING, invoice = null, errorMessage = null)
        }

        imageUris.forEachIndexed { index, uri ->
            val result = runCatching {
                // A thrown exception is folded into a failed Result, so a throwing recognizer
                // marks only that image FAILED.
                ocrModel.recognizeInvoice(uri)
            }.getOrElse { Result.failure<Invoice>(it) }

            // The code copies and reassigns the list instead of mutating it, so observers receive
            // a new list. For example, three URIs where the second fails end as SUCCESS, FAILED,
            // SUCCESS.
            invoiceListFlow.value = invoiceListFlow.value.toMutableList().also { list ->
                list[index] = if (result.isSuccess) {
                    list[index].copy(status = RecognitionStatus.SUCCESS, invoice = result.getOrNull())
                } else {
                    list[index].copy(
                        status = RecognitionStatus.FAILED,
                        errorMessage = result.exceptionOrNull()?.message ?: "识别失败"
                    )
                }
            }
        }
    } catch (e: Throwable) {
        invoiceListFlow.value = invoiceListFlow.value.map { state ->
            if (state.status == RecognitionStatus.RECOGNIZING) {
                state.copy(
                    status = RecognitionStatus.FAILED,
                    errorMessage = e.message ?: "识别失败"
                )
            } else {
                state
            }
        }
    } finally {
        inSaving.value = true
    }
}

/** The block the batch page launches: recognizeImages over the page's images (extras hold no nulls). */
@Suppress("UNCHECKED_CAST")
internal fun RecognizeImagesLambda(imageUris: List<String?>, viewModel: InvoiceSaveViewModel, continuation: Any?):
    suspend CoroutineScope.() -> Unit = { viewModel.recognizeImages(imageUris as List<String>) }
