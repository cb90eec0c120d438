/*
 * Builds the agreement and privacy page addresses from the base URL binding, which is looked up
 * through the application's entry point on every read. Trailing slashes are trimmed, so appending
 * a path that starts with a slash never doubles it.
 */
package unnamed

import dagger.hilt.android.EntryPointAccessors

/**
 * The app's web page addresses, served by the backend (whose address the DI setup holds).
 */
object AppConstants {
    private val baseUrl: String
        get() = (EntryPointAccessors.fromApplication(BaseApp.instance, AppEntryPoint::class.java) as SingletonComponentImpl)
            .baseUrlProvider.get().toString().trimEnd('/')

    /** 用户协议 (the user agreement). */
    val userAgreementUrl: String
        get() = "$baseUrl/h5/user_agreement.html"

    /** 隐私政策 (the privacy policy). */
    val privacyPolicyUrl: String
        get() = "$baseUrl/h5/privacy_policy.html"
}
