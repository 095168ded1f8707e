/*
 * Reads and writes the data of the StatusInventory operation. Data holds one required status
 * object, which XSStatus fills from four optional string fields. Unlike the nullable children in
 * the other response adapters, this top-level field is mandatory, so a response lacking it fails
 * during parsing instead of yielding null. The order of keys in the JSON does not matter, because
 * each key is matched by its index in RESPONSE_NAMES.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.StatusInventory

public object StatusInventory_ResponseAdapter {
  /**
   * @param data
   *   ```
   *   data {
   *     xSStatus {
   *       res
   *       msg
   *       status
   *       timestampUpdate
   *     }
   *   }
   *   ```
   */
  public object Data : Adapter<StatusInventory.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("xSStatus")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatusInventory.Data {
      var _xSStatus: StatusInventory.XSStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses obj() without nullable(), so a JSON null here is not accepted as a Kotlin
          // null. obj() handles the object's begin and end.
          0 -> _xSStatus = XSStatus.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the loop ended without ever matching index 0, missingField raises an error naming
      // xSStatus instead of building Data with no child.
      return StatusInventory.Data(
        xSStatus = _xSStatus ?: missingField(reader, "xSStatus")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatusInventory.Data,
    ) {
      writer.name("xSStatus")
      // value.xSStatus is non-null by type, so it is always written as an object.
      XSStatus.obj().toJson(writer, customScalarAdapters, value.xSStatus)
    }
  }

  /**
   * @param xSStatus
   *
   * - res
   * - msg
   * - status
   * - timestampUpdate
   */
  public object XSStatus : Adapter<StatusInventory.XSStatus> {
    public val RESPONSE_NAMES: List<String> = listOf("res", "msg", "status", "timestampUpdate")

    /**
     * Matches res, msg, status and timestampUpdate by indices 0 to 3. Each is a nullable string,
     * so an absent or null key leaves its property null, and a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatusInventory.XSStatus {
      var _res: String? = null
      var _msg: String? = null
      var _status: String? = null
      var _timestampUpdate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timestampUpdate = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StatusInventory.XSStatus(
        res = _res,
        msg = _msg,
        status = _status,
        timestampUpdate = _timestampUpdate,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatusInventory.XSStatus,
    ) {
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("timestampUpdate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timestampUpdate)
    }
  }
}
