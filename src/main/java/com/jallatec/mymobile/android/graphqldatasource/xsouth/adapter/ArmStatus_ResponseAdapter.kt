/*
 * Converts the JSON response of the ArmStatus operation into ArmStatus.Data and back. Data reads
 * the single top-level key and hands the nested object to XSArmStatus, which fills six nullable
 * string fields. The obj() wrapper supplies the object braces around each nested adapter. Parsing
 * takes keys in whatever order the server sends them, matching each against RESPONSE_NAMES, while
 * writing emits keys in one fixed order.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.ArmStatus

@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType"
)
public object ArmStatus_ResponseAdapter {
  public object Data : Adapter<ArmStatus.Data> {
    /**
     * selectName returns a position in this list, so the list must stay in step with the when
     * branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("xSArmStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArmStatus.Data {
      var _xSArmStatus: ArmStatus.XSArmStatus? = null
      // Loops until selectName reports no further listed key. A key that appears twice overwrites
      // the earlier value.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _xSArmStatus =
              XSArmStatus.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // xSArmStatus is required here. If the key never appeared, missingField throws instead of
      // building Data with a null field.
      return ArmStatus.Data(
        xSArmStatus = _xSArmStatus
          ?: missingField(reader, "xSArmStatus")
        )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArmStatus.Data
    ) {
      // Writes the nested value through the same obj() wrapper used when reading, so the output
      // nests the same way as the parsed input.
      writer.name("xSArmStatus")
      XSArmStatus.obj().toJson(writer, customScalarAdapters, value.xSArmStatus)
    }
  }

  public object XSArmStatus : Adapter<ArmStatus.XSArmStatus> {
    public val RESPONSE_NAMES: List<String> = listOf("res", "msg", "status", "protomResponse",
        "numinst", "requestId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArmStatus.XSArmStatus {
      // Every field starts null and stays null if its key is absent, so a partial object parses
      // without error. For example, {"res":"OK","numinst":"7"} yields res="OK", numinst="7" and
      // the other four fields null.
      var _res: String? = null
      var _msg: String? = null
      var _status: String? = null
      var _protomResponse: String? = null
      var _numinst: String? = null
      var _requestId: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _protomResponse = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _numinst = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _requestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ArmStatus.XSArmStatus(
        res = _res,
        msg = _msg,
        status = _status,
        protomResponse = _protomResponse,
        numinst = _numinst,
        requestId = _requestId
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArmStatus.XSArmStatus
    ) {
      // Keys are written in a fixed order, and null values are written out rather than left out,
      // so all six keys appear in the output. This method writes only name/value pairs and relies
      // on obj() for the surrounding braces.
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.res)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.msg)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.status)

      writer.name("protomResponse")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.protomResponse)

      writer.name("numinst")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.numinst)

      writer.name("requestId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.requestId)
    }
  }
}
