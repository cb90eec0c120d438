/*
 * Collects one-line string and buffer helpers, plus a few that register algorithms on a
 * BouncyCastle ConfigurableProvider and read octets from an ASN.1 sequence. Each registration
 * helper appends an OID or prefix to a builder and registers under the builder's text. It then
 * returns a fresh builder seeded for the next entry, so registrations chain by passing each
 * returned builder on. The other helpers concatenate, do small arithmetic or put new lists into
 * maps; only DEFAULT_VALUES holds data between calls.
 */
package unnamed

import android.widget.TextView
import java.io.IOException
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.util.Arrays

object StringHelper {
    @JvmStatic
    fun concat3(a: String, b: String, c: String): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    @JvmStatic
    fun appendAndAddAlgorithm(sb: StringBuilder, base: String, provider: ConfigurableProvider, prefix: String, oid: ASN1ObjectIdentifier): StringBuilder {
        sb.append(oid)
        // Example: with sb holding X. and oid 1.2.3, base is registered under X.1.2.3 and a new
        // builder holding prefix is returned, while sb keeps its appended text.
        provider.addAlgorithm(sb.toString(), base)
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun getOctetsCopy(seq: ASN1Sequence, index: Int): ByteArray {
        // Clones the octets, so the result is independent of the array the octet string handed
        // out; getOctets2 returns that array directly.
        return Arrays.clone(ASN1OctetString.getInstance(seq.getObjectAt(index)).octets)
    }

    @JvmStatic
    fun decrementChecked(value: Int): Int {
        // Zero throws NullPointerException; other values drop by one, so 5 gives 4 and
        // Int.MIN_VALUE wraps to Int.MAX_VALUE.
        if (value == 0) throw NullPointerException()
        return value - 1
    }

    // Copies the first `size` default values; fails when more are asked for than exist
    @JvmStatic
    fun copyDefaults(size: Int): IntArray {
        // Example: size 3 gives 1, 2, 3; a negative size throws when the array is created.
        return DEFAULT_VALUES.copyInto(IntArray(size), 0, 0, size)
    }

    @JvmStatic
    fun lerpScaled(value: Double, offset: Double, scale: Double, base: Double): Double {
        // Example: value 10, offset 2, scale 0.5, base 1 gives (10 - 2) * 0.5 + 1 = 5.
        return (value - offset) * scale + base
    }

    @JvmStatic
    fun sum4(a: Int, b: Int, c: Int, d: Int): Int {
        return a + b + c + d
    }

    @JvmStatic
    fun plusUInt(value: UInt, delta: Int): UInt {
        // toUInt keeps the bit pattern, so a negative delta subtracts modulo 2^32: 5u plus -1
        // gives 4u.
        return value + delta.toUInt()
    }

    @JvmStatic
    fun addEndInclusive(range: IntRange, delta: Int): Int {
        // Uses the final element: 1..10 with delta 2 gives 12, and the empty range 5..1 still has
        // last 1, giving 3.
        return range.last + delta
    }

    @JvmStatic
    fun appendCharChecked(ch: Char, name: String, sb: StringBuilder): String {
        return sb.append(ch).toString()
    }

    @JvmStatic
    fun appendExceptionMessage(e: IOException, sb: StringBuilder): String {
        // A null message is appended as the text null.
        return sb.append(e.message).toString()
    }

    @JvmStatic
    fun concatClassName(obj: Any, prefix: String): String {
        return "$prefix${obj.javaClass.name}"
    }

    @JvmStatic
    fun concatInt(prefix: String, value: Int): String {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun concat(prefix: String, value: Any?): String {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun concatException(prefix: String, e: Exception): String {
        return StringBuilder(prefix).append(e).toString()
    }

    @JvmStatic
    fun concat2(a: String, b: String): String {
        return "$a$b"
    }

    @JvmStatic
    fun concat3Plain(a: String, b: String, c: String): String {
        return "$a$b$c"
    }

    @JvmStatic
    fun concatParamClassName(prefix: String, params: CipherParameters): String {
        return "$prefix${params.javaClass.name}"
    }

    @JvmStatic
    fun appendIntChar(sb: StringBuilder, value: Int, ch: Char): String {
        return sb.append(value).append(ch).toString()
    }

    @JvmStatic
    fun appendTwo(sb: StringBuilder, a: String, b: String): String {
        return sb.append(a).append(b).toString()
    }

    @JvmStatic
    fun appendFour(sb: StringBuilder, a: String, b: String, c: String, d: String): String {
        return sb.append(a).append(b).append(c).append(d).toString()
    }

    @JvmStatic
    fun newBuilder(base: String): StringBuilder {
        return StringBuilder().append(base)
    }

    @JvmStatic
    fun buildWithLong(prefix: String, value: Long, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(value).append(suffix)
    }

    @JvmStatic
    fun buildFour(a: String, b: String, c: String, d: String, e: String): StringBuilder {
        return StringBuilder(a).append(b).append(c).append(d).append(e)
    }

    @JvmStatic
    fun addAlgorithmAndReset(sb: StringBuilder, prefix: String, provider: ConfigurableProvider, name: String, oid: ASN1ObjectIdentifier): StringBuilder {
        sb.append(prefix)
        // The three-argument addAlgorithm registers name for the OID, taking the builder's text as
        // its third argument; the returned builder starts empty.
        provider.addAlgorithm(name, oid, sb.toString())
        return StringBuilder()
    }

    @JvmStatic
    fun addAlgorithmWithSuffix(sb: StringBuilder, oid: ASN1ObjectIdentifier, provider: ConfigurableProvider, algorithm: String, suffix: String): StringBuilder {
        sb.append(oid)
        provider.addAlgorithm(sb.toString(), algorithm)
        return StringBuilder().append(suffix)
    }

    @JvmStatic
    fun addAlgorithmNewBuilder(provider: ConfigurableProvider, algorithm: String, name: String, prefix: String): StringBuilder {
        provider.addAlgorithm(algorithm, name)
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun addOidAlgorithm(provider: ConfigurableProvider, algorithm: String, name: String, prefix: String, oid: ASN1ObjectIdentifier): StringBuilder {
        provider.addAlgorithm(algorithm, oid, name)
        return StringBuilder().append(prefix)
    }

    @JvmStatic
    fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        // Stores a new empty list under key, replacing any earlier value, and returns it for the
        // caller to fill.
        return ArrayList<Any?>().also { map[key] = it }
    }

    @JvmStatic
    fun putNewListInMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        return ArrayList<Any?>().also { map[key] = it }
    }

    @JvmStatic
    fun setConcatText(base: String, suffix: String, textView: TextView) {
        textView.text = base + suffix
    }

    @JvmStatic
    fun getOctets2(seq: ASN1Sequence, index: Int): ByteArray {
        return ASN1OctetString.getInstance(seq.getObjectAt(index)).octets
    }

    /**
     * Public array whose contents can change, so copyDefaults copies whatever values it holds at
     * call time.
     */
    @JvmField
    val DEFAULT_VALUES = intArrayOf(1, 2, 3, 4, 5, 6)
}

/** The string helpers under the name CommonUtils uses. */
typealias StringUtil = StringHelper
