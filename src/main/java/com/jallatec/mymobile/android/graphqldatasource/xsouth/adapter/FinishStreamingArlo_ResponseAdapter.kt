/*
 * Converts the FinishStreamingArlo operation's JSON response to FinishStreamingArlo.Data and back.
 * Data handles the single top-level field and passes its nested object to
 * XSFinishStreamingArloCustom, which reads and writes the two string fields res and msg. Both
 * fromJson methods work the same way. They pick the next known key by its index in RESPONSE_NAMES,
 * decode its value, and stop once no listed key remains.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.FinishStreamingArlo

public object FinishStreamingArlo_ResponseAdapter {
  public object Data : Adapter<FinishStreamingArlo.Data> {
    /**
     * The order of this list is what fromJson relies on: selectName returns a position in it, so
     * index 0 means the key xSFinishStreamingArloCustom.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "xSFinishStreamingArloCustom",
    )

    override public fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): FinishStreamingArlo.Data {
      var _xSFinishStreamingArloCustom: FinishStreamingArlo.XSFinishStreamingArloCustom? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter read a whole JSON object, and nullable() turns a JSON
          // null into a null field. A key that never appears also leaves the field null.
          0 -> _xSFinishStreamingArloCustom = XSFinishStreamingArloCustom.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FinishStreamingArlo.Data(
          xSFinishStreamingArloCustom = _xSFinishStreamingArloCustom
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FinishStreamingArlo.Data,
    ) {
      writer.name("xSFinishStreamingArloCustom")
      XSFinishStreamingArloCustom.obj().nullable().toJson(writer, customScalarAdapters, value.xSFinishStreamingArloCustom)
    }
  }

  public object XSFinishStreamingArloCustom :
      Adapter<FinishStreamingArlo.XSFinishStreamingArloCustom> {
    /**
     * Index 0 maps to res and index 1 to msg in fromJson below, so reordering this list without
     * changing the when branches would swap the two fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "res",
      "msg",
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FinishStreamingArlo.XSFinishStreamingArloCustom {
      var _res: String? = null
      var _msg: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FinishStreamingArlo.XSFinishStreamingArloCustom(
          res = _res,
          msg = _msg
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FinishStreamingArlo.XSFinishStreamingArloCustom,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and a null value is written as a
      // JSON null rather than being left out.
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
  }
}
