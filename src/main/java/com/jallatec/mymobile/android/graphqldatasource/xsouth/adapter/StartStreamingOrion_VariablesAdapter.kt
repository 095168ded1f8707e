/*
 * Writes the six variables of a StartStreamingOrion operation into an already open JSON object, in
 * a fixed order: four required strings, then two required booleans. Each one goes through a
 * non-null adapter, so no field is ever skipped or written as null.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.StartStreamingOrion

public object StartStreamingOrion_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: StartStreamingOrion,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)
    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("deviceLabel")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceLabel)
    writer.name("recordSession")
    // recordSession and audioOn are plain Booleans and are written as JSON true or false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.recordSession)
    writer.name("audioOn")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.audioOn)
  }
}
