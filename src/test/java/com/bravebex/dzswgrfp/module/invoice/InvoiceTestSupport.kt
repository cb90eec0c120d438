package com.bravebex.dzswgrfp.module.invoice

import com.bravebex.dzswgrfp.OcrServiceFixture
import com.bravebex.dzswgrfp.data.db.entity.Invoice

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
    val requests: List<Pair<String, Map<String, String>>> get() = synchronized(OcrServiceFixture.requests) { OcrServiceFixture.requests.toList() }

    init {
        OcrServiceFixture.start()
        OcrServiceFixture.replies["/rest/2.0/ocr/v1/vat_invoice"] = {
            words?.let { """{"log_id":1,"words_result":$it}""" } ?: """{"error_code":282103,"error_msg":"target recognize error"}"""
        }
        OcrServiceFixture.replies["/rest/2.0/ocr/v1/vat_invoice_verification"] = {
            """{"words_result":{"VerifyMessage":"$verifyMessage"}}"""
        }
    }

    companion object {
        const val WORDS = """{"InvoiceType":"电子普通发票","InvoiceCode":"044001900111","InvoiceNum":"12345678",""" +
            """"InvoiceDate":"2024年05月20日","PurchaserName":"某某科技有限公司","PurchaserRegisterNum":"91440300MA5XXXXXX1",""" +
            """"SellerName":"某某餐饮有限公司","SellerRegisterNum":"91440300MA5YYYYYY2","AmountInFiguers":"113.00",""" +
            """"AmountInWords":"壹佰壹拾叁圆整","TotalTax":"13.00","CheckCode":"12345678901234567890","Remarks":"",""" +
            """"City":"","Province":"广东省","SheetNum":"","CommodityName":[{"row":"1","word":"餐饮服务"}]}"""
    }
}

/** The app's own invoice DAO, from its singleton component. */
fun appInvoiceDao(): unnamed.InvoiceDao {
    val app = org.robolectric.RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManager<*>
    return (app.generatedComponent() as unnamed.AppComponent).invoiceDaoProvider.get() as unnamed.InvoiceDao
}
