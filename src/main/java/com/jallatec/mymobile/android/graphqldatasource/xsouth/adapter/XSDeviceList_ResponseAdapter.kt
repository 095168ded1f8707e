/*
 * Reads the JSON response of the XSDeviceList operation into a tree of nested objects and writes
 * that tree back. There is one adapter object per level of nesting, from the top Data wrapper
 * through the device list down to each device's config flags. Every fromJson pulls field names
 * through selectName, stores each matched value in a local, hands nested objects or lists to the
 * adapter one level down, and builds the result once no listed name remains. Every toJson writes
 * all fields in the same fixed order, null ones included. The adapters keep no state, so each call
 * stands alone.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object XSDeviceList_ResponseAdapter {
  /**
   * Top level of the response: it reads only the xSDeviceList key, so a JSON object without that
   * key gives Data with xSDeviceList = null.
   */
  object Data : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Data> {
    /**
     * The position of each name here is the index that selectName returns and the when below
     * matches on. Reordering this list without renumbering the branches would send values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "xSDeviceList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Data {
      var _xSDeviceList: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.DeviceListResult? = null
      // Loops until selectName returns no index of RESPONSE_NAMES, which ends the when through its
      // else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so it reads the inner JSON object, and nullable() lets
          // an explicit JSON null through as null instead of calling the nested adapter.
          0 -> _xSDeviceList = XSDeviceList.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Data(
        xSDeviceList = _xSDeviceList)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Data
    ) {
      // Only keys and values are written here; the braces of each nested object come from the
      // obj() wrapper, so the nested adapters never open or close objects themselves.
      writer.name("xSDeviceList")
      XSDeviceList.obj().nullable().toJson(writer, customScalarAdapters,
          value.xSDeviceList)
    }
  }

  object XSDeviceList : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.DeviceListResult> {
    val RESPONSE_NAMES: List<String> = listOf(
      "res",
      "devices"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.DeviceListResult {
      var _res: String? = null
      var _devices: List<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Device?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Adapters compose from the inside out: obj() reads one device object, the inner
          // nullable() admits null entries, list() reads a JSON array of them, and the outer
          // nullable() admits a null array. So "devices": [ {…}, null ] gives a two-element list
          // whose second entry is null, while "devices": null gives devices = null.
          1 -> _devices =
              Device.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.DeviceListResult(
        res = _res,
        devices = _devices)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.DeviceListResult
    ) {
      // Writes res then devices in this order whatever the values, so a null list is written as an
      // explicit JSON null rather than left out.
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)
      writer.name("devices")
      Device.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.devices)
    }
  }

  /**
   * Reads one device entry; every field is nullable, so any missing key leaves that property null
   * rather than failing.
   */
  object Device : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Device> {
    /**
     * Nine names map to branches 0 to 8 below. For example, "isActive" is index 7 and goes to the
     * Boolean adapter, while every lower index goes to the String adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "code",
      "name",
      "type",
      "subtype",
      "remoteUse",
      "idService",
      "isActive",
      "config"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Device {
      var _id: String? = null
      var _code: String? = null
      var _name: String? = null
      var _type: String? = null
      var _subtype: String? = null
      var _remoteUse: String? = null
      var _idService: String? = null
      var _isActive: Boolean? = null
      var _config: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Config? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _subtype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _remoteUse = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _idService = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The nested config object passes through the Config adapter, which hands its flags on
          // to Flags, so a device's JSON nests two more levels before reaching plain booleans.
          8 -> _config =
              Config.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Device(
          id = _id,
          code = _code,
          name = _name,
          type = _type,
          subtype = _subtype,
          remoteUse = _remoteUse,
          idService = _idService,
          isActive = _isActive,
          config = _config)
    }

    /**
     * Writes the nine keys in the same order as RESPONSE_NAMES, so the output order is fixed
     * regardless of the key order of the JSON that was read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Device
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("subtype")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtype)

      writer.name("remoteUse")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remoteUse)

      writer.name("idService")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.idService)

      writer.name("isActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)

      writer.name("config")
      Config.obj().nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }

  /**
   * Reads the device config, whose only listed key is flags; a config object without it gives
   * flags = null.
   */
  object Config : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Config> {
    val RESPONSE_NAMES: List<String> = listOf(
      "flags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Config {
      var _flags: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Flags? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _flags =
              Flags.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Config(
          flags = _flags)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Config
    ) {
      writer.name("flags")
      Flags.obj().nullable().toJson(writer, customScalarAdapters, value.flags)
    }
  }

  /**
   * Innermost level: two nullable booleans, so JSON true, false or null each pass through
   * unchanged, and a missing key reads as null.
   */
  object Flags : Adapter<com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Flags> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pinCode",
      "doorbellButton"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Flags {
      var _pinCode: Boolean? = null
      var _doorbellButton: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pinCode =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _doorbellButton =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Flags(
          pinCode = _pinCode,
          doorbellButton = _doorbellButton)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList.Flags
    ) {
      // Both flags are written even when null; a value with only doorbellButton set writes
      // pinCode: null followed by doorbellButton: true.
      writer.name("pinCode")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pinCode)

      writer.name("doorbellButton")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.doorbellButton)
    }
  }
}
