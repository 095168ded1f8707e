/*
 * Maps the JSON response of MkSendRedButtonSos to its Data model and back. The outer Data adapter
 * handles the one top-level field, xSSendRedButtonSos, and passes its object to XSSendRedButtonSos
 * through obj().nullable(). The inner adapter reads or writes the res and msg strings. The two
 * adapters are used as a pair, since the inner one does not open or close the object itself.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkSendRedButtonSos

public object MkSendRedButtonSos_ResponseAdapter {
  public object Data : Adapter<MkSendRedButtonSos.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "xSSendRedButtonSos",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MkSendRedButtonSos.Data {
      var _xSSendRedButtonSos: MkSendRedButtonSos.XSSendRedButtonSos? = null
      while (true) {
        // selectName yields 0 only for xSSendRedButtonSos, and any other result stops reading. If
        // the field never appeared, Data holds null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _xSSendRedButtonSos =
              XSSendRedButtonSos.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MkSendRedButtonSos.Data(
        xSSendRedButtonSos = _xSSendRedButtonSos
      )
    }

    /**
     * The key is always written, and a null value becomes JSON null through nullable().
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MkSendRedButtonSos.Data,
    ) {
      writer.name("xSSendRedButtonSos")
      XSSendRedButtonSos.obj().nullable().toJson(writer, customScalarAdapters,
          value.xSSendRedButtonSos)
    }
  }

  public object XSSendRedButtonSos : Adapter<MkSendRedButtonSos.XSSendRedButtonSos> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "res",
      "msg",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MkSendRedButtonSos.XSSendRedButtonSos {
      var _res: String? = null
      var _msg: String? = null
      // Given {"res":"OK","msg":null}, both branches run and the result has res OK and msg null,
      // the same as if msg were absent.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MkSendRedButtonSos.XSSendRedButtonSos(
        res = _res,
        msg = _msg
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MkSendRedButtonSos.XSSendRedButtonSos,
    ) {
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
  }
}
