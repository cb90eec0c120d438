/*
 * Verifies batches of invoices through an InvoiceOcrService held by a shared singleton, and
 * reports network state from ConnectivityManager.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.app.Application
import android.net.ConnectivityManager
import androidx.lifecycle.LifecycleOwner
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.google.gson.JsonArray
import java.io.IOException
import unnamed.InvoiceOcrService
import unnamed.gson

/**
 * Checks invoices with the tax office's records: each invoice of a batch goes to the OCR service's
 * verification endpoint, as InvoiceVerifyTask does for a saved one.
 */
class Detector {
    /** The OCR service the verification goes through; DetectorUtils.detector hands it on. */
    var service: InvoiceOcrService? = null
    /**
     * Null until init runs, so canUseNetwork returns false before that.
     */
    private var connectivity: ConnectivityManager? = null

    fun init(app: Application, owner: LifecycleOwner) {
        connectivity = app.getSystemService(ConnectivityManager::class.java)
    }

    /** Whether the device is online. */
    @Suppress("DEPRECATION")
    fun canUseNetwork(): Boolean = connectivity?.activeNetworkInfo?.isConnected == true

    /**
     * Verifies every invoice of the batch (DetectorUtils.generatePrompt's JSON) and gives them back;
     * fails with the service's message, e.g. "所查发票不存在", for the first that does not match.
     */
    suspend fun detect(batchJson: String): Result<List<Invoice>> = runCatching {
        // Thrown inside runCatching, so a missing service comes back as a failed Result, not as an
        // exception.
        val ocr = service ?: throw IOException("验真失败，请稍后重试")
        // onEach stops at the first mismatch; when every invoice passes, the whole parsed list is
        // the success value.
        gson.fromJson(batchJson, JsonArray::class.java).map { gson.fromJson(it, Invoice::class.java) }.onEach {
            // A failed service result is rethrown here and so also ends in a failed Result.
            val message = ocr.verifyInvoice(it).getOrThrow()
            if (message != "查验成功发票一致") throw IOException(message.ifBlank { "发票验真未通过" })
        }
    }

    companion object {
        val instance = Detector()
    }
}
