/*
 * Packs many unrelated roles into one class: kind picks the role and value holds the one object
 * that role works on. Each method casts value to the type its role expects, so calling a method on
 * the wrong kind fails with ClassCastException. Secondary constructors pair a kind with its value,
 * and the companion's initialValue builds a default value for kinds created by number alone. The
 * roles include byte reading and skipping over an InputStream, a rewindable stream holder, a Hilt
 * service component builder, an OkHttp Basic authenticator, stream-to-file copying, Tink key data
 * building, OAID lookup, reflective instantiation and protobuf field writing through a
 * CodedOutput.
 */
package unnamed

import android.app.Service
import android.content.Context
import android.os.IBinder
import android.os.RemoteException
import android.text.Spannable
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.github.gzuliyujiang.oaid.OAIDException
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.bravebex.dzswgrfp.Hilt_App
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.Preconditions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Optional
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Route

/**
 * kind never changes after construction, while value is a var because service() replaces it before
 * build().
 */
class MultiRoleWrapper(
    val kind: Int,
    var value: Any?
) : AppInitializer, ServiceComponentBuilder, InjectorProvider,
    DataFetcher, ReaderAdapter, ComponentSupplier, Authenticator,
    ConverterFactory, ImageCodec, ReaderHolder, FragmentHolder,
    ViewHolderBase, CloseableSource {

    /**
     * Kinds 11, 18, 16, 14, 6 and 24 get a prebuilt value from initialValue, and any other kind
     * gets a new schema registry.
     */
    constructor(kind: Int) : this(kind, initialValue(kind))
    /**
     * Leaves value null; the Boolean only selects this overload.
     */
    constructor(kind: Int, unused: Boolean) : this(kind, null)
    /**
     * Marks the wrapped stream with a 5,242,880-byte (5 MiB) read limit, so acquire can rewind to
     * this point as long as no more than that was read since.
     */
    constructor(stream: InputStream, pool: BytePool) :
            this(12, MarkableInputStream(stream, pool).apply { mark(5242880) })
    /**
     * Copies the options into a new HashMap before wrapping it read-only, so later changes to
     * config.options do not show through.
     */
    constructor(config: ConfigMap) :
            this(9, Collections.unmodifiableMap(HashMap(config.options)))
    constructor(context: Context) :
            this(13, DeviceIdSupplier(context, 5))
    /**
     * Accepts primitiveClass only if the key manager has a factory registered for it or it is
     * Void, and throws IllegalArgumentException otherwise.
     */
    constructor(keyManager: InternalKeyManager, primitiveClass: Class<*>) : this(15, keyManager) {
        if (keyManager.primitiveFactories.keys.contains(primitiveClass) || Void::class.java == primitiveClass) return
        throw IllegalArgumentException(
            "Given internalKeyMananger " + keyManager.toString()
                    + " does not support primitive class " + primitiveClass.name)
    }
    constructor(output: CodedOutput) : this(2, output) {
        Validators.checkNotNull(output, "output")
        // Registers this wrapper as the output's writer, so writeMessage and writeGroup hand it
        // back to the message writer for nested fields.
        output.writer = this
    }
    constructor(builder: QMUIBottomSheet.BottomListSheetBuilder, callback: BottomSheetCallback) :
            this(22, builder)

    companion object {
        // Fallback message-info factory that initialValue uses when the descriptor-based factory
        // cannot be loaded.
        val defaultInstance: FactoryHolder = FactoryHolder(1)

        private fun initialValue(kind: Int): Any? = when (kind) {
            11 -> MultiRoleWrapper(/* kind= */ 18)
            18 -> LruCache(500L)
            // The capacity is 43 (32 / 0.75 + 1, truncated), so 32 entries fit under the default
            // 0.75 load factor without a resize.
            16 -> LinkedHashMap<Any, Any>((32 / 0.75f + 1.0f).toInt())
            14 -> Dns.SYSTEM
            6  -> ImageCodecs(16)
            24 -> {
                // On 360 UI builds, look up the "qikuid" system service
                var binder: IBinder? = null
                // Reflection on hidden platform classes can fail on any device; every failure is
                // swallowed and the result stays null.
                try {
                    val systemProperties = Class.forName("android.os.SystemProperties")
                    val prop = systemProperties.getMethod(
                        "get", String::class.java, String::class.java
                    ).invoke(systemProperties, "ro.build.uiversion", "") as String
                    if (prop.contains("360UI")) {
                        val declaredMethod = Class.forName("android.os.ServiceManager")
                            .getDeclaredMethod("getService", String::class.java)
                        if (declaredMethod != null) {
                            binder = declaredMethod.invoke(null, "qikuid") as IBinder?
                        }
                    }
                } catch (unused: Exception) {
                }
                // Null unless both the property check and the service lookup succeeded.
                binder
            }
            else -> {
                // Uses the descriptor-based factory when that class can be loaded at runtime, and
                // defaultInstance when any step throws.
                val factory: MessageInfoFactory = try {
                    Class.forName(
                        "com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory"
                    ).getDeclaredMethod("getInstance").invoke(null) as MessageInfoFactory
                } catch (e: Exception) {
                    defaultInstance
                }
                // The generated factory comes first in the array, followed by the loaded or
                // fallback one.
                val factories = arrayOf<MessageInfoFactory>(
                    FactoryHolder.generatedInstance,
                    factory
                )
                val registry = SchemaRegistry()
                registry.factories = factories
                val charset: Charset = Validators.charset
                registry
            }
        }

        // A direct connection resolves the target host; otherwise the proxy's address is used.
        @Throws(UnknownHostException::class)
        fun resolveProxyAddress(proxy: Proxy, url: HttpUrl, dns: Dns): InetAddress {
            return when (proxy.type()) {
                // Takes the first address that DNS returns; an empty result makes first() throw
                // NoSuchElementException.
                Proxy.Type.DIRECT -> dns.lookup(url.host()).first()
                else -> (proxy.address() as InetSocketAddress).address
            }
        }

        fun fromKeyBytes(keyBytes: ByteArray, access: DecodeCallback?): MultiRoleWrapper {
            // A missing access object is rejected with NullPointerException before the key bytes
            // are converted and wrapped as kind 26.
            if (access == null) {
                throw NullPointerException("SecretKeyAccess required")
            }
            return MultiRoleWrapper(26, KeyBytesConverter.fromBytes(keyBytes))
        }

        // Maps a touch point to a text offset and returns the first TouchableSpan at that offset,
        // or null.
        fun findClickedSpan(view: TextView, spannable: Spannable, event: MotionEvent): TouchableSpan? {
            val x = event.x.toInt()
            // Subtracting the padding and adding the scroll turns view coordinates into layout
            // coordinates; for example, a touch at y 120 with top padding 20 and scrollY 300
            // becomes layout y 400.
            val relativeY = event.y.toInt() - view.totalPaddingTop
            val relativeX = x - view.totalPaddingLeft
            val scrolledX = relativeX + view.scrollX
            val scrolledY = relativeY + view.scrollY
            val layout = view.layout
            val lineForVertical = layout.getLineForVertical(scrolledY)

            val touchX = scrolledX.toFloat()
            var span: TouchableSpan? = null
            try {
                var offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, touchX)
                // Setting the offset to -1 stops a touch past either end of a line from snapping
                // to the nearest character and picking up a span there.
                if (touchX < layout.getLineLeft(lineForVertical) ||
                    touchX > layout.getLineRight(lineForVertical)
                ) {
                    offsetForHorizontal = -1
                }
                val spans = spannable.getSpans<TouchableSpan>(
                    offsetForHorizontal, offsetForHorizontal, TouchableSpan::class.java
                )
                // When spans overlap, the first one that getSpans returns wins.
                if (spans.isNotEmpty()) {
                    span = spans[0]
                }
            } catch (unused: IndexOutOfBoundsException) {
            }
            return span
        }
    }

    private fun noop() {
    }

    /**
     * Returns one byte as 0..255 in a Short; end of stream throws EndOfFileException instead of
     * returning -1.
     */
    override fun readByte(): Short {
        val read = (value as InputStream).read()
        if (read == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return read.toShort()
    }

    /**
     * Loops because a single read may return fewer bytes than asked for; the returned count is
     * below length only when the stream ended early.
     */
    override fun readFully(buffer: ByteArray, length: Int): Int {
        var offset = 0
        var lastRead = 0
        val input = value as InputStream
        while (offset < length) {
            val read = input.read(buffer, offset, length - offset)
            lastRead = read
            if (read == -1) {
                break
            }
            offset += read
        }
        // Throws only when nothing was read before end of stream, and a partial read returns its
        // short count. A zero length returns 0 without reading.
        if (offset == 0 && lastRead == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return offset
    }

    override fun readUnsignedShort(): Int {
        // Big-endian, because the left readByte runs first: bytes 0x12 then 0x34 give 0x1234 =
        // 4660.
        return (readByte().toInt() shl 8) or readByte().toInt()
    }

    /**
     * Kind 5 returns value as it is. Every other kind first rewinds the marked stream to its mark,
     * so each caller starts from the same position.
     */
    override fun acquire(): Any? = when (kind) {
        5 -> value
        else -> {
            (value as MarkableInputStream).reset()
            value
        }
    }

    /**
     * Requires service() to have stored a Service first; checkBuilderRequirement throws if value
     * is still null.
     */
    override fun build(): ServiceComponent {
        Preconditions.checkBuilderRequirement(value as Service?, Service::class.java)
        return HiltServiceComponent()
    }

    override fun release() {
        // Mirrors acquire: only kinds other than 5 hold a MarkableInputStream whose buffer needs
        // releasing.
        if (kind != 5) {
            (value as MarkableInputStream).releaseBuffer()
        }
    }

    /**
     * Builds a new AppComponent on every call, so value must be the Hilt_App application.
     */
    override fun get(): Any {
        val module = ApplicationContextModule(value as Hilt_App)
        val factory = ContextHolderFactory(1)
        return AppComponent(module, factory)
    }

    /**
     * Stores the service and returns this, so callers can chain straight into build().
     */
    override fun service(service: Service): ServiceComponentBuilder {
        value = service
        return this
    }

    /**
     * Kind 6 wraps its ImageCodecs in a DecoderImpl. Any other kind expects value to be another
     * MultiRoleWrapper, as initialValue builds for kind 11, and passes it to a LazyFactory.
     */
    override fun create(registry: ConverterRegistry): Converter =
        when (kind) {
            6 -> {
                DecoderImpl(
                    1,
                    value as ImageCodecs
                )
            }
            else -> {
                LazyFactory(value as MultiRoleWrapper)
            }
        }

    /**
     * Delegates to the wrapped converter and turns a null result into an empty Optional.
     */
    override fun convert(data: Any): Optional<Any?> =
        Optional.ofNullable((value as ImageCodec).convert(data as ResponseBody))

    /**
     * Parses and validates the serialized key format, creates a key, and packs the type URL, the
     * key's serialized bytes and the material type into a KeyData proto. Proto parse errors become
     * GeneralSecurityException.
     */
    fun buildKeyData(string: ByteString): KeyDataProto {
        val keyManager = value as InternalKeyManager
        val message: MessageAdapter
        val builder: KeyBuilder
        try {
            val factory = keyManager.keyFactory()
            val format = factory.parseKeyFormat(string)
            factory.validateKeyFormat(format)
            val key = factory.createKey(format)
            builder = KeyDataProto.newBuilder()

            val typeUrl = keyManager.keyType()
            // copyOnWrite runs before each setter, so the builder changes its own instance rather
            // than one shared with an already built message.
            builder.copyOnWrite()
            KeyDataProto.setTypeUrl(builder.instance as KeyDataProto, typeUrl)
            message = key as MessageAdapter
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Unexpected proto", e)
        }

        val keyBytes: KeyBytes
        try {
            val byteStringBuilder = ByteString.newCodedBuilder(
                (message as com.google.crypto.tink.shaded.protobuf.f).a(null)
            )
            val output = byteStringBuilder.output
            (message as com.google.crypto.tink.shaded.protobuf.f).x(output)
            val written = byteStringBuilder.output
            // Leftover space between position and limit means fewer bytes were written than the
            // size reported up front, and this is raised as IllegalStateException.
            if (written.limit - written.position != 0) {
                throw IllegalStateException(
                    "Did not write as much data as expected."
                )
            }
            keyBytes = KeyBytes(byteStringBuilder.buffer)
        } catch (e: IOException) {
            // IOException during serialization becomes an unchecked RuntimeException carrying the
            // message's own error text.
            throw RuntimeException(message.serializationErrorMessage("ByteString"), e)
        }

        try {
            builder.copyOnWrite()
            KeyDataProto.setValue(builder.instance as KeyDataProto, keyBytes)
            val type: KeyData.KeyMaterialType = keyManager.keyMaterialType()
            builder.copyOnWrite()
            KeyDataProto.setKeyMaterialType(builder.instance as KeyDataProto, type)
            return builder.build() as KeyDataProto
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    /**
     * Kind 19 uses provider A and every other kind uses provider B. OAIDException and
     * RemoteException pass through unchanged, and any other Exception is wrapped in OAIDException.
     */
    override fun fetchOaid(binder: IBinder): String {
        try {
            return when (kind) {
                19 -> (value as OaidProviderA).queryOaid(binder)
                else -> (value as OaidProviderB).queryOaid(binder)
            }
        } catch (e: OAIDException) {
            throw e
        } catch (e: RemoteException) {
            throw e
        } catch (e: Exception) {
            throw OAIDException(e)
        }
    }

    /**
     * value must be a no-argument Constructor. A failure thrown inside the constructor is rethrown
     * with that failure as the cause rather than the reflective wrapper, and an access failure
     * becomes an AssertionError.
     */
    override fun instantiate(): Any {
        val noArgConstructor = value as Constructor<*>
        try {
            return noArgConstructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke " + noArgConstructor + " with no args", e)
        } catch (targetException: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke " + noArgConstructor + " with no args",
                targetException.targetException
            )
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    override fun skip(count: Long): Long {
        var remaining = count
        var skipped: Long
        // A negative count skips nothing and returns 0.
        if (remaining < 0) {
            return 0
        }
        while (remaining > 0) {
            val stream = value as InputStream?
            skipped = stream!!.skip(remaining)
            // InputStream.skip may return 0 before the end, so a single read() tells end of stream
            // apart from a stall and counts as one skipped byte when it succeeds.
            if (skipped > 0) {
                remaining -= skipped
            } else if (stream.read() == -1) {
                break
            } else {
                remaining--
            }
        }
        // For example, count 10 with 4 bytes left: skip returns 4, then skip returns 0 and read()
        // gives -1, so 4 is returned.
        return count - remaining
    }

    /**
     * Kinds 25 and 29 append the fragment they hold to the default text.
     */
    override fun toString(): String = when (kind) {
        25 -> "${super.toString()}{fragment=${value as FragmentBase}}"
        29 -> "${super.toString()}{fragment=${value as ItemFragment}}"
        else -> super.toString()
    }

    /**
     * Answers the first Basic challenge for which the system java.net.Authenticator supplies a
     * password. It returns a copy of the request carrying the credentials, or null to give up.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val challenges = response.challenges()
        val request = response.request()
        val url = request.url()
        // Status 407 means the proxy, not the origin server, asked for credentials.
        val isProxy = response.code() == 407
        val proxy = route?.proxy() ?: Proxy.NO_PROXY
        for (challenge in challenges) {
            if (!"Basic".equals(challenge.scheme(), true)) continue

            // Uses the route's DNS when there is one, and otherwise value, which must then be a
            // Dns as initialValue gives for kind 14.
            val dns: Dns = route?.address()?.dns() ?: (value as Dns)
            val authentication = if (isProxy) {
                (proxy.address() as InetSocketAddress).let {
                    java.net.Authenticator.requestPasswordAuthentication(
                        /* host = */ it.hostName,
                        /* addr = */ resolveProxyAddress(proxy, url, dns),
                        /* port = */ it.port,
                        /* protocol = */ url.scheme(),
                        /* prompt = */ challenge.realm(),
                        /* scheme = */ challenge.scheme(),
                        /* url = */ url.url(),
                        /* reqType = */ java.net.Authenticator.RequestorType.PROXY
                    )
                }
            } else {
                java.net.Authenticator.requestPasswordAuthentication(
                    /* host = */ url.host(),
                    /* addr = */ resolveProxyAddress(proxy, url, dns),
                    /* port = */ url.port(),
                    /* protocol = */ url.scheme(),
                    /* prompt = */ challenge.realm(),
                    /* scheme = */ challenge.scheme(),
                    /* url = */ url.url(),
                    /* reqType = */ java.net.Authenticator.RequestorType.SERVER
                )
            }

            // No credentials were given for this challenge, so the next one is tried.
            if (authentication == null) continue
            val header = if (isProxy) "Proxy-Authorization" else "Authorization"
            val userName = authentication.userName
            val password = authentication.password
            // Builds the Basic header value with the charset the challenge names.
            val basic = Credentials.basic(userName, String(password), challenge.charset())
            return request.newBuilder().header(header, basic).build()
        }
        return null
    }

    /**
     * Copies the stream to the file through a 65536-byte buffer borrowed from the pool. It returns
     * true on success and false on IOException.
     */
    override fun writeStreamToFile(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val pool = value as BytePool
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var fileOutputStream: FileOutputStream? = null
        return try {
            fileOutputStream = FileOutputStream(file)
            var read: Int
            while (true) {
                read = stream.read(buffer)
                if (read == -1) break
                fileOutputStream.write(buffer, 0, read)
            }
            // Closing inside try lets a failed close count as a failed write; finally closes again
            // in case the copy threw.
            fileOutputStream.close()
            true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", Log.DEBUG)
            false
        } finally {
            try {
                fileOutputStream?.close()
            } catch (ignored: IOException) {
            }
            // The buffer goes back to the pool on every path, success or failure.
            pool.put(buffer)
        }
    }

    /**
     * Length-delimited (wire type 2): the tag, then the message's serialized size, then its bytes.
     * The size must match what write emits.
     */
    fun writeMessage(fieldNumber: Int, data: Any, messageWriter: MessageWriter) {
        val message = data as MessageLite
        val output = value as CodedOutput
        output.writeTag(fieldNumber, 2)
        output.writeVarint32((message as MessageAdapter).serializedSize(messageWriter))
        messageWriter.write(message, output.writer)
    }

    /**
     * Group encoding: a start tag (wire type 3), the fields, then an end tag (wire type 4) with
     * the same field number and no length prefix.
     */
    fun writeGroup(fieldNumber: Int, data: Any, messageWriter: MessageWriter) {
        val message = data as MessageLite
        val output = value as CodedOutput
        output.writeTag(fieldNumber, 3)
        messageWriter.write(message, output.writer)
        output.writeTag(fieldNumber, 4)
    }

    /**
     * Written with the same four-byte encoding as fixed32; signedness matters only to the reader.
     */
    fun writeSFixed32(fieldNumber: Int, fieldValue: Int) {
        (value as CodedOutput).writeFixed32(fieldNumber, fieldValue)
    }

    fun writeFixed64(fieldNumber: Int, fieldValue: Long) {
        (value as CodedOutput).writeFixed64(fieldNumber, fieldValue)
    }

    fun writeSInt32(fieldNumber: Int, fieldValue: Int) {
        val output = value as CodedOutput
        output.writeTag(fieldNumber, 0)
        // ZigZag maps -1 to 1, 1 to 2 and -2 to 3, so small negative numbers stay short as
        // varints.
        output.writeVarint32((fieldValue shr 31) xor (fieldValue shl 1))
    }

    /**
     * 64-bit ZigZag, using an arithmetic shift of 63 to spread the sign bit.
     */
    fun writeSInt64(fieldNumber: Int, fieldValue: Long) {
        (value as CodedOutput).writeVarint64(fieldNumber, (fieldValue shr 63) xor (fieldValue shl 1))
    }

    fun writeInt32(fieldNumber: Int, fieldValue: Int) {
        val output = value as CodedOutput
        output.writeTag(fieldNumber, 0)
        // Goes through writeInt32NoTag rather than writeVarint32. In standard protobuf encoding a
        // negative int32 takes ten bytes as a sign-extended 64-bit varint.
        output.writeInt32NoTag(fieldValue)
    }

    /**
     * The 64-bit varint already holds the full two's-complement value, so no separate sign step is
     * needed.
     */
    fun writeInt64(fieldNumber: Int, fieldValue: Long) {
        (value as CodedOutput).writeVarint64(fieldNumber, fieldValue)
    }

    fun writeBool(fieldNumber: Int, fieldValue: Boolean) {
        val output = value as CodedOutput
        output.writeTag(fieldNumber, 0)
        // Bool is a one-byte varint, 1 or 0.
        output.writeByte(if (fieldValue) (1).toByte() else (0).toByte())
    }

    fun writeBytes(fieldNumber: Int, string: ByteString) {
        val output = value as CodedOutput
        output.writeTag(fieldNumber, 2)
        // The length prefix is the string's byte count and is written before its contents.
        output.writeVarint32(string.size())
        string.writeTo(output)
    }

    /**
     * Raw bits keep NaN payloads as they are.
     */
    fun writeDouble(fieldNumber: Int, fieldValue: Double) {
        (value as CodedOutput).writeFixed64(fieldNumber, java.lang.Double.doubleToRawLongBits(fieldValue))
    }

    fun writeUInt32(fieldNumber: Int, fieldValue: Int) {
        val output = value as CodedOutput
        output.writeTag(fieldNumber, 0)
        output.writeVarint32(fieldValue)
    }

    fun writeFixed32(fieldNumber: Int, fieldValue: Int) {
        (value as CodedOutput).writeFixed32(fieldNumber, fieldValue)
    }

    fun writeSFixed64(fieldNumber: Int, fieldValue: Long) {
        (value as CodedOutput).writeFixed64(fieldNumber, fieldValue)
    }

    /**
     * Raw bits keep NaN payloads as they are, encoded as fixed32.
     */
    fun writeFloat(fieldNumber: Int, fieldValue: Float) {
        (value as CodedOutput).writeFixed32(fieldNumber, java.lang.Float.floatToRawIntBits(fieldValue))
    }

    /**
     * Enums share the int32 path, so negative enum numbers are encoded the same way.
     */
    fun writeEnum(fieldNumber: Int, fieldValue: Int) {
        val output = value as CodedOutput
        output.writeTag(fieldNumber, 0)
        output.writeInt32NoTag(fieldValue)
    }

    /**
     * uint64 and int64 encode the same way, as plain varints of the 64-bit value.
     */
    fun writeUInt64(fieldNumber: Int, fieldValue: Long) {
        (value as CodedOutput).writeVarint64(fieldNumber, fieldValue)
    }
}
