/*
 * Writes the four variables of XSSendTalvoNorTripEvent as named JSON fields in a fixed order:
 * token, numinst, deviceUuid, then input.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorTripEvent

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object XSSendTalvoNorTripEvent_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: XSSendTalvoNorTripEvent,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("token")
    // Every value goes through StringAdapter, which takes a non-null String, so none of these
    // fields can be written as JSON null.
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)
    writer.name("deviceUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceUuid)
    writer.name("input")
    // Here input is sent as a plain string, while XSSendTalvoNorEvent sends its input as an
    // object.
    StringAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}
