/*
 * Groups stateless helpers for three kinds of work. Thrift Protocol writes put one value and close
 * its field with writeFieldEnd, and the ThenBeginField variants then open the next field's header.
 * Protocol reads store one string in a map and return a counter. The rest are small StringBuilder,
 * list, map and provider steps. Each helper acts only on the protocol, builder, map or provider
 * passed in, so the caller must keep the order of calls on a shared Protocol; nullable values are
 * unwrapped with !!, so a null value throws before any write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package protocol

import com.apollographql.apollo.api.ScalarTypeAdapters
import com.microsoft.thrifty.protocol.Protocol
import kotlinx.coroutines.flow.noImpl
import kotlinx.serialization.json.JsonElement
import okio.Buffer
import okio.ByteString
import okio.Path
import org.conscrypt.OpenSSLProvider
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Intrinsics

object ProtocolUtils {

    /**
     * Closes the field right after its value, so the caller must already have begun that field on
     * the same protocol.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeBoolValue(value: Boolean?, protocol: Protocol) {
        protocol.writeBool(value!!)
        protocol.writeFieldEnd()
    }

    /**
     * Ends the current field and opens the next one in one step; the new field stays open until a
     * later value helper calls writeFieldEnd.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeByteThenBeginField(value: Byte?, protocol: Protocol, fieldName: String, fieldId: Int, fieldType: Byte) {
        protocol.writeByte(value!!)
        protocol.writeFieldEnd()
        // The field call always comes after the value and field end calls, never before.
        protocol.writeFieldBegin(fieldName, fieldId, fieldType)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeByteValue(value: Byte?, protocol: Protocol) {
        protocol.writeByte(value!!)
        protocol.writeFieldEnd()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeDoubleValue(value: Double?, protocol: Protocol) {
        protocol.writeDouble(value!!)
        protocol.writeFieldEnd()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeIntValue(value: Int?, protocol: Protocol) {
        protocol.writeI32(value!!)
        protocol.writeFieldEnd()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeLongValue(value: Long?, protocol: Protocol) {
        // A null value throws NullPointerException before anything reaches the protocol.
        protocol.writeI64(value!!)
        protocol.writeFieldEnd()
    }

    /**
     * Same sequence as writeByteThenBeginField, but the value is written as I64.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeLongThenBeginField(value: Long?, protocol: Protocol, fieldName: String, fieldId: Int, fieldType: Byte) {
        protocol.writeI64(value!!)
        protocol.writeFieldEnd()
        protocol.writeFieldBegin(fieldName, fieldId, fieldType)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeShortValue(value: Short?, protocol: Protocol) {
        protocol.writeI16(value!!)
        protocol.writeFieldEnd()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeShortThenBeginField(value: Short?, protocol: Protocol, fieldName: String, fieldId: Int, fieldType: Byte) {
        protocol.writeI16(value!!)
        protocol.writeFieldEnd()
        protocol.writeFieldBegin(fieldName, fieldId, fieldType)
    }

    /**
     * A null structName throws before anything is written, so a failed call leaves the protocol
     * untouched.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeEmptyStruct(protocol: Protocol, structName: String?) {
        // Writes a struct with no fields: struct begin, field stop, struct end.
        protocol.writeStructBegin(structName!!)
        protocol.writeFieldStop()
        protocol.writeStructEnd()
    }

    /**
     * Takes the protocol as its first argument, unlike the other ThenBeginField helpers, so
     * callers must pass the arguments in this order.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeStringThenBeginField(protocol: Protocol, value: String?, fieldName: String, fieldId: Int, fieldType: Byte) {
        protocol.writeString(value!!)
        protocol.writeFieldEnd()
        protocol.writeFieldBegin(fieldName, fieldId, fieldType)
    }

    /**
     * Extension on the caller's builder: it appends both strings, with a null appending "null". It
     * then stores the builder's whole accumulated text, not just the two strings, as a property of
     * the provider under key, and the builder keeps that text.
     */
    @JvmStatic
    fun StringBuilder.appendAndPutProperty(firstString: String?, secondString: String?, openSSLProvider: OpenSSLProvider, key: String?) {
        append(firstString)
        append(secondString)
        openSSLProvider.put(key, this.toString())
    }

    /**
     * Appends clazz's simple name, key, the simple name of item's runtime class, then value, in
     * that order: class Foo, key ":", a JsonNull item and value "!" give "Foo:JsonNull!". A class
     * with no simple name appends "null".
     */
    @JvmStatic
    fun appendClassNames(clazz: Class<*>, builder: StringBuilder, key: String?, item: JsonElement, value: String?) {
        builder.append(clazz.kotlin.simpleName)
        builder.append(key)
        builder.append(item.javaClass.kotlin.simpleName)
        builder.append(value)
    }

    /**
     * A null value appends the text "null", so the result is never null; the appended text stays
     * in the caller's builder.
     */
    @JvmStatic
    fun appendBooleanAndString(builder: StringBuilder, value: Boolean?, suffix: String?): String {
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

    /**
     * Stores both pairs in order, so if firstKey equals secondKey the second value wins; the
     * returned builder is new, empty and unrelated to the stored values.
     */
    @JvmStatic
    fun putPairsAndNewBuilder(openSSLProvider: OpenSSLProvider, firstKey: String?, firstValue: String?, secondKey: String?, secondValue: String?): StringBuilder {
        openSSLProvider.put(firstKey, firstValue)
        openSSLProvider.put(secondKey, secondValue)
        return StringBuilder()
    }

    /**
     * Replaces any value already under key with the fresh empty list; because the map is a
     * LinkedHashMap, an existing key keeps its original iteration position.
     */
    @JvmStatic
    fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map[key] = list
        return list
    }

    /**
     * Checks iterable, then function, each reported under its matching name string, before
     * returning the iterable's iterator.
     */
    @JvmStatic
    fun iteratorChecked(iterable: Iterable<*>?,
                        iterableName: String?,
                        function: Function1<*, *>?,
                        functionName: String?
    ): Iterator<*> {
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

    /**
     * Calls noImpl() first; the new exception is returned only if that call returns normally.
     */
    @JvmStatic
    fun noImplementation(): KotlinNothingValueException {
        noImpl()
        return KotlinNothingValueException()
    }

    /**
     * Checks byteString and adapters by name, then returns a new Buffer holding content's bytes;
     * Buffer.write returns that same buffer.
     */
    @JvmStatic
    fun writeToBuffer(byteString: ByteString?,
                      byteStringName: String?,
                      adapters: ScalarTypeAdapters?,
                      adaptersName: String?,
                      content: ByteString
    ): Buffer {
        Intrinsics.checkNotNullParameter(byteString, byteStringName)
        Intrinsics.checkNotNullParameter(adapters, adaptersName)
        return Buffer().write(content)
    }

    /**
     * For example, (10, 4, 3, 2) gives (10 - 4) * 3 + 2 = 20; Int arithmetic wraps on overflow.
     */
    @JvmStatic
    fun multiplyDifferenceAndAdd(value: Int, subtrahend: Int, factor: Int, addend: Int): Int {
        return (value - subtrahend) * factor + addend
    }

    /**
     * Reads exactly one string from the protocol and stores it under key, replacing any earlier
     * value. The returned sum does not depend on the read: first 3 and second 1 return 4.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun putReadValueAndAdd(protocol: Protocol, map: HashMap<Any?, Any?>, key: String?, first: Int, second: Int): Int {
        map.put(key, protocol.readString())
        return first + second
    }

    /**
     * An index outside 0 until sequence.length throws before function runs.
     */
    @JvmStatic
    fun invokeOnCharAt(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? {
        return function.invoke(sequence[index])
    }

    /**
     * Offset counts back from the end: with size 5, offset 1 reads index 4, the last element,
     * while offset 0 reads index 5 and throws.
     */
    @JvmStatic
    fun getFromEnd(list: List<*>, offset: Int): Any? {
        return list[list.size - offset]
    }

    /**
     * The capacity only sizes the builder up front, so longer results still fit; null parts append
     * "null".
     */
    @JvmStatic
    fun concatWithCapacity(capacity: Int, first: String?, second: String?, third: String?): String {
        return StringBuilder(capacity).append(first).append(second).append(third).toString()
    }

    /**
     * Keeps the text from startIndex up to endCount characters before the end: "abcdef" with
     * endCount 2 and startIndex 1 gives "bcd". It throws if startIndex passes length - endCount.
     */
    @JvmStatic
    fun substringBetween(value: String, endCount: Int, startIndex: Int): String {
        return value.substring(startIndex, value.length - endCount)
    }

    /**
     * A null file appends "null" after the prefix.
     */
    @JvmStatic
    fun appendFile(prefix: String, file: File?): String {
        return StringBuilder(prefix).append(file).toString()
    }

    @JvmStatic
    fun appendPath(prefix: String, path: Path?): String {
        return StringBuilder(prefix).append(path).toString()
    }

    /**
     * Replaces start until end, clamping end to the builder's length, then appends suffix: "hello"
     * with 1, 3, "XY" and '!' becomes "hXYlo!". The passed builder is changed as well.
     */
    @JvmStatic
    fun replaceAndAppend(builder: StringBuilder, start: Int, end: Int, replacement: String, suffix: Char): String {
        return builder.replace(start, end, replacement).append(suffix).toString()
    }

    /**
     * The non-null Byte is boxed for writeByteValue, so the !! there cannot fail on calls from
     * here.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeByteField(value: Byte, protocol: Protocol) {
        writeByteValue(value, protocol)
    }

    /**
     * Forwards a non-null Int, so writeIntValue's null check never fires on this path.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeI32Value(value: Int, protocol: Protocol) {
        writeIntValue(value, protocol)
    }

    /**
     * Forwards a non-null Short, so writeShortThenBeginField's null check never fires on this
     * path.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeShortAndFieldBegin(value: Short, protocol: Protocol, fieldName: String, fieldId: Int, fieldType: Byte) {
        writeShortThenBeginField(value, protocol, fieldName, fieldId, fieldType)
    }

    /**
     * Reads one string value into map under key and returns the entry index advanced by step.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readStringIntoMap(protocol: Protocol, map: MutableMap<String, String>, key: String, index: Int, step: Int): Int {
        map[key] = protocol.readString()
        return index + step
    }

    @JvmStatic
    @Throws(IOException::class)
    fun putStringEntry(protocol: Protocol, map: MutableMap<String, String>, key: String, index: Int, step: Int): Int =
        readStringIntoMap(protocol, map, key, index, step)

    /**
     * Appends the last field's value and the closing text, and returns the whole string.
     */
    @JvmStatic
    fun finishToString(builder: StringBuilder, value: Any?, suffix: String?): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * This helper and the next four only forward to finishToString, so all five append value and
     * suffix to the given builder and return the same text.
     */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String?): String = finishToString(builder, value, suffix)

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, suffix: String?): String = finishToString(builder, value, suffix)

    @JvmStatic
    fun appendToString(builder: StringBuilder, value: Any?, suffix: String?): String = finishToString(builder, value, suffix)

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, suffix: String?): String = finishToString(builder, value, suffix)

    @JvmStatic
    fun toStringWithTail(builder: StringBuilder, value: Any?, suffix: String?): String = finishToString(builder, value, suffix)

}
