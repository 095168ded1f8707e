/*
 * Converts the JSON response of the XSChangeSmartlockModeStatus operation to and from model
 * objects. Data reads or writes one required top-level key and passes the nested object to the
 * XSChangeSmartlockModeStatus adapter through obj(), which opens and closes that object around the
 * inner field loop. Both fromJson methods match keys by name in any order, while both toJson
 * methods write keys in a fixed order.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object XSChangeSmartlockModeStatus_ResponseAdapter {
  object Data : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockModeStatus.Data> {
    /**
     * selectName returns the index of the matched key in this list, and the when branches below
     * are numbered by that index, so the order here must match them.
     */
    val RESPONSE_NAMES: List<String> = listOf("xSChangeSmartlockModeStatus")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockModeStatus.Data {
      var _xSChangeSmartlockModeStatus: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockModeStatus.XSChangeSmartlockModeStatus?  = null

      while (true) {
        // If the key appears twice, the later value overwrites the earlier one, and any result
        // other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _xSChangeSmartlockModeStatus = XSChangeSmartlockModeStatus.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the local is still null and missingField raises an error
      // instead of building Data, because this field is required here.
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockModeStatus.Data(
        xSChangeSmartlockModeStatus = _xSChangeSmartlockModeStatus ?: missingField(reader, "xSChangeSmartlockModeStatus")
      )
    }

    /**
     * Only a name/value pair is written, so the caller must already have begun the enclosing JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockModeStatus.Data) {
      writer.name("xSChangeSmartlockModeStatus")
      XSChangeSmartlockModeStatus.obj().toJson(writer, customScalarAdapters,
          value.xSChangeSmartlockModeStatus)
    }
  }

  object XSChangeSmartlockModeStatus : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockModeStatus.XSChangeSmartlockModeStatus> {
    val RESPONSE_NAMES: List<String> = listOf("res", "msg", "protomResponse", "status")


    /**
     * Every field is optional, and a missing key simply stays null. For example,
     * {"status":"a","res":"b"} gives res="b", status="a", msg=null and protomResponse=null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockModeStatus.XSChangeSmartlockModeStatus {
      var _res: String? = null
      var _msg: String? = null
      var _protomResponse: String? = null
      var _status: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _protomResponse = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockModeStatus.XSChangeSmartlockModeStatus(
        res = _res,
        msg = _msg,
        protomResponse = _protomResponse,
        status = _status
      )
    }

    /**
     * All four keys are always written, with a null value emitted as JSON null rather than left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockModeStatus.XSChangeSmartlockModeStatus) {
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)

      writer.name("protomResponse")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.protomResponse)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
