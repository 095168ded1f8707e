/*
 * Writes the variables of the red button SOS mutation: one input field, serialized as a nested
 * object by the red button input adapter.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkSendRedButtonSos
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.adapter.RedButtonSosInput_InputAdapter

object MkSendRedButtonSos_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MkSendRedButtonSos,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() adds the object braces around the fields that the input adapter writes.
    RedButtonSosInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
