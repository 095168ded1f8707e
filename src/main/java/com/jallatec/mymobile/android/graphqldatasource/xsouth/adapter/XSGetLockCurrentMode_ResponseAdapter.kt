/*
 * Converts the JSON response of the xSGetLockCurrentMode operation into nested Kotlin models and
 * back. Data reads the single top-level field and hands its object to the nested
 * XSGetLockCurrentMode adapter, which reads res and an array whose elements go to SmartlockInfo,
 * so parsing runs from the outermost object inward. Each fromJson keeps one local per field, fills
 * it whenever selectName matches a name, and builds the model once the loop ends; a field that
 * never appears stays null. Each toJson writes every field, null values included, in a fixed
 * order.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object XSGetLockCurrentMode_ResponseAdapter {
  /**
   * The model classes are spelled out in full because the nested adapter object
   * XSGetLockCurrentMode shares the simple name of the operation class, so an unqualified name
   * here would resolve to the adapter.
   */
  object Data : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode.Data> {
    /**
     * selectName returns a position in this list, so the 0 branch below must stay paired with the
     * first entry.
     */
    val RESPONSE_NAMES: List<String> = listOf("xSGetLockCurrentMode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode.Data {
      var xSGetLockCurrentMode: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode.XSGetLockCurrentMode_2? = null
      // The loop stops on the first selectName result that is not 0, and the Data is built from
      // whatever was read; a response without the field leaves it null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter with the object's opening and closing, and nullable()
          // turns a JSON null into a null property instead of passing it to the nested reader.
          0 -> xSGetLockCurrentMode = XSGetLockCurrentMode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode.Data(
        xSGetLockCurrentMode = xSGetLockCurrentMode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode.Data,
    ) {
      // Only the field name and value are written here; the enclosing object braces come from the
      // caller, the way obj() supplies them for the nested levels.
      writer.name("xSGetLockCurrentMode")
      XSGetLockCurrentMode.obj()
          .nullable()
          .toJson(writer, customScalarAdapters, value.xSGetLockCurrentMode)
    }
  }

  object SmartlockInfo : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode.SmartlockInfo> {
    /**
     * The order must match indices 0 and 1 in fromJson; reordering this list without the branches
     * would swap lockStatus and deviceId.
     */
    val RESPONSE_NAMES: List<String> = listOf("lockStatus", "deviceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode.SmartlockInfo {
      var lockStatus: String? = null
      var deviceId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lockStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> deviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode.SmartlockInfo(
        lockStatus = lockStatus,
        deviceId = deviceId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode.SmartlockInfo,
    ) {
      writer.name("lockStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lockStatus)

      writer.name("deviceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    }
  }

  object XSGetLockCurrentMode : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode.XSGetLockCurrentMode_2> {
    val RESPONSE_NAMES: List<String> = listOf("res", "smartlockInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode.XSGetLockCurrentMode_2 {
      var res: String? = null
      var smartlockInfo: List<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode.SmartlockInfo?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable array whose elements are each nullable objects, so a response like
          // [null, {...}] keeps the null entry at its position in the list.
          1 -> smartlockInfo = SmartlockInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode.XSGetLockCurrentMode_2(
        res = res,
        smartlockInfo = smartlockInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode.XSGetLockCurrentMode_2,
    ) {
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)

      writer.name("smartlockInfo")
      // This chain mirrors the one in fromJson, so a list written here reads back with the same
      // nulls in the same places.
      SmartlockInfo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.smartlockInfo)
    }
  }
}
