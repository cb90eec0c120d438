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

        @JvmField
        val defaultInstance: PlatformUtils = PlatformUtils(0)

        /**
         * Get the encoded signature of an installed package
         */
        @JvmStatic
        fun getAppSignatureHash(context: Context?, packageName: String?): String {
            // Stays empty when the context is null, the package name is null or empty, no
            // signature is present, or any step throws, so callers get "" rather than an
            // exception.
            var hash: String = ""
            if (context != null && !TextUtils.isEmpty(packageName)) {
                try {
                    val appInfo: PackageInfo = context.packageManager
                        .getPackageInfo(packageName!!, PackageManager.GET_SIGNATURES)
                    // A null signatures array makes this throw, and the catch below turns that
                    // into the empty result.
                    val signatures: Array<Signature> = appInfo.signatures!!
                    if (signatures.size > 0) {
                        // Only the first signature is encoded; any further signers are ignored.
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
            // Pair order follows HashMap iteration, not insertion order, and keys and values are
            // appended without URL encoding.
            parameters.keys.forEach { key ->
                val value: String? = parameters[key]
                // Pairs with an empty key or a null or empty value are dropped, so {a=1, b=""}
                // yields "a=1".
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    // The separator goes only between emitted pairs, so the result never starts or
                    // ends with "&". An empty or fully filtered map gives "".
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
                    // Formatter treats a negative Byte as unsigned, so each byte gives exactly two
                    // digits (-1 gives "ff"), and the 20-byte digest becomes 40 characters.
                    sb.append(String.format("%02x", result[i]))
                }
                // Hex digits don't change with the locale, so the result is 40 uppercase
                // characters, or "" if the digest fails.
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
            // Nothing happens when no view has focus or the focused view has no window token,
            // since hiding needs that token.
            if (imm.isActive && currentFocus != null && currentFocus.windowToken != null) {
                // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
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
                // Any active network counts, even one still connecting. A null context or a thrown
                // error gives false.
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
            val mask: Int = 0x3F
            val alphabet: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            val stringBuilder: StringBuilder = StringBuilder()
            // Every input byte adds 8 bits, and each output character consumes 6.
            val bits: Int = input.size * 8
            var padding: Int = 0
            var bitsLeft: Int = 0
            var i: Int = 0
            var bitsRead: Int = 0
            var b: Byte = 0
            // Between passes, bitsLeft is how many low bits of input[i] are still unread (0 means
            // a byte boundary). byteCount is how many bits the next character must take from the
            // following byte (6 at a boundary).
            var byteCount: Int = 6
            var remainingBits: Int = 0
            // The body runs once before the length test and reads input[0], so input must hold at
            // least one byte.
            do {
                // Here the character spans two bytes: the unread low bits of input[i] plus the top
                // byteCount bits of the next byte. After the first character of b0,b1, this takes
                // 2 bits from b0 and 4 from b1.
                if (bitsLeft > 0 && byteCount > 0) {
                    val high: Int = (input[i].toInt() and 0xff) shl byteCount
                    i++
                    val low: Int = input[i].toInt() and 0xff
                    bitsLeft = 8 - byteCount
                    b = ((high or (low shr bitsLeft)) and mask).toByte()
                    byteCount = 6 - bitsLeft
                } else if (bitsLeft == 0) {
                    b = ((input[i].toInt() and 0xff) shr (8 - byteCount)).toByte()
                    bitsLeft = 2
                    byteCount = 4
                } else if (byteCount == 0) {
                    b = (input[i].toInt() and mask).toByte()
                    bitsLeft = 0
                    byteCount = 6
                }
                stringBuilder.append(alphabet[b.toInt()])
                bitsRead += 6
                // i is recomputed from the bit count so it always names the byte holding the next
                // unread bit.
                i = bitsRead / 8
                remainingBits = bits - bitsRead
            } while (remainingBits >= 6)
            // A tail of 2 or 4 bits is left-aligned into a final character with zero fill. Byte
            // 0x4D gives "T" from the loop and "Q" here.
            if (remainingBits > 0) {
                stringBuilder.append(alphabet[(input[input.size - 1].toInt() shl (6 - remainingBits)) and mask])
            }
            // 8n mod 3 is 2 when n mod 3 is 1, and 1 when n mod 3 is 2, which matches the "="
            // count required. So 0x4D encodes as "TQ==", and three bytes give four characters with
            // no padding.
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
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, and the
            // decoded bytes are read in the platform default charset.
            return String(Base64.decode(input, 0), Charset.defaultCharset())
        }

        /**
         * Get the field size in bits of a curve over a prime field
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun getCurveBitLength(curve: EllipticCurve): Int {
            val ecParams: ECParameterSpec = CurveConstants.defaultSpec
            val field: ECField = curve.field
            // Curves over binary fields are rejected, since only a prime field has the p used
            // below.
            if (field !is ECFieldFp) {
                throw GeneralSecurityException("Only curves over prime order fields are supported")
            }
            // For an odd prime p, p - 1 has the same bit length as p. The P-256 prime, just under
            // 2^256, gives 256.
            return field.p.subtract(BigInteger.ONE).bitLength()
        }

        /**
         * Find the first Toolbar in the view hierarchy
         */
        @JvmStatic
        fun findFirstToolbar(view: View): View? {
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val child: View = view.getChildAt(i)
                    // Toolbar is itself a ViewGroup, so it must be tested first; otherwise its
                    // children would be searched instead of returning it.
                    if (child is Toolbar) {
                        return child
                    } else if (child is ViewGroup) {
                        // The result from the first nested ViewGroup is returned even when it is
                        // null, so siblings after that group are never examined.
                        return findFirstToolbar(child)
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
            val sharedMap: Map<*, *> = Registry.sharedMap
            val value: Float = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                CommonUtils.getApplication().resources.displayMetrics
            )
            // Truncates toward zero: 3 dp at density 2.625 is 7.875, which becomes 7.
            return value.toInt()
        }

        /**
         * Validate the keyset
         */
        @JvmStatic
        fun validateKeyset(keysetHandle: StateHolder) {
            val entries: ArrayList<KeyInfoEntry> = ArrayList()
            val annotations: KeyAnnotations = KeyAnnotations.empty
            // entryMap must be a ConcurrentHashMap whose values are lists of KeyEntry; any other
            // shape fails the casts.
            for (list in (keysetHandle.entryMap as ConcurrentHashMap<*, *>).values) {
                @Suppress("UNCHECKED_CAST")
                for (keyData in (list as List<KeyEntry>)) {
                    // A status outside the three known ones aborts the whole check with
                    // IllegalStateException.
                    val enable: KeyState = when (keyData.status) {
                        KeyStatusType.ENABLED -> KeyState.ENABLED
                        KeyStatusType.DISABLED -> KeyState.DISABLED
                        KeyStatusType.DESTROYED -> KeyState.DESTROYED
                        else -> throw IllegalStateException("Unknown key status")
                    }
                    var keyTypeUrl: String = keyData.keyTypeUrl
                    // Only this prefix is stripped, so
                    // "type.googleapis.com/google.crypto.tink.AesGcmKey" becomes "tink.AesGcmKey".
                    // Other URLs are kept whole.
                    if (keyTypeUrl.startsWith("type.googleapis.com/google.crypto.")) {
                        keyTypeUrl = keyTypeUrl.substring("type.googleapis.com/google.crypto.".length)
                    }
                    val outputPrefixType: String = keyData.outputPrefixType.name
                    entries.add(KeyInfoEntry(enable, keyData.keyId, keyTypeUrl, outputPrefixType))
                }
            }
            // Without a primary entry, the presence check below is skipped.
            val primary: KeyEntry? = keysetHandle.primaryEntry as KeyEntry?
            val primaryKeyId: Int? = if (primary != null)
                primary.keyId
            else
                null
            try {
                if (primaryKeyId != null) {
                    var foundPrimary: Boolean = false
                    for (entry in entries) {
                        if (entry.keyId == primaryKeyId) {
                            foundPrimary = true
                            break
                        }
                    }
                    if (!foundPrimary) {
                        throw GeneralSecurityException("primary key ID is not present in entries")
                    }
                }
                Collections.unmodifiableList(entries)
            } catch (e: GeneralSecurityException) {
                // Callers see an unchecked IllegalStateException with the GeneralSecurityException
                // as its cause.
                throw IllegalStateException(e)
            }
        }

        @JvmStatic
        fun getDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val format: StringBuilder = StringBuilder()
            // Patterns follow the US forms of the DateFormat styles. Any style other than FULL,
            // LONG, MEDIUM or SHORT throws IllegalArgumentException.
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
                // FULL and LONG share one pattern, and both end with the zone name.
                DateFormat.FULL, DateFormat.LONG -> format.append("h:mm:ss a z")
                DateFormat.MEDIUM -> format.append("h:mm:ss a")
                DateFormat.SHORT -> format.append("h:mm a")
                else -> throw IllegalArgumentException(
                    StringHelper.concat("Unknown DateFormat style: ", timeStyle)
                )
            }
            // Locale.US keeps month, weekday and AM/PM names independent of the device language.
            // MEDIUM date with SHORT time gives "MMM d, yyyy h:mm a".
            return SimpleDateFormat(format.toString(), Locale.US)
        }

        /**
         * 启动相机页面
         */
        @JvmStatic
        fun startCameraFragment(lifecycleOwner: BaseFragment2<*>) {
            val attachType: Int = FragmentAttachActivity.defaultType
            val intentParameters: Bundle = bundleOf("type" to 0)
            val context: Context = ContextUtils.contextOf(lifecycleOwner)
            val intent: Intent = Intent(
                context,
                FragmentAttachActivity::class.java
            )
            // The target fragment is named only by this class-name string, so renaming that class
            // means changing this string too.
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
            // These are JCA Mac names, and JCA lookup ignores case, so "HmacSha256" resolves like
            // "HmacSHA256". Hash types outside SHA-1 and the SHA-2 family throw.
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
            val deniedCallback: Function2<List<String?>?, Boolean?, Unit?> = ContextCallback(2, context)
            // The hint text becomes the dialog title, and denials go to the handler built above.
            requestPermissions(context, "需要相机权限以打开取景预览", listOf<String?>(Manifest.permission.CAMERA), callback, deniedCallback)
        }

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
            // When every permission is already granted, onGranted runs at once with a copy of the
            // list and true, and no dialog is shown.
            if (XXPermissions.isGranted(context, permissions)) {
                onGranted.invoke(permissions.toMutableList(), true)
                return
            }
            val builder: DialogBuilderBase = WQMUIDialogBuilder()
            builder.actions = ArrayList()
            builder.maxPercent = 0.75f
            builder.context = context
            // An empty hint leaves the title null, so no title view is created below.
            if (content.length > 0) {
                // The title is the hint followed by a string resource.
                builder.title = StringHelper.builderOf(content)
                    .append(context.getString(UiStrings.qmui_tool_fixellipsize)).toString()
            }
            val dialogStyle: Int = UiStyles.QMUI_Dialog
            val dialog = BaseDialog(builder.context, dialogStyle)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            builder.dialog = dialog
            val dialogContext: Context = dialog.context
            val contentView = DialogContentView(dialogContext, 0)
            contentView.id = UiIds.qmui_dialog_layout
            contentView.background = AttrResolver.getAttrDrawable(
                dialogContext,
                UiAttrs.qmui_skin_support_dialog_bg,
                dialogContext.theme
            )
            contentView.setRadius(AttrResolver.getAttrDimen(dialogContext, UiAttrs.qmui_dialog_radius))
            val contentSkin: SkinValues = SkinValues.acquire()
            contentSkin.background(UiAttrs.qmui_skin_support_dialog_bg)
            SkinBinder.bind(contentView, contentSkin)
            SkinValues.release(contentSkin)
            builder.dialogView = contentView
            val dialogView: DialogContentView = builder.dialogView
            // -2 is WRAP_CONTENT.
            val rootParams = FrameLayout.LayoutParams(-2, -2)
            val rootLayout = DialogRootLayout(dialogContext)
            rootLayout.checkOverlay = false
            rootLayout.percentLimit = 0.75f
            rootLayout.overlayOccurred = false
            rootLayout.offset = 0
            rootLayout.contentView = dialogView
            rootLayout.contentParams = rootParams
            rootLayout.addView(dialogView, rootParams)
            rootLayout.minWidth = AttrResolver.getAttrDimen(dialogContext, UiAttrs.qmui_dialog_min_width)
            rootLayout.maxWidth = AttrResolver.getAttrDimen(dialogContext, UiAttrs.qmui_dialog_max_width)
            rootLayout.insetHorizontal = AttrResolver.getAttrDimen(dialogContext, UiAttrs.qmui_dialog_inset_hor)
            rootLayout.insetVertical = AttrResolver.getAttrDimen(dialogContext, UiAttrs.qmui_dialog_inset_ver)
            rootLayout.id = UiIds.qmui_dialog_root_layout
            builder.rootLayout = rootLayout
            rootLayout.setCheckKeyboardOverlay(false)
            builder.rootLayout.setOverlayOccurInMeasureCallback(OverlayMeasureCallback(builder))
            builder.rootLayout.setMaxPercent(builder.maxPercent)
            builder.dialogView = builder.rootLayout.dialogView
            builder.dialogView.setOnDecorationListener(null)

            val title: String? = builder.title
            val titleView: QMUISpanTouchFixTextView?
            if (title != null && title.length != 0) {
                titleView = QMUISpanTouchFixTextView(dialogContext, null)
                titleView.id = UiIds.qmui_dialog_title_id
                titleView.text = builder.title
                AttrResolver.applyStyle(titleView, UiAttrs.qmui_dialog_title_style)
                val titleSkin: SkinValues = SkinValues.acquire()
                titleSkin.textColor(UiAttrs.qmui_skin_support_dialog_title_text_color)
                SkinBinder.bind(titleView, titleSkin)
                SkinValues.release(titleSkin)
            } else {
                titleView = null
            }
            if (titleView != null) {
                // The dialog has no message section, so the only part of the title style applied
                // here is the bottom padding meant for that case.
                val titleArray: TypedArray = dialogContext.obtainStyledAttributes(
                    null,
                    UiStyleables.QMUIDialogTitleTvCustomDef,
                    UiAttrs.qmui_dialog_title_style,
                    0
                )
                val indexCount: Int = titleArray.indexCount
                for (i in 0 until indexCount) {
                    val index: Int = titleArray.getIndex(i)
                    if (index == UiStyleables.QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent) {
                        titleView.setPadding(
                            titleView.paddingLeft,
                            titleView.paddingTop,
                            titleView.paddingRight,
                            titleArray.getDimensionPixelSize(index, titleView.paddingBottom)
                        )
                    }
                }
                titleArray.recycle()
            }

            // actions was set to a new empty list above and nothing adds to it, so size is 0 here
            // and actionLayout stays null.
            val actions: ArrayList<*> = builder.actions
            val size: Int = actions.size
            val actionLayout: QMUILinearLayout?
            if (size > 0) {
                val actionArray: TypedArray = dialogContext.obtainStyledAttributes(
                    null,
                    UiStyleables.QMUIDialogActionContainerCustomDef,
                    UiAttrs.qmui_dialog_action_container_style,
                    0
                )
                val indexCount: Int = actionArray.indexCount
                var spaceIndex: Int = 0
                var justifyContent: Int = 1
                for (i in 0 until indexCount) {
                    val index: Int = actionArray.getIndex(i)
                    if (index == UiStyleables.QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content) {
                        justifyContent = actionArray.getInteger(index, justifyContent)
                    } else if (index == UiStyleables.QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index) {
                        spaceIndex = actionArray.getInteger(index, 0)
                    } else if (index == UiStyleables.QMUIDialogActionContainerCustomDef_qmui_dialog_action_space) {
                        actionArray.getDimensionPixelSize(index, 0)
                    } else if (index == UiStyleables.QMUIDialogActionContainerCustomDef_qmui_dialog_action_height) {
                        actionArray.getDimensionPixelSize(index, 0)
                    }
                }
                actionArray.recycle()
                // justifyContent 0 puts the spacer after the last action and 1 before the first. 3
                // keeps the index from the style, and any other value means no spacer.
                if (justifyContent == 0) {
                    spaceIndex = size
                } else if (justifyContent == 1) {
                    spaceIndex = 0
                } else if (justifyContent != 3) {
                    spaceIndex = -1
                }
                val containerStyle: Int = UiAttrs.qmui_dialog_action_container_style
                val layout = QMUILinearLayout(dialogContext, null, containerStyle)
                layout.r = LayoutHelper(dialogContext, null, containerStyle, layout)
                layout.setChangeAlphaWhenPress(false)
                layout.setChangeAlphaWhenDisable(false)
                layout.id = UiIds.qmui_dialog_operator_layout_id
                layout.orientation = 0
                val layoutSkin: SkinValues = SkinValues.acquire()
                val separatorColor: Int = UiAttrs.qmui_skin_support_dialog_action_container_separator_color
                layoutSkin.values.put("topSeparator", separatorColor.toString())
                SkinBinder.bind(layout, layoutSkin)
                SkinValues.release(layoutSkin)
                if (size > 0) {
                    if (spaceIndex == 0) {
                        val space: View = Space(dialogContext)
                        val spaceParams = LinearLayout.LayoutParams(0, 0)
                        spaceParams.weight = 1.0f
                        space.layoutParams = spaceParams
                        layout.addView(space)
                    }
                    // The first action entry is rejected with a ClassCastException
                    actions[0]!!
                    throw ClassCastException()
                }
                if (spaceIndex == size) {
                    val space: View = Space(dialogContext)
                    val spaceParams = LinearLayout.LayoutParams(0, 0)
                    spaceParams.weight = 1.0f
                    space.layoutParams = spaceParams
                    layout.addView(space)
                }
                layout.addOnLayoutChangeListener(ActionLayoutChangeListener(builder, layout))
                actionLayout = layout
            } else {
                actionLayout = null
            }

            val titleId: Int = UiIds.qmui_dialog_title_id
            // -1 is View.NO_ID. Both ids are set above, so these only take effect if that changes.
            if (titleView != null && titleView.id == -1) {
                titleView.id = titleId
            }
            val operatorId: Int = UiIds.qmui_dialog_operator_layout_id
            if (actionLayout != null && actionLayout.id == -1) {
                actionLayout.id = operatorId
            }
            if (titleView != null) {
                // Width 0 is MATCH_CONSTRAINT, stretched between the parent's sides (id 0 is
                // PARENT_ID). Style 2 packs the title and actions into one vertical chain.
                val titleParams = ConstraintLayout.LayoutParams(0, -2)
                titleParams.leftToLeft = 0
                titleParams.rightToRight = 0
                titleParams.topToTop = 0
                titleParams.verticalChainStyle = 2
                if (actionLayout != null) {
                    // The title and the action row point at each other to form the chain; if one
                    // is missing, the other binds to the parent instead.
                    titleParams.bottomToTop = actionLayout.id
                } else {
                    titleParams.bottomToBottom = 0
                }
                builder.dialogView.addView(titleView, titleParams)
            }
            if (actionLayout != null) {
                val actionParams = ConstraintLayout.LayoutParams(0, -2)
                actionParams.leftToLeft = 0
                actionParams.rightToRight = 0
                actionParams.bottomToBottom = 0
                actionParams.verticalChainStyle = 2
                if (titleView != null) {
                    actionParams.topToBottom = titleView.id
                } else {
                    actionParams.topToTop = 0
                }
                builder.dialogView.addView(actionLayout, actionParams)
            }
            builder.dialog.addContentView(builder.rootLayout, ViewGroup.LayoutParams(-2, -2))
            builder.dialog.setCancelable(true)
            builder.dialog.setCanceledOnTouchOutside(true)
            builder.dialog.bind(null)
            val permissionDialog: BaseDialog = builder.dialog
            // These override the cancelable settings made just above, so the shown dialog can't be
            // dismissed by back or by an outside tap.
            permissionDialog.setCancelable(false)
            permissionDialog.setCanceledOnTouchOutside(false)
            permissionDialog.show()
            val window: Window? = permissionDialog.window
            if (window != null) {
                // Gravity.TOP | Gravity.CENTER_HORIZONTAL
                window.setGravity(49)
            }
            // The request starts only after the dialog is shown, and its callback receives the
            // dialog plus both handlers.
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
            // Denials go to a default handler built from the same permission list and context.
            requestPermissions(context, content, permissions, onGranted, PermissionListCallback(2, permissions, context))
        }
    }
}
