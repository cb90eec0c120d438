/*
 * Shared helpers for the invoice tests. They build Invoice rows with fixed purchaser and code
 * data, and script the OCR service fixture's replies. They also reach the app's own DAO through
 * the Hilt component, and walk Home's album button to the recognition page. OcrServer's reply
 * lambdas read its var properties when each request arrives, so a test can change them between
 * requests. recognitionFromHome builds on fromHomeAlbum, which must grant the media permission
 * before the tap.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.Manifest
import android.content.Intent
import android.view.View
import com.bravebex.dzswgrfp.OcrServiceFixture
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.PageHost
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ResourceIds

/**
 * invoiceNum is "0001" followed by time % 100. Time 70 gives "000170", and 1_000, 2_000 and 3_000
 * all give "00010", so the history rows differ by path, not by number. An optional tag defaults to
 * "".
 */
fun invoice(path: String, seller: String, type: String, amount: String, time: Long, tag: String = "") = Invoice(
    localPath = path, invoiceNum = "0001${time % 100}", amountInFiguers = amount, amountInWords = "", checkCode = "123456",
    city = "", industrySort = null, invoiceCode = "044001900111", invoiceDate = "2024年05月20日", invoiceType = type,
    machineNum = null, province = "", purchaserName = "某某科技有限公司", purchaserRegisterNum = "91440300MA5XXXXXX1",
    sellerName = seller, sellerRegisterNum = "91440300MA5YYYYYY2", sheetNum = "", time = null, totalTax = "13.00",
    updateTime = time, tag = tag
)

/**
 * The OCR service for a test, on the shared fixture: vat_invoice answers with [words] (an error
 * when it is null) and the verification with [verifyMessage].
 */
class OcrServer(var words: String?, var verifyMessage: String = "查验成功发票一致") {
    // Copies the fixture's request list while holding that list's monitor, so callers iterate a
    // snapshot of (path, parameters) pairs.
    val requests: List<Pair<String, Map<String, String>>> get() = synchronized(OcrServiceFixture.requests) { OcrServiceFixture.requests.toList() }

    init {
        OcrServiceFixture.start()
        // When words is null, the reply is an error body instead of a words_result.
        OcrServiceFixture.replies["/rest/2.0/ocr/v1/vat_invoice"] = {
            words?.let { """{"log_id":1,"words_result":$it}""" } ?: """{"error_code":282103,"error_msg":"target recognize error"}"""
        }
        // verifyMessage is inserted into the JSON string unescaped.
        OcrServiceFixture.replies["/rest/2.0/ocr/v1/vat_invoice_verification"] = {
            """{"words_result":{"VerifyMessage":"$verifyMessage"}}"""
        }
    }

    companion object {
        /**
         * One recognised electronic invoice. Its purchaser, register numbers and codes match the
         * invoice helper, so the saves can be looked up with the same keys.
         */
        const val WORDS = """{"InvoiceType":"电子普通发票","InvoiceCode":"044001900111","InvoiceNum":"12345678",""" +
            """"InvoiceDate":"2024年05月20日","PurchaserName":"某某科技有限公司","PurchaserRegisterNum":"91440300MA5XXXXXX1",""" +
            """"SellerName":"某某餐饮有限公司","SellerRegisterNum":"91440300MA5YYYYYY2","AmountInFiguers":"113.00",""" +
            """"AmountInWords":"壹佰壹拾叁圆整","TotalTax":"13.00","CheckCode":"12345678901234567890","Remarks":"",""" +
            """"City":"","Province":"广东省","SheetNum":"","CommodityName":[{"row":"1","word":"餐饮服务"}]}"""
    }
}

/** The app's own invoice DAO, from its singleton component. */
fun appInvoiceDao(): unnamed.InvoiceDao {
    // Goes through the Hilt-generated component, so rows inserted by tests land in the database
    // the pages read.
    val app = org.robolectric.RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManager<*>
    return (app.generatedComponent() as unnamed.AppComponent).invoiceDaoProvider.get() as unnamed.InvoiceDao
}

/** Taps Home's album button [button], the picker answering with [paths]: what the app starts on them. */
fun fromHomeAlbum(button: Int, vararg paths: String): Intent {
    // READ_MEDIA_IMAGES is granted before the tap, so the album flow runs with the permission
    // held.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    val home = PageHost.home()
    home.requireView().findViewById<View>(button)!!.performClick()
    PageHost.pick(home.requireActivity(), *paths)
    return shadowOf(home.requireActivity()).nextStartedActivity
}

/** Home's album button, the picker answering with the photo [name]: the recognition page the app opens on it. */
fun recognitionFromHome(name: String): Pair<File, InvoiceRecognitionResultActivity> {
    val file = File(PageHost.testPhoto(RuntimeEnvironment.getApplication(), name))
    val next = fromHomeAlbum(ResourceIds.home_fun_image, file.path)
    assertEquals(InvoiceRecognitionHostActivity::class.java.name, next.component!!.className)
    // The intent is replayed into a real host activity. The page under test is the fragment in its
    // recognition container.
    val host = Robolectric.buildActivity(InvoiceRecognitionHostActivity::class.java, next).setup().get()
    return file to host.supportFragmentManager.findFragmentById(ResourceIds.invoice_recognition_container) as InvoiceRecognitionResultActivity
}
