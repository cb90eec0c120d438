/*
 * Groups static helpers reached through the companion: a fail-fast accessor for the application
 * instance, a Glide conversion from drawables to pooled bitmap resources, a check that a theme
 * attribute holds a dimension, signed-byte UTF-8 decoders, a key template lookup and an image
 * picker launcher. The UTF-8 decoders check their bytes and throw InvalidProtocolBufferException
 * on bad input. They write into the caller's array at destIndex: one char for a two- or three-byte
 * sequence, two for a four-byte one. logInfo, logDebug and logError share the loggingEnabled
 * switch and return at once while it is false; otherwise they pass their arguments to appendLog.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import java.security.GeneralSecurityException
import java.util.Collections

abstract class CommonUtils : ResourceLoader {
    companion object {
        /**
         * Global switch checked by logInfo and logDebug on every call; false by default.
         */
        @JvmField
        var loggingEnabled = false

        @JvmField
        val fallbackPool = ThreadPool(9)

        /**
         * Reads BaseApp.instance on each access and throws UninitializedPropertyAccessException
         * while it is still null.
         */
        @JvmStatic
        val application: BaseApp
            get() = BaseApp.instance
                ?: throw UninitializedPropertyAccessException("lateinit property application has not been initialized")

        /**
         * Gives a BitmapDrawable's own bitmap, null for an Animatable, and otherwise draws the
         * drawable's current state into a pooled ARGB_8888 bitmap.
         */
        @JvmStatic
        fun drawableToBitmap(pool: BitmapPool, drawable: Drawable, width: Int, height: Int): BitmapResource? {
            val output: Bitmap?
            // Only bitmaps drawn here come from the pool and may be recycled into it
            var converted = false
            val resolved = drawable.current
            if (resolved is BitmapDrawable) {
                output = resolved.bitmap
            } else if (resolved is Animatable) {
                output = null
            } else {
                // With width Int.MIN_VALUE and no intrinsic width, or the same for height in the
                // last branch, there is no size to draw at, so the result is null; the isLoggable
                // check only builds a string.
                if (width == Int.MIN_VALUE && resolved.intrinsicWidth <= 0) {
                    if (Log.isLoggable("DrawableToBitmap", Log.WARN)) resolved.toString()
                    output = null
                } else if (height != Int.MIN_VALUE || resolved.intrinsicHeight > 0) {
                    // Intrinsic size wins over the requested one: a drawable reporting 24 by 24
                    // asked for at 100 by 100 is drawn at 24 by 24, while one reporting -1 by -1
                    // takes the requested 100 by 100.
                    val w = if (resolved.intrinsicWidth > 0) resolved.intrinsicWidth else width
                    val h = if (resolved.intrinsicHeight > 0) resolved.intrinsicHeight else height

                    // Drawing runs under Glide's shared bitmap-drawable lock, and the unlock sits
                    // in finally so a throwing draw still releases it.
                    val lock = TransformationUtils.getBitmapDrawableLock()
                    lock.lock()
                    val acquired = pool.get(w, h, Bitmap.Config.ARGB_8888)
                    try {
                        val canvas = Canvas(acquired)
                        resolved.setBounds(0, 0, w, h)
                        resolved.draw(canvas)
                        canvas.setBitmap(null)
                    } finally {
                        lock.unlock()
                    }
                    output = acquired
                } else {
                    if (Log.isLoggable("DrawableToBitmap", Log.WARN)) resolved.toString()
                    output = null
                }
                // Set on every non-bitmap, non-animatable path, including the two that produce
                // null, so the caller's pool is chosen for them.
                converted = true
            }
            val bitmapPool = if (converted) pool else fallbackPool
            return BitmapResource.obtain(output, bitmapPool)
        }

        @JvmStatic
        fun checkDimensionType(value: TypedValue) {
            if (value.type != TypedValue.TYPE_DIMENSION) {
                ThemeAttrs.typedValue
                val first = "dimension".firstOrNull()
                // The article comes from the first letter of the word dimension; d is not in aeio,
                // so the message reads a dimension, followed by the type in hexadecimal.
                val an = if ("aeio".contains(first ?: ' ')) "an" else "a"
                throw IllegalArgumentException(buildString {
                    append("Expected ")
                    append(an)
                    append(" dimension theme attribute but got type 0x")
                    append(value.type.toString(16))
                    append(" (see what it corresponds to in android.util.TypedValue constants)")
                })
            }
        }

        @JvmStatic
        fun logError(value: Throwable) {
            logInfo(value)
        }

        @JvmStatic
        fun logInfo(vararg args: Any?) {
            if (!loggingEnabled) return
            appendLog(args)
        }

        @JvmStatic
        fun logDebug(vararg args: Any?) {
            if (!loggingEnabled) return
            appendLog(args)
        }

        /**
         * Joins the non-null arguments with a pipe, writing throwables as full stack traces and
         * everything else through toString; an empty call returns at once.
         */
        @JvmStatic
        fun appendLog(args: Array<out Any?>) {
            try {
                if (args.isEmpty()) return
                buildString {
                    for (arg in args.withIndex()) {
                        // The separator depends on position, not on what was written, so after a
                        // null first argument the next value still starts with a pipe.
                        val value = arg.value ?: continue
                        if (arg.index != 0) append("|")
                        try {
                            if (value is Throwable) append(Log.getStackTraceString(value))
                            else append(value.toString())
                        } catch (ignored: Exception) {
                        }
                    }
                }
            } catch (t: Throwable) {
                t.toString()
            }
        }

        @JvmStatic
        fun isAscii(byte: Byte): Boolean {
            return byte.toInt() >= 0
        }

        @JvmStatic
        fun isNotTrailByte(byte: Byte): Boolean {
            // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes: 0xBF gives -65 and
            // returns false, 0xC0 gives -64 and returns true.
            return byte.toInt() > -65
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeTwoByteUtf8(byte1: Byte, byte2: Byte, dest: CharArray, destIndex: Int) {
            // A lead below -62, that is 0xC0 or 0xC1, could only encode values under 0x80 and is
            // rejected as overlong. Example: C3 A9 gives (3 shl 6) or 0x29 = 0xE9.
            if (byte1 < -62 || isNotTrailByte(byte2)) throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            dest[destIndex] = (byte1.toInt() and 0x1F shl 6 or (byte2.toInt() and 0x3F)).toChar()
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeThreeByteUtf8(byte1: Byte, byte2: Byte, byte3: Byte, dest: CharArray, destIndex: Int) {
            // 0xE0 (-32) needs a second byte of at least 0xA0 to avoid an overlong form, and 0xED
            // (-19) needs one below 0xA0 to keep the result out of the surrogate range D800 to
            // DFFF.
            if (isNotTrailByte(byte2) || byte1.toInt() == -32 && byte2 < -96
                || byte1.toInt() == -19 && byte2 >= -96 || isNotTrailByte(byte3)
            ) throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            // Example: E2 82 AC gives 0x2000 or 0x80 or 0x2C = 0x20AC.
            dest[destIndex] = (byte1.toInt() and 0xF shl 12 or (byte2.toInt() and 0x3F shl 6) or (byte3.toInt() and 0x3F)).toChar()
        }

        // Decodes a four-byte sequence into a UTF-16 surrogate pair
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeFourByteUtf8(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, dest: CharArray, destIndex: Int) {
            // The lead's low nibble goes to the top bits and the second byte plus 112 is added.
            // For F0, a second byte below 0x90 makes the sum negative (overlong). For F4 a second
            // byte of 0x90 or more, or for any lead from F5 up, bit 30 is set (above U+10FFFF).
            // Either way the result is non-zero and the sequence is rejected.
            if (isNotTrailByte(byte2) || (byte1.toInt() shl 28) + (byte2 + 112) shr 30 != 0
                || isNotTrailByte(byte3) || isNotTrailByte(byte4)
            ) throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            val code = (byte1.toInt() and 7 shl 18) or (byte2.toInt() and 0x3F shl 12) or (byte3.toInt() and 0x3F shl 6) or (byte4.toInt() and 0x3F)
            // 55232 is 0xD800 minus 0x40, which removes the 0x10000 offset from the high half;
            // U+1F600 gives 0x7D + 55232 = 0xD83D.
            dest[destIndex] = ((code ushr 10) + 55232).toChar()
            // 0x1F600 and 0x3FF is 0x200, giving 0xDE00, so dest needs room at destIndex + 1.
            dest[destIndex + 1] = ((code and 0x3FF) + 56320).toChar()
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun getKeyTemplate(name: String): KeyTemplate {
            // The registry map is wrapped while holding the KeyTemplateRegistry class lock; the
            // lookup below runs after the lock is released.
            val templates = synchronized(KeyTemplateRegistry::class.java) {
                Collections.unmodifiableMap(KeyTemplateRegistry.templates)
            }
            val key = templates.get(name) as KeyTemplate?
            if (key == null) throw GeneralSecurityException(StringUtil.concat("cannot find key template: ", name))
            return key
        }

        @JvmStatic
        fun openGallery(fragment: BaseBindingFragment<*>, selectCount: Int, onResult: (Any?) -> Unit) {
            PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineHolder.engine)
                .setMaxSelectNum(selectCount)
                .isDisplayCamera(false)
                .forResult(ResultCallback(2, onResult))
        }
    }
}

/** The application, as the callers that write CommonUtils.getApplication() reach it. */
fun CommonUtils.Companion.getApplication(): BaseApp = CommonUtils.application

/** The application, for the helpers that call getApplication() with no receiver. */
fun getApplication(): BaseApp = CommonUtils.application
