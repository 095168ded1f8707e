/*
 * Converts the DisarmPanel operation's JSON response into DisarmPanel.Data and back. Data reads
 * the single top-level field and hands its nested object to XSDisarmPanel, which fills res, msg
 * and referenceId as nullable strings. Both readers pull fields by name until selectName gives an
 * index outside their list. Both writers emit every field in a fixed order and write JSON null for
 * null values.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.DisarmPanel

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object DisarmPanel_ResponseAdapter {
  public object Data : Adapter<DisarmPanel.Data> {
    /**
     * Order matters here, because selectName returns the position in this list, so "xSDisarmPanel"
     * maps to case 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("xSDisarmPanel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisarmPanel.Data {
      var xSDisarmPanel: DisarmPanel.XSDisarmPanel? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter read inside the object's braces, and nullable() lets a
          // JSON null come back as null.
          0 -> xSDisarmPanel = XSDisarmPanel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the field never appears, xSDisarmPanel stays null and Data is built with null rather
      // than raising an error.
      return DisarmPanel.Data(
        xSDisarmPanel = xSDisarmPanel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisarmPanel.Data,
    ) {
      writer.name("xSDisarmPanel")
      XSDisarmPanel.obj().nullable().toJson(writer, customScalarAdapters,
          value.xSDisarmPanel)
    }
  }

  public object XSDisarmPanel : Adapter<DisarmPanel.XSDisarmPanel> {
    /**
     * Indexes 0, 1 and 2 match the when branches below, so reordering this list without the
     * branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("res", "msg", "referenceId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisarmPanel.XSDisarmPanel {
      var res: String? = null
      var msg: String? = null
      var referenceId: String? = null
      // Fields may arrive in any order, each matched name overwrites its variable, and a name that
      // never arrives leaves it null.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> referenceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DisarmPanel.XSDisarmPanel(
        res = res,
        msg = msg,
        referenceId = referenceId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisarmPanel.XSDisarmPanel,
    ) {
      // Every field is written even when null, so a round trip keeps all three keys.
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)

      writer.name("referenceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.referenceId)
    }
  }
}
