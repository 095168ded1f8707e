/*
 * Serializes an MkLoginToken into the variables of a GraphQL request by writing each of its string
 * properties as a named JSON entry on a caller-supplied JsonWriter. The single method writes only
 * name and value pairs and never opens or closes an object, so the caller must begin the enclosing
 * JSON object first and end it afterwards.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkLoginToken

public object MkLoginToken_VariablesAdapter {
  /**
   * Each writer.name call is followed by exactly one value write. Dropping either half of a pair,
   * or moving a name away from its value, puts a value under the wrong key or leaves the writer in
   * an invalid state. The order of the pairs only changes how the raw JSON reads, since object
   * keys are unordered.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    value: MkLoginToken,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Every variable goes through the non-null StringAdapter, so all sixteen keys are sent on each
    // call and none may be null. Key strings must match the operation's variable names exactly,
    // casing included ("callby", "idDeviceOblazo").
    writer.name("user")
    StringAdapter.toJson(writer, customScalarAdapters, value.user)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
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
    writer.name("deviceUseBiometric")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceUseBiometric)
  }
}
