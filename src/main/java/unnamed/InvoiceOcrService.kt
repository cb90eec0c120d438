/*
 * Every remote call first obtains a token through accessToken, which keeps it in one mutable field
 * per service instance. Recognition reads the bytes off the main thread, Base64-encodes them and
 * maps the service's words_result into a fully populated Invoice. Any failure is caught by
 * runCatching and becomes a failed Result. Where the response carries error text, that text is the
 * IOException message.
 */
package unnamed

import android.net.Uri
import android.util.Base64

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.data.model.OcrModel
import com.bravebex.dzswgrfp.data.net.BaiDuOcrApi

import java.io.File
import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Invoice OCR over BaiDuOcrApi: the access token is fetched once and reused until it expires;
 * an image, or the first page of a PDF, is sent to vat_invoice; a saved invoice is checked with
 * vat_invoice_verification.
 */
open class InvoiceOcrService @Inject constructor(private val api: BaiDuOcrApi) : OcrModel() {

    /**
     * Null until the first fetch. Afterwards it holds the token and its absolute expiry in epoch
     * milliseconds.
     */
    private var token: BdAccessToken? = null

    suspend fun accessToken(): String {
        val cached = token
        // A cached token is reused only while its expiry is strictly in the future, with no
        // early-refresh margin.
        if (cached != null && cached.expireAt > System.currentTimeMillis()) return cached.access_token
        // A null response becomes an IOException, which fails the caller's Result.
        val json = api.fetchToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET") ?: throw IOException("获取授权失败")
        // A body without access_token is treated as an error, using the service's
        // error_description when one is given.
        val accessToken = json.get("access_token")?.asString
            ?: throw IOException(json.get("error_description")?.asString ?: "获取授权失败")
        // expires_in is in seconds.
        val expiresIn = json.get("expires_in")?.asLong ?: 0L
        // Example: expires_in of 2592000 sets the expiry 2,592,000,000 ms from now. A missing
        // expires_in gives 0, so the token is fetched again on the next call.
        token = BdAccessToken(accessToken, System.currentTimeMillis() + expiresIn * 1000)
        return accessToken
    }

    /**
     * Recognises the invoice in the image or PDF at uri (a file path, file:// or content:// uri).
     * The invoice is keyed by uri; pdfPage is 1 for a PDF and 0 for an image.
     */
    suspend fun recognizeInvoice(uri: String): Result<Invoice> = runCatching {
        val isPdf = uri.endsWith(".pdf", ignoreCase = true) ||
            (uri.startsWith("content://") && BaseApp.instance.contentResolver.getType(Uri.parse(uri)) == "application/pdf")
        // Reading and encoding run on the IO dispatcher. NO_WRAP keeps the Base64 text free of
        // line breaks.
        val data = withContext(Dispatchers.IO) { Base64.encodeToString(readBytes(uri), Base64.NO_WRAP) }
        // For a PDF, only page 1 is requested, matching the pdfPage of 1 stored on the result.
        val result = if (isPdf) api.vatInvoice(accessToken(), pdf_file = data, pdf_file_num = 1)
        else api.vatInvoice(accessToken(), image = data)
        // A null response, or one without words_result, fails with the service's error message, or
        // with 识别失败 when there is none.
        val words = result?.getWordsResult() ?: throw IOException(result?.getErrorMsg() ?: "识别失败")
        filled(words, uri, if (isPdf) 1 else 0)
    }

    /** Recognises again the image an invoice was read from. */
    suspend fun recognize(invoice: Invoice): Result<Invoice> = recognizeInvoice(invoice.localPath)

    /**
     * Checks the invoice with the tax office's records; the result is the verification message,
     * e.g. "查验成功发票一致".
     */
    suspend fun verifyInvoice(invoice: Invoice): Result<String> = runCatching {
        // Sends the invoice's code, number, date, type, check code and amount as they are stored.
        // A null response fails with the retry message.
        val json = api.verifyInvoice(accessToken(), invoice.invoiceCode, invoice.invoiceNum, invoice.invoiceDate,
            invoice.invoiceType, invoice.checkCode, invoice.amountInFiguers) ?: throw IOException("验真失败，请稍后重试")
        // A missing words_result object means the service reported an error, and its error_msg
        // becomes the failure message.
        val words = json.getAsJsonObject("words_result")
            ?: throw IOException(json.get("error_msg")?.asString ?: "验真失败，请稍后重试")
        // A missing VerifyMessage yields an empty string rather than a failure, so a successful
        // Result may carry no text.
        words.get("VerifyMessage")?.asString.orEmpty()
    }

    private fun readBytes(uri: String): ByteArray =
        if (uri.startsWith("content://") || uri.startsWith("file://")) {
            // openInputStream may return null, which is turned into an IOException. use closes the
            // stream afterwards.
            BaseApp.instance.contentResolver.openInputStream(Uri.parse(uri))?.use { it.readBytes() }
                ?: throw IOException("无法读取图片")
        } else {
            File(uri).readBytes()
        }

    /**
     * Gson fills the response into Invoice without its constructor, so keys the service left out
     * are null; the copy made here has "" for them and the local key and page set.
     */
    private fun filled(words: Invoice, localPath: String, pdfPage: Int): Invoice = Invoice(
        localPath = localPath,
        invoiceNum = (words.invoiceNum as String?).orEmpty(),
        amountInFiguers = (words.amountInFiguers as String?).orEmpty(),
        amountInWords = (words.amountInWords as String?).orEmpty(),
        checkCode = (words.checkCode as String?).orEmpty(),
        city = (words.city as String?).orEmpty(),
        industrySort = words.industrySort,
        invoiceCode = (words.invoiceCode as String?).orEmpty(),
        invoiceDate = (words.invoiceDate as String?).orEmpty(),
        invoiceType = (words.invoiceType as String?).orEmpty(),
        machineNum = words.machineNum,
        province = (words.province as String?).orEmpty(),
        purchaserName = (words.purchaserName as String?).orEmpty(),
        purchaserRegisterNum = (words.purchaserRegisterNum as String?).orEmpty(),
        sellerName = (words.sellerName as String?).orEmpty(),
        sellerRegisterNum = (words.sellerRegisterNum as String?).orEmpty(),
        sheetNum = (words.sheetNum as String?).orEmpty(),
        time = words.time,
        totalTax = (words.totalTax as String?).orEmpty(),
        remarks = (words.remarks as String?).orEmpty(),
        pdfPage = pdfPage
    )
}
