/*
 * Converts the JSON response of the CheckAlarm operation into CheckAlarm.Data and back. Data reads
 * one top-level key, which may be null or missing, and delegates the nested object to
 * XSCheckAlarm. XSCheckAlarm collects three nullable strings: res, msg and referenceId. Reading
 * accepts keys in any order, while writing emits them in list order.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.CheckAlarm

@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType"
)
public object CheckAlarm_ResponseAdapter {
  public object Data : Adapter<CheckAlarm.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("xSCheckAlarm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckAlarm.Data {
      // Stays null when the key is absent, so Data does not fail on a missing xSCheckAlarm.
      var _xSCheckAlarm: CheckAlarm.XSCheckAlarm? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through. Otherwise obj() reads the nested object with
          // XSCheckAlarm.
          0 -> _xSCheckAlarm =
              XSCheckAlarm.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CheckAlarm.Data(
        xSCheckAlarm = _xSCheckAlarm
        )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckAlarm.Data
    ) {
      writer.name("xSCheckAlarm")
      XSCheckAlarm.obj().nullable().toJson(writer, customScalarAdapters,
          value.xSCheckAlarm)
    }
  }

  public object XSCheckAlarm : Adapter<CheckAlarm.XSCheckAlarm> {
    /**
     * selectName returns a position in this list, and the when in fromJson maps it as 0 res, 1
     * msg, 2 referenceId. Reordering the list without changing the branches would swap fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("res", "msg", "referenceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckAlarm.XSCheckAlarm {
      // Absent keys stay null, so {"referenceId":"r1"} parses to res=null, msg=null,
      // referenceId="r1".
      var _res: String? = null
      var _msg: String? = null
      var _referenceId: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _referenceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CheckAlarm.XSCheckAlarm(
        res = _res,
        msg = _msg,
        referenceId = _referenceId
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckAlarm.XSCheckAlarm
    ) {
      // All three keys are written, null or not, inside braces supplied by obj().
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.res)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.msg)

      writer.name("referenceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.referenceId)
    }
  }
}
