/*
 * Static helpers live in the companion object and cover app signature hashing, query strings, hex
 * and Base64 encoding, keyboard and network checks, curve sizes, toolbar lookup, dp and
 * date-format conversion, and runtime permissions. Most helpers are stateless and independent of
 * one another. The signature, SHA-1 and network helpers log failures through CommonUtils and
 * return an empty string or false instead of throwing. The permission helpers form one chain:
 * requestCameraPermission feeds requestPermissions. That method answers at once when everything is
 * already granted; otherwise it shows a fixed hint dialog and hands the request, the dialog and
 * both callbacks to XXPermissions.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.TypedArray
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import com.google.crypto.tink.proto.HashType
import com.google.crypto.tink.proto.KeyStatusType
import com.hftn.base.base.FragmentAttachActivity
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.qmuiteam.qmui.R as QMUIR
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import java.math.BigInteger
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.spec.ECField
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.security.spec.EllipticCurve
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * 应用工具类
 */
abstract class AppUtils : ResourceLoader {

    companion object {

        /**
         * Created once when the companion initialises, and then shared by every caller through
         * this field.
         */
        @JvmField
        val defaultInstance: PlatformUtils = PlatformUtils(0)

        /**
         * Get the encoded signature of an installed package
         */
        @JvmStatic
        fun getAppSignatureHash(context: Context?, packageName: String?): String {
            // Stays empty when the context is null, the package name is null or empty, the package
            // has no signatures, or any step throws.
            var hash: String = ""
            if (context != null && !TextUtils.isEmpty(packageName)) {
                try {
                    val appInfo: PackageInfo = context.packageManager
                        .getPackageInfo(packageName!!, PackageManager.GET_SIGNATURES)
                    // A null signatures array fails here and lands in the catch below, so it also
                    // gives the empty result.
                    val signatures: Array<Signature> = appInfo.signatures!!
                    if (signatures.size > 0) {
                        // Only the first signature is encoded, and any later entries are ignored.
                        hash = SocketFactoryHelper.encode(signatures[0].toByteArray())
                    }
                } catch (e: Throwable) {
                    CommonUtils.logError(e)
                }
            }
            return hash
        }

        /**
         * Build query string from parameters
         */
        @JvmStatic
        fun buildQueryString(parameters: HashMap<String, String>): String {
            val queryString: StringBuilder = StringBuilder()
            // Pairs follow the HashMap's iteration order, and entries with an empty key or value
            // are skipped, so {a=1, b=} gives a=1. Keys and values are appended as given, with no
            // escaping.
            parameters.keys.forEach { key ->
                val value: String? = parameters[key]
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    // The separator goes before every kept pair except the first, so the result
                    // never starts or ends with an ampersand.
                    if (queryString.isNotEmpty()) {
                        queryString.append("&")
                    }
                    queryString.append(key)
                    queryString.append("=")
                    queryString.append(value)
                }
            }
            return queryString.toString()
        }

        /**
         * Calculate SHA-1 hash and return as hex string
         */
        @JvmStatic
        fun sha1Hex(input: ByteArray): String {
            return try {
                val result: ByteArray = MessageDigest.getInstance("SHA-1").digest(input)
                val sb: StringBuilder = StringBuilder()
                for (i in result.indices) {
                    // Formatting a Byte with %02x gives its unsigned two-digit form, so -1 becomes
                    // ff. The 20-byte digest therefore gives 40 characters.
                    sb.append(String.format("%02x", result[i]))
                }
                // The text is uppercased afterwards, so callers get FF rather than ff; any
                // exception returns an empty string.
                sb.toString().uppercase(Locale.getDefault())
            } catch (e: Exception) {
                CommonUtils.logError(e)
                ""
            }
        }

        /**
         * Hide keyboard
         */
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocus: View? = activity.currentFocus
            // Does nothing when no view has focus or the focused view has no window token, because
            // hiding needs that token.
            if (imm.isActive && currentFocus != null && currentFocus.windowToken != null) {
                imm.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        /**
         * Check network connectivity
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            if (context == null) return false
            return try {
                val connectivityManager: ConnectivityManager = context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                // Any active network record counts as available; its connected state isn't
                // examined.
                activeNetwork != null
            } catch (e: Throwable) {
                CommonUtils.logError(e)
                false
            }
        }

        /**
         * Base64 encode a byte array
         */
        @JvmStatic
        fun base64Encode(input: ByteArray): String {
            // Each pass emits one alphabet index per six bits. byteCount is how many bits still
            // come from the current byte, and bitsLeft is how many of its bits are already used.
            // Reading continues while six full bits remain.
            val mask: Int = 0x3F
            val alphabet: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            val stringBuilder: StringBuilder = StringBuilder()
            val bits: Int = input.size * 8
            var padding: Int = 0
            var bitsLeft: Int = 0
            var i: Int = 0
            var bitsRead: Int = 0
            var sixBits: Byte = 0
            var byteCount: Int = 6
            var remainingBits: Int = 0
            do {
                // Here a six-bit group straddles two bytes: the tail of input[i] is shifted up and
                // joined with the top bits of the next byte.
                if (bitsLeft > 0 && byteCount > 0) {
                    val high: Int = (input[i].toInt() and 0xff) shl byteCount
                    i++
                    val low: Int = input[i].toInt() and 0xff
                    bitsLeft = 8 - byteCount
                    sixBits = ((high or (low shr bitsLeft)) and mask).toByte()
                    byteCount = 6 - bitsLeft
                } else if (bitsLeft == 0) {
                    // Starts on a fresh byte by taking its top six bits, which leaves two bits for
                    // the next group.
                    sixBits = ((input[i].toInt() and 0xff) shr (8 - byteCount)).toByte()
                    bitsLeft = 2
                    byteCount = 4
                } else if (byteCount == 0) {
                    // Takes the low six bits of a byte whose top two bits were already emitted,
                    // then realigns to the start of a fresh byte.
                    sixBits = (input[i].toInt() and mask).toByte()
                    bitsLeft = 0
                    byteCount = 6
                }
                stringBuilder.append(alphabet[sixBits.toInt()])
                bitsRead += 6
                // The byte index is recomputed from the total bits read, so it stays correct
                // whichever branch ran.
                i = bitsRead / 8
                remainingBits = bits - bitsRead
            } while (remainingBits >= 6)
            if (remainingBits > 0) {
                // Leftover bits (2 or 4) are shifted up and zero-filled to make a last character.
                // For example, the single byte 0x4D gives index 19 (T) from its top six bits, then
                // its low bits 01 shifted to 16 (Q), then two pads: TQ==.
                stringBuilder.append(alphabet[(input[input.size - 1].toInt() shl (6 - remainingBits)) and mask])
            }
            // bits % 3 equals the pad count: 8n mod 3 is 2 when n mod 3 is 1, 1 when it is 2, and
            // 0 when n is a multiple of 3.
            val paddingCount: Int = bits % 3
            while (padding < paddingCount) {
                stringBuilder.append("=")
                padding++
            }
            return stringBuilder.toString()
        }

        /**
         * Base64 decode a string
         */
        @JvmStatic
        fun base64Decode(input: String?): String {
            // Malformed input throws IllegalArgumentException, and the
            // decoded bytes are read in the platform default charset.
            return String(Base64.decode(input, Base64.DEFAULT), Charset.defaultCharset())
        }

        /**
         * Get the field size in bits of a curve over a prime field
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun getCurveBitLength(curve: EllipticCurve): Int {
            val field: ECField = curve.field
            // Curves over binary fields are rejected with GeneralSecurityException.
            if (field !is ECFieldFp) {
                throw GeneralSecurityException("Only curves over prime order fields are supported")
            }
            // The size is the bit length of p - 1. For p = 23, p - 1 = 22 = 10110 in binary, which
            // gives 5.
            return field.p.subtract(BigInteger.ONE).bitLength()
        }

        /**
         * Find the first Toolbar in the view hierarchy
         */
        @JvmStatic
        fun findFirstToolbar(view: View): View? {
            // The view passed in is never returned itself; only its descendants are searched,
            // depth first and in child order.
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val child: View = view.getChildAt(i)
                    // A Toolbar child is returned before any of its own children would be
                    // searched.
                    if (child is Toolbar) {
                        return child
                    } else if (child is ViewGroup) {
                        // A nested ViewGroup's result is returned only when it holds a toolbar;
                        // otherwise the siblings after that group are examined.
                        val found: View? = findFirstToolbar(child)
                        if (found != null) return found
                    }
                }
            }
            return null
        }

        /**
         * 将dp值转换成pix值
         */
        @JvmStatic
        fun dpToPx(dp: Int): Int {
            // Uses the display density of the application supplied by CommonUtils.
            val value: Float = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                CommonUtils.getApplication().resources.displayMetrics
            )
            // toInt truncates toward zero, so 3 dp at density 2.75 is 8.25 and becomes 8.
            return value.toInt()
        }

        @JvmStatic
        fun getDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val format: StringBuilder = StringBuilder()
            // The patterns are fixed US-style forms and don't come from the device locale. For
            // example, a MEDIUM date with a SHORT time builds MMM d, yyyy h:mm a.
            when (dateStyle) {
                DateFormat.FULL -> format.append("EEEE, MMMM d, yyyy")
                DateFormat.LONG -> format.append("MMMM d, yyyy")
                DateFormat.MEDIUM -> format.append("MMM d, yyyy")
                DateFormat.SHORT -> format.append("M/d/yy")
                else -> throw IllegalArgumentException(
                    StringHelper.concat("Unknown DateFormat style: ", dateStyle)
                )
            }
            format.append(" ")
            when (timeStyle) {
                // FULL and LONG give the same time pattern, and both include the time zone.
                DateFormat.FULL, DateFormat.LONG -> format.append("h:mm:ss a z")
                DateFormat.MEDIUM -> format.append("h:mm:ss a")
                DateFormat.SHORT -> format.append("h:mm a")
                else -> throw IllegalArgumentException(
                    StringHelper.concat("Unknown DateFormat style: ", timeStyle)
                )
            }
            // Locale.US keeps month names, weekday names and the AM/PM marker in English whatever
            // the device language.
            return SimpleDateFormat(format.toString(), Locale.US)
        }

        /**
         * 启动相机页面
         */
        @JvmStatic
        fun startCameraFragment(lifecycleOwner: BaseBindingFragment<*>) {
            val attachType: Int = FragmentAttachActivity.defaultType
            val intentParameters: Bundle = bundleOf("type" to 0)
            val context: Context = ContextUtils.contextOf(lifecycleOwner)
            val intent: Intent = Intent(
                context,
                FragmentAttachActivity::class.java
            )
            // The fragment class is passed as a name string next to a type of 0, not as a Class
            // object.
            intentParameters.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.camara.CamaraFragment")
            intent.putExtras(intentParameters)
            lifecycleOwner.startActivity(intent, null)
        }

        /**
         * Get HMAC algorithm name
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun getHmacAlgorithmName(hash: HashType): String {
            // Only these five hash types map to a name; any other value throws
            // NoSuchAlgorithmException.
            when (hash) {
                HashType.SHA1 -> return "HmacSha1"
                HashType.SHA224 -> return "HmacSha224"
                HashType.SHA256 -> return "HmacSha256"
                HashType.SHA384 -> return "HmacSha384"
                HashType.SHA512 -> return "HmacSha512"
                else -> throw NoSuchAlgorithmException("hash unsupported for HMAC: $hash")
            }
        }

        /**
         * Request camera permission
         */
        @JvmStatic
        fun requestCameraPermission(context: Context, callback: Function2<List<String?>?, Boolean?, Unit?>) {
            // Camera requests get their own denial handler built from the context, instead of the
            // default used by the four-argument requestPermissions.
            val deniedCallback: Function2<List<String?>?, Boolean?, Unit?> = ContextCallback(2, context)
            requestPermissions(context, "需要相机权限以打开取景预览", listOf<String?>(Manifest.permission.CAMERA), callback, deniedCallback)
        }

        // The same request for callers that need only whether it was granted.
        @JvmStatic
        fun requestCameraPermission(context: Context, onResult: (Boolean) -> Unit) =
            requestCameraPermission(context) { _, granted -> onResult(granted == true) }

        /**
         * Shows a hint dialog and requests the permissions, unless they are already granted
         */
        @JvmStatic
        fun requestPermissions(
            context: Context,
            content: String,
            permissions: List<String?>,
            onGranted: Function2<List<String?>?, Boolean?, Unit?>,
            deniedCallback: Function2<List<String?>?, Boolean?, Unit?>
        ) {
            // When every permission is already granted, onGranted runs at once with a mutable copy
            // of the list and true, and no dialog is shown.
            if (XXPermissions.isGranted(context, permissions)) {
                onGranted.invoke(permissions.toMutableList(), true)
                return
            }
            // The QMUI message builder with no message and no actions: its setTitle appends the
            // qmui_tool_fixellipsize string to the hint, and an empty hint leaves no title.
            val builder = QMUIDialog.MessageDialogBuilder(context)
            if (content.length > 0) {
                builder.setTitle(content)
            }
            builder.setCancelable(true)
            builder.setCanceledOnTouchOutside(true)
            val permissionDialog: QMUIDialog = builder.create(QMUIR.style.QMUI_Dialog)
            // These calls come after create and override the builder's cancelable settings, so
            // neither back nor an outside tap dismisses the hint while the request runs.
            permissionDialog.setCancelable(false)
            permissionDialog.setCanceledOnTouchOutside(false)
            permissionDialog.show()
            val window: Window? = permissionDialog.window
            if (window != null) {
                // Places the dialog at the top centre of the screen instead of its default
                // position.
                window.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            }
            // The dialog and both callbacks go to the result handler together, so whatever the
            // outcome it can reach the dialog as well as the caller's callbacks.
            XXPermissions.with(context)
                .permission(permissions)
                .request(StateHolder(18, permissionDialog, onGranted, deniedCallback))
        }

        /**
         * Requests permissions with the default handling when they are denied
         */
        @JvmStatic
        fun requestPermissions(
            context: Context,
            content: String,
            permissions: List<String>,
            onGranted: Function2<List<String?>?, Boolean?, Unit?>
        ) {
            // Callers with no denial handling of their own get one built from the same permission
            // list and context.
            requestPermissions(context, content, permissions, onGranted, PermissionListCallback(2, permissions, context))
        }
    }
}
