/*
 * Stateless helpers, each one or two statements, that act only on their arguments. They store
 * values in a caller-owned HashMap, register algorithm names with a BouncyCastle
 * ConfigurableProvider, grow string builders, build RelativeLayout params and apply a Function1 to
 * one indexed element. Nothing is kept between calls. The append helpers change the builder they
 * are given and return its whole content, not just the part they added.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.anythink.core.common.inner.ui.thirdparty.ThirdPartyBannerATView
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters
import org.json.JSONObject
import java.util.Collections

object CompatUtils {

    /**
     * Any entry already under key is replaced. The parameters are built before the store, so if
     * the constructor throws, the map is left unchanged.
     */
    fun putXmssParameters(height: Int, layers: Int, algorithm: ASN1ObjectIdentifier, cache: HashMap<Any, Any>, key: Int) {
        cache[key] = XMSSMTParameters(height, layers, algorithm)
    }

    /**
     * If firstKey equals secondKey, only secondValue survives, because the second store overwrites
     * the first.
     */
    fun putIntPair(firstValue: Int, target: HashMap<Any, Any>, firstKey: String, secondValue: Int, secondKey: String) {
        target[firstKey] = firstValue
        target[secondKey] = secondValue
    }

    /**
     * The provider gets the builder's whole content once the suffix is added, so any text already
     * in the builder becomes part of the registered value.
     */
    fun appendAndAddAlgorithm(builder: StringBuilder, suffix: String, provider: ConfigurableProvider, algorithmName: String) {
        builder.append(suffix)
        provider.addAlgorithm(algorithmName, builder.toString())
    }

    fun currentStackTrace(): Array<StackTraceElement> = Throwable().stackTrace

    /**
     * Example: value π/2, amplitude 3 and offset 2 give 1 × 3 + 2 = 5.
     */
    fun sinScaleOffset(value: Double, amplitude: Double, offset: Double): Double =
        kotlin.math.sin(value) * amplitude + offset

    fun checkedLength(text: CharSequence, fieldName: String, mapper: Function1<Any, Any?>, suffix: String): Int =
        text.length

    /**
     * Example: "a".hashCode() is 97, so base 3 and multiplier 2 give (97 + 3) × 2 = 200. Larger
     * results wrap around in Int arithmetic.
     */
    fun hashMix(intPrefix: String, base: Int, multiplier: Int): Int =
        (intPrefix.hashCode() + base) * multiplier

    /**
     * The fallback string is parsed before the lookup, so a non-numeric defaultValue throws
     * NumberFormatException even when key is present.
     */
    fun optIntOrParse(defaultValue: String, json: JSONObject, key: String): Int =
        json.optInt(key, defaultValue.toInt())

    fun findViewByResourceName(container: ThirdPartyBannerATView, resourceName: String, resourceType: String): View =
        container.findViewById(com.anythink.core.common.u.p.a(container.getContext(), resourceName, resourceType))

    /**
     * The one-argument addRule sets the verb with no anchor. The next helper ties the verb to an
     * anchor view id instead.
     */
    fun createLayoutParamsWithRule(width: Int, height: Int, verb: Int): RelativeLayout.LayoutParams =
        RelativeLayout.LayoutParams(width, height).apply { addRule(verb) }

    fun createLayoutParamsWithRules(width: Int, height: Int, verb: Int, anchor: Int): RelativeLayout.LayoutParams =
        RelativeLayout.LayoutParams(width, height).apply { addRule(verb, anchor) }

    fun resolveBidInfo(config: com.anythink.core.d.d): com.anythink.core.d.b =
        config.b(com.anythink.core.common.c.t.b().p())

    fun getDefaultAdConfig(): com.anythink.core.d.d =
        com.anythink.core.d.d.a(com.anythink.core.common.c.t.b().g())

    fun getDefaultStatConfig() = com.belrenor.h3.b.a(com.belrenor.q2.b.p().k())

    /**
     * The element is boxed before it reaches mapper, and an index outside 0 until length throws.
     * The four unsigned variants below work the same way.
     */
    fun mapCharAt(text: CharSequence, index: Int, mapper: Function1<Any, Any?>): Any? =
        mapper(text[index])

    fun mapUByteAt(values: UByteArray, index: Int, mapper: Function1<Any, Any?>): Any? =
        mapper(values[index])

    fun mapUIntAt(values: UIntArray, index: Int, mapper: Function1<Any, Any?>): Any? =
        mapper(values[index])

    fun mapULongAt(values: ULongArray, index: Int, mapper: Function1<Any, Any?>): Any? =
        mapper(values[index])

    fun mapUShortAt(values: UShortArray, index: Int, mapper: Function1<Any, Any?>): Any? =
        mapper(values[index])

    /**
     * Example: index 3, length 10, prefix "item" and suffix "/" give "item3/10".
     */
    fun buildIndexedString(index: Int, length: Int, prefix: String, suffix: String): String =
        StringBuilder(prefix).append(index).append(suffix).append(length).toString()

    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String =
        builder.append(view.exceptionLabel()).toString()

    fun appendViewLabel(view: com.byazt.xh.RecyclerView, builder: StringBuilder): String =
        builder.append(view.v()).toString()

    /**
     * Appending the Class uses its toString, so prefix "T:" with String::class.java gives "T:class
     * java.lang.String".
     */
    fun concatClassName(type: Class<*>, prefix: String): String =
        StringBuilder(prefix).append(type).toString()

    /**
     * canonicalName is null for local and anonymous classes, and the builder then gets the text
     * "null".
     */
    fun appendCanonicalName(type: Class<*>, builder: StringBuilder): String =
        builder.append(type.canonicalName).toString()

    fun appendTagNumber(obj: ASN1TaggedObject, builder: StringBuilder): String =
        builder.append(obj.getTagNo()).toString()

    fun addAlgorithmAndConcat(provider: ConfigurableProvider, algorithmName: String, algorithmClassName: String, prefix: String, suffix: String): String {
        provider.addAlgorithm(algorithmName, algorithmClassName)
        return prefix + suffix
    }

    fun buildThreeParts(prefix: String, root: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(root).append(suffix)

    /**
     * Adds prefix to the caller's builder and registers that builder's full content. The caller's
     * builder keeps the prefix, and the method returns a fresh builder that starts with
     * algorithmClassName.
     */
    fun appendAlgorithmAndStart(prefix: String, algorithmName: String, algorithmClassName: String, builder: StringBuilder, provider: ConfigurableProvider): StringBuilder {
        builder.append(prefix)
        provider.addAlgorithm(algorithmName, builder.toString())
        return StringBuilder().append(algorithmClassName)
    }

    fun iterateSequence(sequence: Sequence<Any?>, fieldName: String, predicate: Function1<Any?, Any?>, suffix: String): Iterator<Any?> =
        sequence.iterator()

    fun newSynchronizedList(): MutableList<Any?> =
        Collections.synchronizedList(mutableListOf<Any?>())
}
