/*
 * Writes the variables of the walk-with-me tracking mutation, a single field named input whose
 * object is serialized by the input type's own adapter.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkAccompanyingTracking
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.adapter.AccompanyingTrackingInput_InputAdapter

object MkAccompanyingTracking_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MkAccompanyingTracking,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() wraps the input adapter so that its fields are written inside a nested JSON object
    // under "input".
    AccompanyingTrackingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
