/*
 * Reads the JSON response of the XSGetTalvoNorAuthCode operation into a two-level object and
 * writes it back. The Data adapter reads the single top key and passes its object to the nested
 * adapter, which reads the res and msg strings. Each fromJson matches names by their index in
 * RESPONSE_NAMES and leaves any absent key null. Each toJson writes every key in a fixed order,
 * nulls included, and no state is kept between calls.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object XSGetTalvoNorAuthCode_ResponseAdapter {
  object Data : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetTalvoNorAuthCode.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "xSGetTalvoNorAuthCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetTalvoNorAuthCode.Data {
      var _xSGetTalvoNorAuthCode: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetTalvoNorAuthCode.XSGetTalvoNorAuthCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() lets the top key hold either a JSON object, read by the nested
          // adapter, or null, which gives Data with a null result.
          0 -> _xSGetTalvoNorAuthCode = XSGetTalvoNorAuthCode.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetTalvoNorAuthCode.Data(
        xSGetTalvoNorAuthCode = _xSGetTalvoNorAuthCode)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetTalvoNorAuthCode.Data
    ) {
      writer.name("xSGetTalvoNorAuthCode")
      XSGetTalvoNorAuthCode.obj().nullable().toJson(writer, customScalarAdapters,
          value.xSGetTalvoNorAuthCode)
    }
  }

  object XSGetTalvoNorAuthCode : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetTalvoNorAuthCode.XSGetTalvoNorAuthCode> {
    /**
     * res is index 0 and msg is index 1, matching the when branches below; both are nullable
     * strings, so an object with only msg yields res = null.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "res",
      "msg"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetTalvoNorAuthCode.XSGetTalvoNorAuthCode {
      var _res: String? = null
      var _msg: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetTalvoNorAuthCode.XSGetTalvoNorAuthCode(
          res = _res,
          msg = _msg)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetTalvoNorAuthCode.XSGetTalvoNorAuthCode
    ) {
      // Both keys are always written, so a null msg still appears as an explicit JSON null.
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
  }
}
