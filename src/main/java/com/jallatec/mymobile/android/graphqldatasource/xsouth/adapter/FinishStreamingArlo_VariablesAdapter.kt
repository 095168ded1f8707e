/*
 * Writes the four FinishStreamingArlo variables as named JSON values in a fixed order. It writes
 * names without opening an object, so the caller must already be inside one. All four use non-null
 * adapters: durationInSeconds is written as an Int and the rest as strings.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.FinishStreamingArlo

public object FinishStreamingArlo_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: FinishStreamingArlo,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)
    writer.name("sdSessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sdSessionId)
    writer.name("durationInSeconds")
    IntAdapter.toJson(writer, customScalarAdapters, value.durationInSeconds)
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
