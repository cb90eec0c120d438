/*
 * Gathers unrelated Glide, OkHttp, crypto and picture-selector hooks in one class, whose integer
 * kind picks the behaviour of every method that switches on it. In each such method an else branch
 * takes every kind it does not list. The companion holds preset instances and a parser for base64
 * image data URLs. The image-loading methods ignore kind and hand the URL to Glide for the given
 * view.
 */
package unnamed

import android.content.Context
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.load.EncodeStrategy
import com.google.gson.internal.LinkedTreeMap
import com.luck.picture.lib.engine.ImageEngine
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.security.KeyPairGenerator
import java.security.Provider
import java.security.Signature
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import okhttp3.ResponseBody
import okio.Buffer

class ImageCodecs(val kind: Int) : ImageCodec, ImageEngine, DataFetcher,
    ImageTranscoder, CloseableSource, ImageLoaderHook, AppInitializer, DataSourceSetter,
    FragmentHolder, ImageRequestListener, ImageTargetSink {
    companion object {
        var instance: ImageCodecs? = null
        val stringConverter = ImageCodecs(0)
        val bodyBufferer = ImageCodecs(1)
        val bodyCloser = ImageCodecs(2)
        val fallbackFactory = ImageCodecs(3)
        val byteParser = ImageCodecs(5)
        val floatParser = ImageCodecs(6)
        val shortParser = ImageCodecs(7)
        val defaultCodec = ImageCodecs(8)

        /**
         * Example: "data:image/png;base64,AAAA" passes the prefix check, its header before the
         * first comma ends with ";base64", and only the text after that comma is decoded; a failed
         * check throws IllegalArgumentException, as Android's Base64 does on malformed input.
         */
        fun decodeDataUrl(dataUrl: String): ByteArrayInputStream {
            if (!dataUrl.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            val commaIndex = dataUrl.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            val decodedBytes = Base64.decode(dataUrl.substring(commaIndex + 1), Base64.DEFAULT)
            return ByteArrayInputStream(decodedBytes)
        }
    }

    /**
     * The listener is started as soon as it is registered, and stop leaves it untouched.
     */
    override fun start(listener: LifecycleListener) {
        listener.onStart()
    }

    override fun stop(listener: LifecycleListener) {
    }

    /**
     * Kind 20 gives a Cipher, 21 a KeyPairGenerator and any other kind a Signature; with a null
     * provider the JCA searches the installed providers, and an unknown algorithm makes
     * getInstance throw.
     */
    override fun createInstance(algorithm: String, provider: Provider?): Any {
        return when (kind) {
            20 -> {
                if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(
                    algorithm,
                    provider
                )
            }

            21 -> {
                if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(
                    algorithm,
                    provider
                )
            }

            else -> {
                if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(
                    algorithm,
                    provider
                )
            }
        }
    }

    /**
     * Kind 11 expects a raw ByteBuffer, and other kinds expect a resource holding a GIF frame,
     * whose decoder bytes are written through a read-only view with its own position so the
     * decoder's buffer is not moved. An IOException gives false, and data of the wrong type throws
     * ClassCastException.
     */
    override fun writeToFile(data: Any, file: File, options: EncodeOptions): Boolean {
        return when (kind) {
            11 -> {
                val byteBuffer = data as ByteBuffer
                try {
                    FileIo.writeBuffer(byteBuffer, file)
                    true
                } catch (e: IOException) {
                    Log.isLoggable("ByteBufferEncoder", 3)
                    false
                }
            }

            else -> {
                val gifFrame = (data as ResourceHolder<*>).get() as GifFrameHolder
                try {
                    FileIo.writeBuffer(
                        gifFrame.state.frameLoader.decoder.rawData.asReadOnlyBuffer(),
                        file
                    )
                    true
                } catch (e: IOException) {
                    Log.isLoggable("GifEncoder", 5)
                    false
                }
            }
        }
    }

    /**
     * Only kind 8 returns the shared DefaultDecoder; every other kind builds a new DecoderImpl on
     * each call.
     */
    override fun createDecoder(registry: ConverterRegistry): Converter {
        return when (kind) {
            8 -> {
                DefaultDecoder.instance
            }

            else -> {
                DecoderImpl(0, DecodeCallback(9))
            }
        }
    }

    /**
     * Kind 13 gives a thread-safe map, 14 Gson's insertion-ordered LinkedTreeMap, and any other
     * kind an ArrayDeque.
     */
    override fun createCollection(): Any {
        return when (kind) {
            13 -> {
                ConcurrentHashMap<Any, Any>()
            }

            14 -> {
                LinkedTreeMap<Any, Any>()
            }

            else -> {
                ArrayDeque<Any>()
            }
        }
    }

    /**
     * Takes a length, not an end index: for bytes of size 10, offset 2 and length 3 return
     * elements 2 to 4.
     */
    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    /**
     * Glide ties the request to the view's lifecycle, and the context argument is not used.
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        com.bumptech.glide.Glide.with(imageView).load(url).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        com.bumptech.glide.Glide.with(imageView).load(url).into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        com.bumptech.glide.Glide.with(imageView).load(url).into(imageView)
    }

    /**
     * Kind 0 turns the value into a string, 1 buffers the body, 2 closes it and gives Unit, 5 and
     * 6 parse the body text as Byte or Float, and every other kind parses it as Short; parsing
     * throws NumberFormatException on text that is not a number in range.
     */
    override fun convert(value: Any): Any {
        return when (kind) {
            0 -> {
                value.toString()
            }

            1 -> {
                val responseBody = value as ResponseBody
                // The whole body is read into memory and wrapped again with the same content type
                // and length, so it can be read after the network source closes; the finally block
                // closes the original even if reading fails.
                try {
                    val buffer = Buffer()
                    responseBody.source().readAll(buffer)
                    ResponseBody.create(
                        responseBody.contentType(),
                        responseBody.contentLength(),
                        buffer
                    )
                } finally {
                    responseBody.close()
                }
            }

            2 -> {
                (value as ResponseBody).close()
            }

            5 -> {
                (value as ResponseBody).string().toByte()
            }

            6 -> {
                (value as ResponseBody).string().toFloat()
            }

            else -> {
                (value as ResponseBody).string().toShort()
            }
        }
    }

    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    override fun pauseRequests(context: Context) {
        com.bumptech.glide.Glide.c(context).f(context).l()
    }

    override fun resumeRequests(context: Context) {
        com.bumptech.glide.Glide.c(context).f(context).m()
    }

    /**
     * The screen size is not used, so this loads exactly like the three-argument overloads.
     */
    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String,
        screenWidth: Int, screenHeight: Int
    ) {
        com.bumptech.glide.Glide.with(imageView).load(url).into(imageView)
    }
}
