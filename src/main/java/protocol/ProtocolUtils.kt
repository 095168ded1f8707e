@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package protocol

import com.apollographql.apollo.api.ScalarTypeAdapters
import com.dortelor.com.microsoft.thrifty.protocol.i_2
import kotlinx.coroutines.flow.noImpl
import kotlinx.serialization.json.JsonElement
import okio.Buffer
import okio.ByteString
import okio.Path
import org.conscrypt.OpenSSLProvider
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Intrinsics

/**
 * Each helper runs a fixed sequence of calls on its arguments, in the order shown.
 */
object ProtocolUtils {

    @JvmStatic
    @Throws(IOException::class)
    fun writeBoolValue(value: Boolean?, protocol: i_2) {
        // A null value throws NullPointerException here, before anything reaches the protocol.
        protocol.a(value!!)
        protocol.O()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeByteField(value: Byte?, protocol: i_2, fieldName: String?, fieldId: Int, fieldType: Byte) {
        protocol.b(value!!)
        protocol.O()
        // The field call always comes after the value and O calls, never before.
        protocol.a(fieldName, fieldId, fieldType)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeByteValue(value: Byte?, protocol: i_2) {
        protocol.b(value!!)
        protocol.O()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeDoubleValue(value: Double?, protocol: i_2) {
        protocol.a(value!!)
        protocol.O()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeIntValue(value: Int?, protocol: i_2) {
        protocol.d(value!!)
        protocol.O()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeLongValue(value: Long?, protocol: i_2) {
        // The nullable value is passed on as is, with no null check here.
        protocol.k(value)
        protocol.O()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeLongField(value: Long?, protocol: i_2, fieldName: String?, fieldId: Int, fieldType: Byte) {
        protocol.k(value)
        protocol.O()
        protocol.a(fieldName, fieldId, fieldType)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeShortValue(value: Short?, protocol: i_2) {
        protocol.a(value!!)
        protocol.O()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeShortField(value: Short?, protocol: i_2, fieldName: String?, fieldId: Int, fieldType: Byte) {
        protocol.a(value!!)
        protocol.O()
        protocol.a(fieldName, fieldId, fieldType)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeStringValue(protocol: i_2, value: String?) {
        // This sequence differs from writeStringField: c, then P, then U, and no field call
        // follows.
        protocol.c(value)
        protocol.P()
        protocol.U()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeStringField(protocol: i_2, value: String?, fieldName: String?, fieldId: Int, fieldType: Byte) {
        protocol.b(value)
        protocol.O()
        protocol.a(fieldName, fieldId, fieldType)
    }

    @JvmStatic
    fun StringBuilder.appendAndPutProperty(firstString: String?, secondString: String?, openSSLProvider: OpenSSLProvider, key: String?) {
        append(firstString)
        append(secondString)
        // Stores the builder's whole content, including anything appended before this call, not
        // only the two new strings.
        openSSLProvider.put(key, this.toString())
    }

    @JvmStatic
    fun appendClassNames(clazz: Class<*>, builder: StringBuilder, key: String?, item: JsonElement, value: String?) {
        // A null simpleName appends the text "null".
        builder.append(clazz.kotlin.simpleName)
        builder.append(key)
        builder.append(item.javaClass.kotlin.simpleName)
        builder.append(value)
    }

    @JvmStatic
    fun appendBooleanAndString(builder: StringBuilder, value: Boolean?, suffix: String?): String {
        // A null value appends the text "null".
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendByteAndString(builder: StringBuilder, value: Byte?, suffix: String?): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun putPairsAndNewBuilder(openSSLProvider: OpenSSLProvider, firstKey: String?, firstValue: String?, secondKey: String?, secondValue: String?): StringBuilder {
        openSSLProvider.put(firstKey, firstValue)
        openSSLProvider.put(secondKey, secondValue)
        // The returned builder is new and holds none of the stored values.
        return StringBuilder()
    }

    @JvmStatic
    fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        // Replaces any existing value for key; a re-put key keeps its original position in the
        // LinkedHashMap.
        map[key] = list
        return list
    }

    @JvmStatic
    fun iteratorChecked(iterable: Iterable<*>?,
                        iterableName: String?,
                        function: Function1<*, *>?,
                        functionName: String?
    ): Iterator<*> {
        // Each check throws, naming the parameter, when its value is null; function is only
        // checked, never invoked.
        Intrinsics.checkNotNullParameter(iterable, iterableName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return iterable!!.iterator()
    }

    @JvmStatic
    fun sequenceIteratorChecked(sequence: Sequence<*>?,
                                sequenceName: String?,
                                function: Function1<*, *>?,
                                functionName: String?
    ): Iterator<*> {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return sequence!!.iterator()
    }

    @JvmStatic
    fun noImplementation(): KotlinNothingValueException {
        // noImpl returns Nothing, so this method always throws and never returns normally.
        noImpl()
        return KotlinNothingValueException()
    }

    @JvmStatic
    fun writeToBuffer(byteString: ByteString?,
                      byteStringName: String?,
                      adapters: ScalarTypeAdapters?,
                      adaptersName: String?,
                      content: ByteString
    ): Buffer {
        Intrinsics.checkNotNullParameter(byteString, byteStringName)
        Intrinsics.checkNotNullParameter(adapters, adaptersName)
        // byteString and adapters are only null-checked; the buffer holds content alone.
        return Buffer().write(content)
    }

    @JvmStatic
    fun multiplyDifferenceAndAdd(value: Int, subtrahend: Int, factor: Int, addend: Int): Int {
        // Example: (10 - 4) * 3 + 2 = 20. Int arithmetic wraps on overflow.
        return (value - subtrahend) * factor + addend
    }

    @JvmStatic
    @Throws(IOException::class)
    fun putReadValueAndAdd(protocol: i_2, map: HashMap<Any?, Any?>, key: String?, first: Int, second: Int): Int {
        // If the read throws IOException, map is left unchanged and no sum is returned.
        map.put(key, protocol.K())
        return first + second
    }

    @JvmStatic
    fun invokeOnCharAt(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? {
        // An out-of-range index throws before function is called.
        return function.invoke(sequence[index])
    }

    @JvmStatic
    fun getFromEnd(list: List<*>, offset: Int): Any? {
        // Offset 1 gives the last element; with size 5, offset 2 gives index 3. Offset 0 or above
        // size throws.
        return list[list.size - offset]
    }

    @JvmStatic
    fun concatWithCapacity(capacity: Int, first: String?, second: String?, third: String?): String {
        // capacity is only an initial size; null parts append "null".
        return StringBuilder(capacity).append(first).append(second).append(third).toString()
    }

    @JvmStatic
    fun substringBetween(value: String, endCount: Int, startIndex: Int): String {
        // Example: "abcdef" with startIndex 1 and endCount 2 gives "bcd". Throws if startIndex
        // exceeds length minus endCount.
        return value.substring(startIndex, value.length - endCount)
    }

    @JvmStatic
    fun appendFile(prefix: String, file: File?): String {
        // A null file appends "null".
        return StringBuilder(prefix).append(file).toString()
    }

    @JvmStatic
    fun appendPath(prefix: String, path: Path?): String {
        return StringBuilder(prefix).append(path).toString()
    }

    @JvmStatic
    fun replaceAndAppend(builder: StringBuilder, start: Int, end: Int, replacement: String, suffix: Char): String {
        // Mutates builder in place; an end past the length is clamped, while a start past it
        // throws.
        return builder.replace(start, end, replacement).append(suffix).toString()
    }

}
