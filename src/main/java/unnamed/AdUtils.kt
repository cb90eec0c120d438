/*
 * Splash-ad listener base whose only non-empty callback, onAdShow, passes the shown ad's eCPM and
 * publisher revenue to the LTV tracker taken from the Hilt entry point; subclasses override the
 * rest. The companion holds helpers that share no state: argument and null checks that throw on
 * failure, HMAC-based HKDF derivation, reflective Glide module construction, and opening a URL in
 * the web page fragment host.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.bumptech.glide.module.GlideModule
import com.hftn.base.base.FragmentAttachActivity
import dagger.hilt.android.EntryPointAccessors
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

abstract class AdUtils : ATSplashAdListener {
    override fun onAdClick(atAdInfo: ATAdInfo?) {
    }

    override fun onAdDismiss(atAdInfo: ATAdInfo?, atSplashAdExtraInfo: ATSplashAdExtraInfo?) {
    }

    override fun onAdLoadTimeout() {
    }

    override fun onAdLoaded(atTopAd: Boolean) {
    }

    /**
     * A null adInfo fails at the !! with a NullPointerException before anything is recorded;
     * publisherRevenue is widened to Double for reportRevenue.
     */
    override fun onAdShow(adInfo: ATAdInfo?) {
        val adLtvTracker = EntryPointAccessors.fromApplication(CommonUtils.getApplication(), AppEntryPoint::class.java).adLtvTracker()
        adLtvTracker.recordAdRevenue(adInfo!!.ecpm)
        adLtvTracker.reportRevenue(adInfo.publisherRevenue.toDouble())
    }

    override fun onNoAdError(adError: AdError?) {
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * The frame's class is "_COROUTINE." plus defaultValue and its method is "_", with file
         * and line from the first frame of cause; an empty stack trace throws
         * ArrayIndexOutOfBoundsException.
         */
        fun coroutineStackElement(defaultValue: String, cause: Exception): StackTraceElement {
            val stackTraceElement = cause.stackTrace[0]
            return StackTraceElement("_COROUTINE.".plus(defaultValue), "_", stackTraceElement.fileName, stackTraceElement.lineNumber)
        }

        fun checkArgumentWithMessage(message: String, value: Boolean) {
            if (!value) {
                throw IllegalArgumentException(message)
            }
        }

        fun checkArgument(value: Boolean) {
            if (!value) {
                throw IllegalArgumentException()
            }
        }

        fun checkNotNull(value: Any?) {
            checkNotNullWithMessage(value, "Argument must not be null")
        }

        fun checkNotNullWithMessage(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                throw NullPointerException(errorMessage)
            }
        }

        // HKDF: extract with the salt (zero key when empty), then expand with info and a block counter
        @Throws(GeneralSecurityException::class)
        fun hkdfExpand(algorithm: String, prk: ByteArray, salt: ByteArray, info: ByteArray, length: Int): ByteArray {
            val mac = Mac.getInstance(algorithm)
            val macLength = mac.macLength
            // Output is capped at 255 MAC blocks: with HmacSHA256 (32-byte MAC) that is 8160
            // bytes, and any larger length throws.
            if (length > macLength * 255) {
                throw GeneralSecurityException("size too large")
            }
            if (salt.size == 0) {
                mac.init(SecretKeySpec(ByteArray(macLength), algorithm))
            } else {
                mac.init(SecretKeySpec(salt, algorithm))
            }
            val result = ByteArray(length)
            // The prk argument is MAC'd under the salt key, and that result becomes the key for
            // every expand round.
            var block = mac.doFinal(prk)
            mac.init(SecretKeySpec(block, algorithm))
            var count = 0
            var counter: Byte = 1
            // The first round must chain an empty previous block, so the extract result is dropped
            // here once it has keyed the MAC.
            block = ByteArray(0)
            while (true) {
                mac.update(block)
                mac.update(info)
                mac.update(counter)
                block = mac.doFinal()
                // Each round chains the previous block, info and counter. With 32-byte blocks and
                // length 40, round one copies 32 bytes (count 32, counter 2), round two gives 64 ≥
                // 40 and breaks, and the final copy takes 8 bytes.
                if (block.size + count < length) {
                    System.arraycopy(block, 0, result, count, block.size)
                    count += block.size
                    counter = (counter + 1).toByte()
                } else {
                    break
                }
            }
            // Copies only the bytes still missing, from the last block computed; for length 0 this
            // copies nothing.
            System.arraycopy(block, 0, result, count, length - count)
            return result
        }

        // Builds the named module; a class that is not a GlideModule is rejected
        fun loadGlideModule(className: String): GlideModule {
            // A missing class becomes IllegalArgumentException; a no-argument constructor is then
            // required, and any failure to find or run it becomes a RuntimeException through
            // throwModuleInstantiationError.
            val implementation: Class<*> = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any = try {
                implementation.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwModuleInstantiationError(implementation, e)
            } catch (e: IllegalAccessException) {
                throwModuleInstantiationError(implementation, e)
            } catch (e: NoSuchMethodException) {
                throwModuleInstantiationError(implementation, e)
            } catch (e: InvocationTargetException) {
                throwModuleInstantiationError(implementation, e)
            }
            if (module is GlideModule) return module
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }

        /**
         * Declared as Nothing so each catch branch above type-checks as a value of the try
         * expression.
         */
        fun throwModuleInstantiationError(module: Class<*>, e: ReflectiveOperationException): Nothing =
            throw RuntimeException("Unable to instantiate GlideModule implementation for $module", e)

        fun openWebPage(lifecycleOwner: LifecycleOwner, url: String?) {
            // The extras carry the url and the fragment class name for FragmentAttachActivity to
            // show; the class name is stored as a String through putSerializable.
            val bundle = bundleOf("url" to url)
            val context = lifecycleOwner.toContext()
            val intent = Intent(context, FragmentAttachActivity::class.java)
            bundle.putSerializable("fragmentClass", "com.hftn.base.page.WebActivity")
            intent.putExtras(bundle)
            if (lifecycleOwner is Fragment) {
                lifecycleOwner.startActivity(intent, null)
            } else if (lifecycleOwner is Activity) {
                lifecycleOwner.startActivity(intent, null)
            } else {
                lifecycleOwner.startActivity(intent, null)
            }
        }
    }
}
