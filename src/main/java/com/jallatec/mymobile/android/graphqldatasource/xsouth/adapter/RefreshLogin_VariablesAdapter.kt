/*
 * Writes the fourteen variables of a RefreshLogin operation as JSON name and value pairs in a
 * fixed order. Each value is taken from the matching property of the RefreshLogin instance.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.RefreshLogin

internal object RefreshLogin_VariablesAdapter {
  /**
   * This only writes names and values. The caller must already have opened a JSON object on writer
   * and must close it after this returns.
   */
  fun serializeVariables(
    writer: JsonWriter,
    `value`: RefreshLogin,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // StringAdapter takes a non-null String, so every one of these fourteen variables is always
    // present in the output and none is written as JSON null.
    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)

    writer.name("lang")
    StringAdapter.toJson(writer, customScalarAdapters, value.lang)

    writer.name("callby")
    StringAdapter.toJson(writer, customScalarAdapters, value.callby)

    writer.name("idDevice")
    StringAdapter.toJson(writer, customScalarAdapters, value.idDevice)

    writer.name("idDeviceOblazo")
    StringAdapter.toJson(writer, customScalarAdapters, value.idDeviceOblazo)

    writer.name("deviceType")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceType)

    writer.name("deviceVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceVersion)

    writer.name("deviceResolution")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceResolution)

    writer.name("deviceName")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceName)

    writer.name("deviceBrand")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceBrand)

    writer.name("deviceOsVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceOsVersion)

    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
  }

}
