/*
 * Appends each item written to the shared values list. Numbers become BigDecimal, custom scalars
 * become their adapter's encoded value, and objects become the buffer of a nested
 * RealResponseWriter. Nested lists become a fresh list, filled by a recursive ResponseListWriter.
 * A null item appends null, so positions match the source list.
 */
package app.response.writer

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter
import java.math.BigDecimal

class ResponseListWriter(
    private val variables: Operation.Variables,
    private val scalarTypeAdapters: ScalarTypeAdapters,
    private val values: MutableList<Any?>
) : ResponseWriter.ListItemWriter {

    override fun writeString(value: String?) {
        values.add(value)
    }

    override fun writeInt(value: Int?) {
        // The Int is widened to Long, so every integer kind shares one form; 5 becomes BigDecimal
        // 5.
        values.add(value?.let { BigDecimal.valueOf(it.toLong()) })
    }

    override fun writeLong(value: Long?) {
        values.add(value?.let { BigDecimal.valueOf(it) })
    }

    override fun writeDouble(value: Double?) {
        // valueOf uses the Double's canonical string, so 0.1 stays 0.1 rather than its binary
        // expansion.
        values.add(value?.let { BigDecimal.valueOf(it) })
    }

    override fun writeBoolean(value: Boolean?) {
        values.add(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun writeCustom(scalarType: ScalarType, value: Any?) {
        val typeAdapter: CustomTypeAdapter<Any> = scalarTypeAdapters
            .adapterFor(scalarType) as CustomTypeAdapter<Any>
        // A null value skips the adapter and is stored as null.
        values.add(if (value == null) null else typeAdapter.encode(value).value)
    }

    override fun writeObject(marshaller: ResponseFieldMarshaller?) {
        val listWriter = RealResponseWriter(
            variables,
            scalarTypeAdapters
        )
        // A null marshaller throws here, and nothing is appended.
        marshaller!!.marshal(listWriter)
        values.add(listWriter.buffer)
    }

    override fun writeList(values: List<*>?, listWriter: ResponseWriter.ListWriter) {
        if (values == null) {
            // The parameter shadows the field, so this.values is needed to reach the output list.
            this.values.add(null)
        } else {
            val list: MutableList<Any?> = ArrayList<Any?>()
            // Recursion follows the nesting depth, one new list per level.
            listWriter.write(values, ResponseListWriter(variables, scalarTypeAdapters, list))
            this.values.add(list)
        }
    }

}
