/*
 * Converts invoices to and from the JSON that Detector.detect takes, and wires the singleton
 * detector to a page's OCR repository. An empty model list gives "[]". Extracting rethrows a
 * failed result and takes the first verified invoice, and it throws NoSuchElementException on an
 * empty success.
 */
package com.bravebex.dzswgrfp.module.invoice

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import unnamed.gson

/** Builds the detector's batch requests and reads its results. */
object DetectorUtils {
    /** Points the detector at the page's OCR service. */
    fun detector(page: InvoiceRecognitionResultActivity) {
        // Overwrites the shared service, so the page that called last is the one used.
        Detector.instance.service = page.ocrRepository
    }

    /** The invoice as the batch carries it: its fields under the service's keys. */
    fun toInvoiceModel(invoice: Invoice): JsonElement = gson.toJsonTree(invoice)

    /** The batch request: the invoices as one JSON array. */
    fun generatePrompt(models: List<JsonElement>): String = JsonArray().apply { models.forEach(::add) }.toString()

    /**
     * The verified invoice of a successful result. Every result comes from the verification
     * endpoint, so [isNetwork] (whether the device is online) changes nothing here.
     */
    fun extractInvoiceFromResult(result: Result<List<Invoice>>, isNetwork: Boolean): Invoice = result.getOrThrow().first()
}
