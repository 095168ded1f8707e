/*
 * Writes the five required input variables of XSChangeSmartlockMode as JSON name/value pairs.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockMode

object XSChangeSmartlockMode_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: XSChangeSmartlockMode,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Every key is written unconditionally in this order. None is Optional, so there is no
    // presence check as in the status variables adapter.
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)
    writer.name("panel")
    StringAdapter.toJson(writer, customScalarAdapters, value.panel)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("deviceType")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceType)
    // lock goes through BooleanAdapter, which writes a JSON true or false.
    writer.name("lock")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.lock)
  }
}
