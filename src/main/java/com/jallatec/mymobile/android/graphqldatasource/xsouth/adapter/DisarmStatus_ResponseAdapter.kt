/*
 * Maps the DisarmStatus operation's JSON response to DisarmStatus.Data and back. Data requires its
 * one field: XSDisarmStatus reads the nested object, and if xSDisarmStatus never appears the parse
 * ends through missingField. Inside that object, six nullable fields are read by name. Five are
 * read as plain strings, and protomResponseDate goes through the adapter registered for the
 * Datetime scalar, which still yields a String. toJson writes the same six keys in list order.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.DisarmStatus
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Datetime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object DisarmStatus_ResponseAdapter {
  public object Data : Adapter<DisarmStatus.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("xSDisarmStatus")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisarmStatus.Data {
      var xSDisarmStatus: DisarmStatus.XSDisarmStatus? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, because the result is required, as the check
          // after the loop enforces.
          0 -> xSDisarmStatus = XSDisarmStatus.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A null after the loop means the name never appeared, and it goes to missingField, which
      // throws with the field name instead of building Data.
      return DisarmStatus.Data(
        xSDisarmStatus = xSDisarmStatus ?: missingField(reader, "xSDisarmStatus")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisarmStatus.Data,
    ) {
      writer.name("xSDisarmStatus")
      XSDisarmStatus.obj().toJson(writer, customScalarAdapters, value.xSDisarmStatus)
    }
  }

  public object XSDisarmStatus : Adapter<DisarmStatus.XSDisarmStatus> {
    /**
     * Position in this list is the case number below, so "protomResponseDate" is 4 and "requestId"
     * is 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf("res", "msg", "status", "protomResponse",
        "protomResponseDate", "requestId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisarmStatus.XSDisarmStatus {
      var res: String? = null
      var msg: String? = null
      var status: String? = null
      var protomResponse: String? = null
      var protomResponseDate: String? = null
      var requestId: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> protomResponse = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Datetime adapter is looked up in customScalarAdapters on each read, and nullable()
          // lets a JSON null pass through as null. The declared Kotlin type is String, so the
          // registered adapter must produce a String.
          4 -> protomResponseDate = customScalarAdapters.responseAdapterFor<String>(Datetime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> requestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DisarmStatus.XSDisarmStatus(
        res = res,
        msg = msg,
        status = status,
        protomResponse = protomResponse,
        protomResponseDate = protomResponseDate,
        requestId = requestId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisarmStatus.XSDisarmStatus,
    ) {
      // Keys are written in RESPONSE_NAMES order, and each is written even when its value is null.
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("protomResponse")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.protomResponse)

      writer.name("protomResponseDate")
      // Uses the same Datetime lookup as fromJson, so a written date can be read back through the
      // same registry.
      customScalarAdapters.responseAdapterFor<String>(Datetime.type).nullable().toJson(writer, customScalarAdapters, value.protomResponseDate)

      writer.name("requestId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    }
  }
}
