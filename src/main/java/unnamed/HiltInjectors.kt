/*
 * Only the app and splash injectors declare an inject method. The others have no members, so
 * InvoiceDetailComponentImpl meets the fragment ones just by listing them, and a Hilt base's cast
 * to its injector type then succeeds.
 */
package unnamed

import com.bravebex.dzswgrfp.App
import com.bravebex.dzswgrfp.module.SplashActivity

// The members injectors the Hilt bases cast their component to (what Hilt generates as
// *_GeneratedInjector). The fragment injectors inject nothing: their bases only check the cast.

interface AppInjector {
    /**
     * Receives the application object whose members are to be filled.
     */
    fun injectApp(app: App)
}

interface SplashActivityInjector {
    fun injectSplashActivity(activity: SplashActivity)
}

interface HomeFragmentInjector
interface MineFragmentInjector
interface ExchangeRateFragmentComponent
interface ResultFragmentComponent
interface WordsEditFragmentComponent
interface InvoiceDetailFragmentComponent
interface InvoiceDiscernFragmentComponent
interface InvoiceEditActivityComponent
interface InvoiceHistoryComponent
interface InvoiceReceiptComponent
interface InvoiceReceiptPreviewComponent
interface InvoiceRecognitionResultComponent
interface IncomeTaxFragmentInjector
interface IncomeTaxResultFragmentInjector
interface EditCamaraFragmentInjector
interface EditPhotoFragmentInjector
interface InfoFragmentInjector
interface PictureFragmentInjector
interface PictureListFragmentInjector
interface CamaraFragmentInjector
