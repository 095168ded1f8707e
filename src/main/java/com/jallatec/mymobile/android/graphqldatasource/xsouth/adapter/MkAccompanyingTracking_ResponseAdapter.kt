/*
 * Parses and writes the JSON response of the MkAccompanyingTracking operation in two levels. Data
 * looks for the xSAccompanyingTracking key and delegates its object to XSAccompanyingTracking,
 * which fills the optional res and msg strings. The toJson methods walk the same levels and write
 * each key even when its value is null.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkAccompanyingTracking

object MkAccompanyingTracking_ResponseAdapter {
    object Data : Adapter<MkAccompanyingTracking.Data> {
        val RESPONSE_NAMES = listOf("xSAccompanyingTracking")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MkAccompanyingTracking.Data {
            var _xSAccompanyingTracking: MkAccompanyingTracking.XSAccompanyingTracking? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() makes a JSON null produce a Data with a null
                    // xSAccompanyingTracking. obj() lets the nested adapter read fields from
                    // inside that object.
                    0 -> _xSAccompanyingTracking = XSAccompanyingTracking.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MkAccompanyingTracking.Data(
                xSAccompanyingTracking = _xSAccompanyingTracking
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MkAccompanyingTracking.Data) {
            writer.name("xSAccompanyingTracking")
            XSAccompanyingTracking.obj().nullable().toJson(writer, customScalarAdapters, value.xSAccompanyingTracking)
        }
    }

    object XSAccompanyingTracking : Adapter<MkAccompanyingTracking.XSAccompanyingTracking> {
        /**
         * Order matters here: selectName reports the index into this list, and the when below maps
         * 0 to res and 1 to msg.
         */
        val RESPONSE_NAMES = listOf("res", "msg")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MkAccompanyingTracking.XSAccompanyingTracking {
            var res: String? = null
            var msg: String? = null
            // Repeats until selectName gives an index that no branch handles. Absent keys keep
            // their null starting value, and a duplicated key overwrites the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MkAccompanyingTracking.XSAccompanyingTracking(
                res = res,
                msg = msg
            )
        }

        /**
         * Writes res and then msg without opening or closing an object, so the caller must supply
         * the surrounding braces, as fromJson also expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MkAccompanyingTracking.XSAccompanyingTracking) {
            writer.name("res")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)
            writer.name("msg")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
        }
    }
}
