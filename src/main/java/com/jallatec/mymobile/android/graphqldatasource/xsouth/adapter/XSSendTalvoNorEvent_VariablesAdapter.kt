/*
 * Writes the four variables of XSSendTalvoNorEvent as named JSON fields, with one name call
 * followed by one value for each variable.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorEvent
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.adapter.SignalsInfoInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object XSSendTalvoNorEvent_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: XSSendTalvoNorEvent,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("numinst")
    // StringAdapter takes a non-null String, so numinst, token and eventType are always written as
    // strings and never as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("eventType")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventType)
    writer.name("input")
    // obj() writes the input as a nested JSON object whose fields come from
    // SignalsInfoInput_InputAdapter.
    SignalsInfoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
