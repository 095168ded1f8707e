/*
 * Converts the xSSendTalvoNorTripEvent response between JSON and its models. Data reads the one
 * top-level field and passes its object to the nested XSSendTalvoNorTripEvent adapter, which reads
 * the res and msg strings. Each fromJson fills locals until selectName stops matching and leaves
 * absent fields null. Each toJson writes every field in a fixed order, nulls included.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object XSSendTalvoNorTripEvent_ResponseAdapter {
  /**
   * Model types are fully qualified because the nested adapter object XSSendTalvoNorTripEvent
   * shadows the operation class name inside this adapter.
   */
  public object Data : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorTripEvent.Data> {
    val RESPONSE_NAMES: List<String> = listOf("xSSendTalvoNorTripEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorTripEvent.Data {
      var xSSendTalvoNorTripEvent: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorTripEvent.XSSendTalvoNorTripEvent_2? = null
      // Each pass stores one matched field; the first result other than 0 ends the loop, and the
      // Data is built from whatever was read.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> xSSendTalvoNorTripEvent = XSSendTalvoNorTripEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorTripEvent.Data(
        xSSendTalvoNorTripEvent = xSSendTalvoNorTripEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorTripEvent.Data,
    ) {
      writer.name("xSSendTalvoNorTripEvent")
      // Writes a JSON null when the property is null; obj() adds the braces around the nested
      // fields that the adapter writes.
      XSSendTalvoNorTripEvent.obj()
          .nullable()
          .toJson(writer, customScalarAdapters, value.xSSendTalvoNorTripEvent)
    }
  }

  public object XSSendTalvoNorTripEvent : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorTripEvent.XSSendTalvoNorTripEvent_2> {
    /**
     * Positions 0 and 1 here are the branch indices in fromJson, so res and msg must keep this
     * order unless the when changes with them.
     */
    val RESPONSE_NAMES: List<String> = listOf("res", "msg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorTripEvent.XSSendTalvoNorTripEvent_2 {
      var res: String? = null
      var msg: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorTripEvent.XSSendTalvoNorTripEvent_2(
        res = res,
        msg = msg
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorTripEvent.XSSendTalvoNorTripEvent_2,
    ) {
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)

      writer.name("msg")
      // msg is written even when null, so the output always holds both keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
  }
}
