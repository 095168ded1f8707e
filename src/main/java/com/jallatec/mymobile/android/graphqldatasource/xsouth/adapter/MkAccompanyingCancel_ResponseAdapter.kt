/*
 * Reads and writes the JSON response of the MkAccompanyingCancel operation. Data finds the
 * xSAccompanyingCancel key and passes its object to XSAccompanyingCancel, which collects the
 * optional res and msg strings. Writing retraces the same two levels. Each name list must stay
 * aligned with the indices matched in its when.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkAccompanyingCancel

object MkAccompanyingCancel_ResponseAdapter {
    object Data : Adapter<MkAccompanyingCancel.Data> {
        val RESPONSE_NAMES = listOf("xSAccompanyingCancel")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MkAccompanyingCancel.Data {
            var _xSAccompanyingCancel: MkAccompanyingCancel.XSAccompanyingCancel? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null here yields a Data whose xSAccompanyingCancel is null, rather
                    // than an attempt to parse a missing object.
                    0 -> _xSAccompanyingCancel = XSAccompanyingCancel.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MkAccompanyingCancel.Data(
                xSAccompanyingCancel = _xSAccompanyingCancel
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MkAccompanyingCancel.Data) {
            writer.name("xSAccompanyingCancel")
            XSAccompanyingCancel.obj().nullable().toJson(writer, customScalarAdapters, value.xSAccompanyingCancel)
        }
    }

    object XSAccompanyingCancel : Adapter<MkAccompanyingCancel.XSAccompanyingCancel> {
        /**
         * Index 0 is res and index 1 is msg. Reading {"msg":"x","res":"y"} still sets both,
         * because matching goes by name, not by position in the JSON.
         */
        val RESPONSE_NAMES = listOf("res", "msg")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MkAccompanyingCancel.XSAccompanyingCancel {
            var res: String? = null
            var msg: String? = null
            // The loop stops once selectName returns an index that no branch handles. A key that
            // never appears leaves its value null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MkAccompanyingCancel.XSAccompanyingCancel(
                res = res,
                msg = msg
            )
        }

        /**
         * Always writes res before msg, with JSON null for either one when it is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MkAccompanyingCancel.XSAccompanyingCancel) {
            writer.name("res")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)
            writer.name("msg")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
        }
    }
}
