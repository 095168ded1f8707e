/*
 * Converts the JSON response of the CheckAlarmStatus operation into CheckAlarmStatus.Data and
 * back. Data reads one top-level key and delegates the nested object to XSCheckAlarmStatus, which
 * collects six nullable fields. Here the nested object may be null or absent, so Data does not
 * throw for a missing field. protomResponseDate goes through whatever adapter customScalarAdapters
 * holds for the Datetime scalar rather than a plain string adapter.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.CheckAlarmStatus
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Datetime

@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType"
)
public object CheckAlarmStatus_ResponseAdapter {
  public object Data : Adapter<CheckAlarmStatus.Data> {
    /**
     * Indices from selectName map onto this list, so its order must match the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("xSCheckAlarmStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckAlarmStatus.Data {
      var _xSCheckAlarmStatus: CheckAlarmStatus.XSCheckAlarmStatus? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null for the object. When a value is present, obj() reads
          // its braces and XSCheckAlarmStatus reads its fields.
          0 -> _xSCheckAlarmStatus =
              XSCheckAlarmStatus.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no missingField check. An absent key leaves the field null, so {} gives
      // Data(xSCheckAlarmStatus = null).
      return CheckAlarmStatus.Data(
        xSCheckAlarmStatus = _xSCheckAlarmStatus
        )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckAlarmStatus.Data
    ) {
      writer.name("xSCheckAlarmStatus")
      XSCheckAlarmStatus.obj().nullable().toJson(writer, customScalarAdapters,
          value.xSCheckAlarmStatus)
    }
  }

  public object XSCheckAlarmStatus : Adapter<CheckAlarmStatus.XSCheckAlarmStatus> {
    public val RESPONSE_NAMES: List<String> = listOf("res", "msg", "status", "numinst",
        "protomResponse", "protomResponseDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckAlarmStatus.XSCheckAlarmStatus {
      var _res: String? = null
      var _msg: String? = null
      var _status: String? = null
      var _numinst: String? = null
      var _protomResponse: String? = null
      var _protomResponseDate: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _numinst = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _protomResponse = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Datetime scalar adapter is looked up in customScalarAdapters on each call, and its
          // value is kept as a String. nullable() lets a JSON null through as null.
          5 -> _protomResponseDate =
              customScalarAdapters.responseAdapterFor<String>(Datetime.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CheckAlarmStatus.XSCheckAlarmStatus(
        res = _res,
        msg = _msg,
        status = _status,
        numinst = _numinst,
        protomResponse = _protomResponse,
        protomResponseDate = _protomResponseDate
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckAlarmStatus.XSCheckAlarmStatus
    ) {
      // Every key is written, nulls included, in the same order as RESPONSE_NAMES. The enclosing
      // braces come from the obj() wrapper.
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.res)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.msg)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.status)

      writer.name("numinst")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.numinst)

      writer.name("protomResponse")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.protomResponse)

      writer.name("protomResponseDate")
      // Uses the same Datetime lookup as fromJson, so a value that is read and written back keeps
      // one representation.
      customScalarAdapters.responseAdapterFor<String>(Datetime.type).nullable().toJson(writer,
          customScalarAdapters, value.protomResponseDate)
    }
  }
}
