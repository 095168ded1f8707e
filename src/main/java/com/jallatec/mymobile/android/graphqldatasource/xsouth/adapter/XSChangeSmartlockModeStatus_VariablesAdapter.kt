/*
 * Writes the input variables of XSChangeSmartlockModeStatus as JSON name/value pairs.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockModeStatus

object XSChangeSmartlockModeStatus_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: XSChangeSmartlockModeStatus,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // numinst, panel and referenceId are always written, through the non-null StringAdapter.
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)
    writer.name("panel")
    StringAdapter.toJson(writer, customScalarAdapters, value.panel)
    writer.name("referenceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.referenceId)
    // An Optional.Absent deviceId leaves the key out of the JSON, while Present(null) writes an
    // explicit null. present() unwraps the Optional before the nullable adapter writes it.
    if (value.deviceId is Optional.Present) {
      writer.name("deviceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
    }
    // counter follows the same rule, so Present(3) writes "counter": 3.
    if (value.counter is Optional.Present) {
      writer.name("counter")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.counter)
    }
  }
}
