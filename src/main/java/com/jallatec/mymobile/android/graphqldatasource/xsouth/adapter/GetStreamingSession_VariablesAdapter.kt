/*
 * Writes the variables of the streaming session query into the request JSON, which hold a single
 * sessionId string.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.GetStreamingSession

object GetStreamingSession_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetStreamingSession,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The name is written first and the value straight after, so the JsonWriter pairs them into
    // one field of the variables object.
    writer.name("sessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
  }
}
