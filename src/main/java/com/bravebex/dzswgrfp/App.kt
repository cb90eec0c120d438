/*
 * Application entry point that, when the process starts, hooks activity lifecycle callbacks and
 * then registers which screens carry ad pages. Screens are keyed by their Class and mapped to a
 * page-type string: interstitial screens go in one map and native screens in another. The union of
 * both key sets, plus a resolver built from the two maps, is handed to
 * adManager().registerAdPages. This happens once, inside onCreate, before any activity exists, so
 * every listed screen is registered from its first launch.
 */
package com.bravebex.dzswgrfp

import com.bravebex.dzswgrfp.module.MineFragment
import com.bravebex.dzswgrfp.module.calc.individualtax.IndividualTaxInputFragment
import com.bravebex.dzswgrfp.module.calc.individualtax.IndividualTaxResultActivity
import com.bravebex.dzswgrfp.module.calc.labor.LaborInputFragment
import com.bravebex.dzswgrfp.module.calc.labor.LaborResultActivity
import com.bravebex.dzswgrfp.module.calc.providentloan.ProvidentLoanInputFragment
import com.bravebex.dzswgrfp.module.calc.providentloan.ProvidentLoanResultActivity
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceInputFragment
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceResultActivity
import com.bravebex.dzswgrfp.module.calc.yearbonus.YearBonusInputFragment
import com.bravebex.dzswgrfp.module.calc.yearbonus.YearBonusResultActivity
import com.bravebex.dzswgrfp.module.camara.CamaraFragment
import com.bravebex.dzswgrfp.module.camara.PhotoDetailFragment
import com.bravebex.dzswgrfp.module.camara.PhotoFragment
import com.bravebex.dzswgrfp.module.exchange.ExchangeRateFragment
import com.bravebex.dzswgrfp.module.first.ResultFragment
import com.bravebex.dzswgrfp.module.first.WordsEditFragment
import com.bravebex.dzswgrfp.module.invoice.BatchInvoiceRecognitionActivity
import com.bravebex.dzswgrfp.module.invoice.InvoiceDetailHostActivity
import com.bravebex.dzswgrfp.module.invoice.InvoiceDiscernFragment
import com.bravebex.dzswgrfp.module.invoice.InvoiceEditActivity
import com.bravebex.dzswgrfp.module.invoice.InvoiceHistoryFragment
import com.bravebex.dzswgrfp.module.invoice.InvoiceReceiptActivity
import com.bravebex.dzswgrfp.module.invoice.InvoiceReceiptPreviewActivity
import com.bravebex.dzswgrfp.module.invoice.InvoiceRecognitionResultActivity
import com.bravebex.dzswgrfp.module.knowledge.KnowledgeDetailActivity
import com.bravebex.dzswgrfp.module.picture.EditCamaraFragment
import com.bravebex.dzswgrfp.module.picture.EditPhotoFragment
import com.bravebex.dzswgrfp.module.picture.InfoFragment
import com.bravebex.dzswgrfp.module.picture.SpecFragment

import dagger.hilt.android.HiltAndroidApp

import unnamed.AdPageResolver
import unnamed.AppLifecycleCallbacks

/**
 * Hilt generates Hilt_App as the base class from this annotation, so the app must extend it for
 * dependency injection to reach its activities and fragments.
 */
@HiltAndroidApp
class App : Hilt_App() {

    companion object{
        const val ZERO = 0
    }

    override fun onCreate() {
        // Must run first, because Hilt's generated base performs the application-level injection
        // here and the platform requires the super call.
        super.onCreate()
        // Registered in Application.onCreate so it sees the creation of every activity, including
        // the first one.
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        // All 29 entries, fragments and activities alike, map to the same "inter_ad_page" string.
        // A new screen needs its Class added here, and these keys are also what gets registered
        // below.
        val intePageConfig = mapOf<Class<*>, String>(
            EditCamaraFragment::class.java to "inter_ad_page",
            EditPhotoFragment::class.java to "inter_ad_page",
            InfoFragment::class.java to "inter_ad_page",
            SpecFragment::class.java to "inter_ad_page",
            InvoiceDiscernFragment::class.java to "inter_ad_page",
            InvoiceEditActivity::class.java to "inter_ad_page",
            InvoiceHistoryFragment::class.java to "inter_ad_page",
            InvoiceRecognitionResultActivity::class.java to "inter_ad_page",
            InvoiceReceiptActivity::class.java to "inter_ad_page",
            InvoiceReceiptPreviewActivity::class.java to "inter_ad_page",
            ResultFragment::class.java to "inter_ad_page",
            WordsEditFragment::class.java to "inter_ad_page",

            //相机
            CamaraFragment::class.java to "inter_ad_page",
            PhotoDetailFragment::class.java to "inter_ad_page",
            PhotoFragment::class.java to "inter_ad_page",

            //批量识别
            BatchInvoiceRecognitionActivity::class.java to "inter_ad_page",
            InvoiceDetailHostActivity::class.java to "inter_ad_page",

            //个税计算器、工资计算器
            IndividualTaxInputFragment::class.java to "inter_ad_page",
            IndividualTaxResultActivity::class.java to "inter_ad_page",
            SeveranceInputFragment::class.java to "inter_ad_page",
            SeveranceResultActivity::class.java to "inter_ad_page",
            LaborInputFragment::class.java to "inter_ad_page",
            LaborResultActivity::class.java to "inter_ad_page",
            ProvidentLoanInputFragment::class.java to "inter_ad_page",
            ProvidentLoanResultActivity::class.java to "inter_ad_page",
            YearBonusInputFragment::class.java to "inter_ad_page",
            YearBonusResultActivity::class.java to "inter_ad_page",

            //汇率换算、办税问答
            ExchangeRateFragment::class.java to "inter_ad_page",
            KnowledgeDetailActivity::class.java to "inter_ad_page",
        )
        // InvoiceDiscernFragment and InvoiceEditActivity also appear in the interstitial map, so
        // those two screens have an entry in both maps, and MineFragment is the only screen unique
        // to this one.
        val nativePageConfig =
            mapOf<Class<*>, String>(
                MineFragment::class.java to "native_ad_page",
                InvoiceDiscernFragment::class.java to "native_ad_page",
                InvoiceEditActivity::class.java to "native_ad_page",
            )
        // Adding two Sets gives their union, so the two shared classes are registered once: 29 + 3
        // keys yield 30 classes. The resolver receives both maps whole, while the first argument
        // carries only their keys.
        adManager().registerAdPages(this, intePageConfig.keys + nativePageConfig.keys,
            AdPageResolver(0, intePageConfig, nativePageConfig))
    }
}
