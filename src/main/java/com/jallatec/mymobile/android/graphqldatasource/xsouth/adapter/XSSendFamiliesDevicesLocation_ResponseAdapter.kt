/*
 * Converts the JSON response of the family device location operation into Data and
 * SendLocationResult values, and writes those values back as JSON. Data reads the single root key
 * and hands its nested object to the XSSendFamiliesDevicesLocation adapter. That call is wrapped
 * by obj(), so the inner adapter runs between the nested object's begin and end, and by
 * nullable(), so a JSON null becomes a null result. Both readers loop on selectName until no known
 * key is left, so any missing key leaves its field null.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object XSSendFamiliesDevicesLocation_ResponseAdapter {
  object Data : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendFamiliesDevicesLocation.Data> {
    /**
     * The position of each name here is the index that selectName returns, so this list must stay
     * in step with the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("xSSendFamiliesDevicesLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendFamiliesDevicesLocation.Data {
      var _xSSendFamiliesDevicesLocation: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendFamiliesDevicesLocation.SendLocationResult? = null

      // The loop ends once selectName returns a value that matches no branch, which happens after
      // the current object has no more known keys. If a key appears twice, the later value
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _xSSendFamiliesDevicesLocation = XSSendFamiliesDevicesLocation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendFamiliesDevicesLocation.Data(
          xSSendFamiliesDevicesLocation = _xSSendFamiliesDevicesLocation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendFamiliesDevicesLocation.Data,
    ) {
      writer.name("xSSendFamiliesDevicesLocation")
      // This method writes only a name and value pair. The caller opens and closes the enclosing
      // object, and obj() opens and closes the nested one.
      XSSendFamiliesDevicesLocation.obj().nullable().toJson(writer, customScalarAdapters, value.xSSendFamiliesDevicesLocation)
    }
  }

  object XSSendFamiliesDevicesLocation : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendFamiliesDevicesLocation.SendLocationResult> {
    /**
     * Index 0 fills res and index 1 fills msg. For example, {"msg":"x"} is read as res = null and
     * msg = "x".
     */
    val RESPONSE_NAMES = listOf("res", "msg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendFamiliesDevicesLocation.SendLocationResult {
      var _res: String? = null
      var _msg: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendFamiliesDevicesLocation.SendLocationResult(
          res = _res,
          msg = _msg
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendFamiliesDevicesLocation.SendLocationResult,
    ) {
      // Both keys are always written, and a null field is written as JSON null, because
      // NullableStringAdapter takes nullable values.
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
  }
}
