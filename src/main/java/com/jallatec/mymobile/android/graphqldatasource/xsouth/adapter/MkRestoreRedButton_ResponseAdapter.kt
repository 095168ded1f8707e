/*
 * Reads and writes the JSON response of MkRestoreRedButton. Data's fromJson extracts the single
 * xSRestoreRedButton field and delegates its object to XSRestoreRedButton wrapped in
 * obj().nullable(), so a JSON null or a missing field yields null instead of an error.
 * XSRestoreRedButton then fills res and msg. toJson mirrors this and writes each key even when its
 * value is null.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkRestoreRedButton

public object MkRestoreRedButton_ResponseAdapter {
  public object Data : Adapter<MkRestoreRedButton.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "xSRestoreRedButton",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MkRestoreRedButton.Data {
      var _xSRestoreRedButton: MkRestoreRedButton.XSRestoreRedButton? = null
      while (true) {
        // Any result from selectName other than 0 ends the loop, so Data is built from whatever
        // was read by then.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _xSRestoreRedButton =
              XSRestoreRedButton.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MkRestoreRedButton.Data(
        xSRestoreRedButton = _xSRestoreRedButton
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MkRestoreRedButton.Data,
    ) {
      writer.name("xSRestoreRedButton")
      XSRestoreRedButton.obj().nullable().toJson(writer, customScalarAdapters,
          value.xSRestoreRedButton)
    }
  }

  public object XSRestoreRedButton : Adapter<MkRestoreRedButton.XSRestoreRedButton> {
    /**
     * Positions here match the when branches below: index 0 fills _res and index 1 fills _msg.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "res",
      "msg",
    )

    /**
     * For {"msg":"done"}, this returns res null and msg done, since keys may arrive in any order
     * and a slot with no matching key stays null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MkRestoreRedButton.XSRestoreRedButton {
      var _res: String? = null
      var _msg: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MkRestoreRedButton.XSRestoreRedButton(
        res = _res,
        msg = _msg
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MkRestoreRedButton.XSRestoreRedButton,
    ) {
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
  }
}
