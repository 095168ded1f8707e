/*
 * Converts the xSSendTalvoNorEvent response between JSON and its models. Data reads the one
 * top-level field and passes its object to the nested XSSendTalvoNorEvent adapter, which reads the
 * res and msg strings. Both fromJson methods collect fields into locals until selectName stops
 * matching, leaving absent fields null. Each toJson writes every field in the same order, nulls
 * included.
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
object XSSendTalvoNorEvent_ResponseAdapter {
  /**
   * Model types are written in full because the nested adapter XSSendTalvoNorEvent hides the
   * operation class of the same simple name.
   */
  object Data : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorEvent.Data> {
    val RESPONSE_NAMES: List<String> = listOf("xSSendTalvoNorEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorEvent.Data {
      var xSSendTalvoNorEvent: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorEvent.XSSendTalvoNorEvent_2? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for this field becomes a null property; otherwise obj() opens the object
          // and the nested adapter reads its fields.
          0 -> xSSendTalvoNorEvent = XSSendTalvoNorEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorEvent.Data(
        xSSendTalvoNorEvent = xSSendTalvoNorEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorEvent.Data,
    ) {
      writer.name("xSSendTalvoNorEvent")
      XSSendTalvoNorEvent.obj()
          .nullable()
          .toJson(writer, customScalarAdapters, value.xSSendTalvoNorEvent)
    }
  }

  object XSSendTalvoNorEvent : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorEvent.XSSendTalvoNorEvent_2> {
    /**
     * Index 0 is res and index 1 is msg in the when below, so the list and the branches must
     * change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("res", "msg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorEvent.XSSendTalvoNorEvent_2 {
      var res: String? = null
      var msg: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorEvent.XSSendTalvoNorEvent_2(
        res = res,
        msg = msg
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorEvent.XSSendTalvoNorEvent_2,
    ) {
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)

      writer.name("msg")
      // Both strings are written even when null, so the written object always carries both the res
      // and the msg keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
  }
}
