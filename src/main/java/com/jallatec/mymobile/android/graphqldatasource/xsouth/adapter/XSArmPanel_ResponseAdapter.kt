/*
 * Converts the data of the XSArmPanel operation to and from JSON. Data reads the optional
 * xSArmPanel field and passes its object to the nested adapter, which collects res, msg and
 * referenceId as nullable strings. The nested adapter object has the same simple name, XSArmPanel,
 * as the operation class. For that reason every reference to the operation's types spells out the
 * full package path, so it does not resolve to this adapter.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object XSArmPanel_ResponseAdapter {
  /**
   * @param data
   *   ```
   *   data {
   *     xSArmPanel {
   *       res
   *       msg
   *       referenceId
   *     }
   *   }
   *   ```
   */
  public object Data : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSArmPanel.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("xSArmPanel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jallatec.mymobile.android.graphqldatasource.xsouth.XSArmPanel.Data {
      // Holds the parsed child, typed as the operation's XSArmPanel_2 model. It stays null when
      // the key is absent or JSON null.
      var _xSArmPanel2: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSArmPanel.XSArmPanel_2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Inside this file, XSArmPanel refers to the adapter object below, not to the operation
          // class. nullable() lets a JSON null through as a Kotlin null.
          0 -> _xSArmPanel2 =
              XSArmPanel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSArmPanel.Data(
        xSArmPanel = _xSArmPanel2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSArmPanel.Data,
    ) {
      writer.name("xSArmPanel")
      // A null child is written as JSON null, so the xSArmPanel key is always present in the
      // output.
      XSArmPanel.obj().nullable().toJson(writer, customScalarAdapters,
          value.xSArmPanel)
    }
  }

  /**
   * @param xSArmPanel
   *
   * - res
   * - msg
   * - referenceId
   */
  public object XSArmPanel : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSArmPanel.XSArmPanel_2> {
    public val RESPONSE_NAMES: List<String> = listOf("res", "msg", "referenceId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jallatec.mymobile.android.graphqldatasource.xsouth.XSArmPanel.XSArmPanel_2 {
      var _res: String? = null
      var _msg: String? = null
      var _referenceId: String? = null
      while (true) {
        // Index 0, 1 or 2 selects res, msg or referenceId; for example, a referenceId key yields
        // 2. Any other result ends the loop, and the model is built from whatever was set.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _referenceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSArmPanel.XSArmPanel_2(
        res = _res,
        msg = _msg,
        referenceId = _referenceId,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSArmPanel.XSArmPanel_2,
    ) {
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
      writer.name("referenceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.referenceId)
    }
  }
}
