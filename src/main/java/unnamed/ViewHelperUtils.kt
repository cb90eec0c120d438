/*
 * Standalone helpers for StringBuilder concatenation, registering algorithm names on a Bouncy
 * Castle ConfigurableProvider, and small arithmetic. Functions given a caller's StringBuilder
 * append to it and use its whole contents, so reusing one builder carries earlier text into later
 * results.
 */
@file:JvmName("ViewHelperUtils")

package unnamed

import android.graphics.Canvas
import java.io.File
import java.security.GeneralSecurityException
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.math.ec.ECFieldElement

/**
 * The key is the builder's existing text plus the OID's dotted string, so a builder primed with a
 * prefix gives prefix plus OID.
 */
fun addOidAlgorithm(
    stringBuilder: StringBuilder,
    oid: ASN1ObjectIdentifier,
    provider: ConfigurableProvider,
    algorithm: String
) {
    stringBuilder.append(oid)
    provider.addAlgorithm(stringBuilder.toString(), algorithm)
}

fun addConcatenatedAlgorithm(
    provider: ConfigurableProvider,
    prefix: String,
    suffix: String,
    algorithm: String,
    oid: ASN1ObjectIdentifier
) {
    // Registers under the OID with the name prefix + suffix, e.g. "SHA256" + "WITHRSA" gives
    // "SHA256WITHRSA".
    provider.addAlgorithm(algorithm, oid, prefix + suffix)
}

/**
 * Maps 1 to 6 to phase names, e.g. 4 gives "SOURCE"; any other value gives the four-letter string
 * "null", not a null reference.
 */
fun phaseName(phase: Int): String = when (phase) {
    1 -> "INITIALIZE"
    2 -> "RESOURCE_CACHE"
    3 -> "DATA_CACHE"
    4 -> "SOURCE"
    5 -> "ENCODE"
    6 -> "FINISHED"
    else -> "null"
}

/**
 * Counts from the end starting at 1: "abc" with 1 gives 'c', with 3 gives 'a'; 0 or a value above
 * the length throws.
 */
fun charFromEnd(index: Int, text: String): Char {
    return text.get(text.length - index)
}

/**
 * Example: (10 - 2 * 3) / 2 = 2.0; a zero divisor gives infinity or NaN rather than throwing.
 */
fun subtractProductAndDivide(first: Double, second: Double, minuend: Double, divisor: Double): Double {
    return (minuend - first * second) / divisor
}

fun scaledOffset(scale: Float, measuredValue: Float, scaleFactor: Float, position: Float): Float {
    return (scale - measuredValue) * scaleFactor + position
}

/**
 * Boolean.hashCode is 1231 for true and 1237 for false, so true, 0, 31 gives 1231 * 31 = 38161;
 * overflow wraps.
 */
fun combineHash(flag: Boolean, offset: Int, multiplier: Int): Int {
    return (flag.hashCode() + offset) * multiplier
}

fun multiplyAdd(multiplier: Long, multiplicand: Long, addend1: Long, addend2: Long): Long {
    return multiplier * multiplicand + addend1 + addend2
}

fun listElementFromEnd(index: Int, list: List<Any?>): Any? {
    return list.get(list.size - index)
}

fun arrayListElementFromEnd(list: ArrayList<Any?>, index: Int): Any? {
    return list.get(list.size - index)
}

/**
 * Returns the buffer's full contents, including any text it held before.
 */
fun appendStringAndChar(char: Char, base: String, buffer: StringBuilder): String {
    buffer.append(base)
    buffer.append(char)
    return buffer.toString()
}

fun concatObject(value: Any?, prefix: String): String {
    return StringBuilder(prefix)
        .append(value)
        .toString()
}

/**
 * Example: "abcdef" with trimEnd 1 and trimStart 2 is substring(2, 5) = "cde"; trims adding up to
 * more than the length throw.
 */
fun substringTrimmed(text: String, trimEnd: Int, trimStart: Int): String {
    return text.substring(trimStart, text.length - trimEnd)
}

fun appendFile(path: String, file: File): String {
    return StringBuilder(path)
        .append(file)
        .toString()
}

fun concatFive(a: String, b: String, c: String, d: String, e: String): String {
    return StringBuilder(a)
        .append(b)
        .append(c)
        .append(d)
        .append(e)
        .toString()
}

fun concatWithOid(prefix: String, oid: ASN1ObjectIdentifier, suffix: String): String {
    return StringBuilder(prefix)
        .append(oid)
        .append(suffix)
        .toString()
}

/**
 * Lowercase hex without leading zeros; negatives appear as two's complement, so -1 gives
 * "ffffffff".
 */
fun appendHex(buffer: StringBuilder, value: Int): String {
    buffer.append(Integer.toHexString(value))
    return buffer.toString()
}

fun appendExceptionMessage(exception: GeneralSecurityException, buffer: StringBuilder): String {
    buffer.append(exception.message)
    return buffer.toString()
}

fun appendSequenceSize(sequence: ASN1Sequence, buffer: StringBuilder): String {
    buffer.append(sequence.size())
    return buffer.toString()
}

fun checkedAppend(
    first: CharSequence,
    firstName: String,
    second: CharSequence,
    secondName: String,
    third: CharSequence
): StringBuilder {
    return StringBuilder().append(third)
}

fun appendAfterFunctionCheck(
    first: CharSequence,
    firstName: String,
    checker: (Any?) -> Any,
    checkerName: String,
    second: CharSequence
): StringBuilder {
    return StringBuilder().append(second)
}

fun appendAfterBiCheck(
    first: CharSequence,
    firstName: String,
    checker: (Any?, Any?) -> Any,
    checkerName: String,
    second: CharSequence
): StringBuilder {
    return StringBuilder().append(second)
}

/**
 * Registers the builder's existing text plus prefix and suffix, then returns a new empty builder
 * rather than the one passed in.
 */
fun addAlgorithmFromBuilder(
    prefix: String,
    suffix: String,
    algorithmName: String,
    stringBuilder: StringBuilder,
    provider: ConfigurableProvider
): StringBuilder {
    stringBuilder.append(prefix)
    stringBuilder.append(suffix)
    provider.addAlgorithm(algorithmName, stringBuilder.toString())
    return StringBuilder()
}

fun iteratorChecked(
    iterable: Iterable<Any?>,
    checkerName: String,
    checker: (Any?) -> Any,
    name: String
): Iterator<Any?> {
    return iterable.iterator()
}

fun squareAddAdd(
    value: ECFieldElement,
    addend1: ECFieldElement,
    addend2: ECFieldElement
): ECFieldElement {
    return value.square().add(addend1).add(addend2)
}

fun invokeWithSum(value1: Int, value2: Int, consumer: (Int) -> Unit) {
    consumer(value1 + value2)
}

fun restoreCanvasCount(canvas: Canvas, prefix: Int, count: Int, suffix: Int) {
    canvas.restoreToCount(count)
}

/**
 * Returns only for null; any non-null value throws ClassCastException.
 */
fun checkNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun addAlgorithmFromStrings(
    prefix: String,
    suffix: String,
    algorithmName: String,
    buffer: StringBuilder,
    provider: ConfigurableProvider
) {
    buffer.append(prefix)
    buffer.append(suffix)
    provider.addAlgorithm(algorithmName, buffer.toString())
}
