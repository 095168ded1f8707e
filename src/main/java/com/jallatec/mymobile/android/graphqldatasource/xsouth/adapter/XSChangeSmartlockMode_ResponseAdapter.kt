/*
 * Converts the JSON response of the XSChangeSmartlockMode operation to and from model objects.
 * Data reads or writes one top-level key and passes the nested object to the XSChangeSmartlockMode
 * adapter through obj(), which handles opening and closing that object. Unlike the status adapter,
 * the top-level field is wrapped in nullable(), so a null result is accepted.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object XSChangeSmartlockMode_ResponseAdapter {
  object Data : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockMode.Data> {
    /**
     * selectName returns this list's index of each matched key, and the when branch numbers depend
     * on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("xSChangeSmartlockMode")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockMode.Data {
      var _xSChangeSmartlockMode: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockMode.XSChangeSmartlockMode?  = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() reads a JSON null as null without calling the nested adapter, and a later
          // duplicate key overwrites an earlier one.
          0 -> _xSChangeSmartlockMode = XSChangeSmartlockMode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here. An absent key still builds Data with a null
      // xSChangeSmartlockMode, so callers must handle null.
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockMode.Data(
        xSChangeSmartlockMode = _xSChangeSmartlockMode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockMode.Data) {
      writer.name("xSChangeSmartlockMode")
      // A null value is written as JSON null under the key rather than left out.
      XSChangeSmartlockMode.obj().nullable().toJson(writer, customScalarAdapters,
          value.xSChangeSmartlockMode)
    }
  }

  object XSChangeSmartlockMode : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockMode.XSChangeSmartlockMode> {
    val RESPONSE_NAMES: List<String> = listOf("res", "msg", "referenceId")


    /**
     * Fields may arrive in any order. For example, {"referenceId":"r"} gives res=null, msg=null
     * and referenceId="r".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockMode.XSChangeSmartlockMode {
      var _res: String? = null
      var _msg: String? = null
      var _referenceId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _referenceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockMode.XSChangeSmartlockMode(
        res = _res,
        msg = _msg,
        referenceId = _referenceId
      )
    }

    /**
     * All three keys are always written, with null values emitted as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockMode.XSChangeSmartlockMode) {
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)

      writer.name("referenceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.referenceId)
    }
  }
}
