/*
 * Writes the variables of an XSArmPanel operation into an already open JSON object. numinst and
 * panel are written as required strings, request as a nested input object, and armAndLock only
 * when the caller supplied it.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSArmPanel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.adapter.ArmCodeRequest_ResponseAdapter

public object XSArmPanel_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: XSArmPanel,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)
    writer.name("request")
    // The request value is written under this key by ArmCodeRequest_ResponseAdapter.
    ArmCodeRequest_ResponseAdapter.toJson(writer, customScalarAdapters, value.request)
    writer.name("panel")
    StringAdapter.toJson(writer, customScalarAdapters, value.panel)
    // With Optional.Absent, both the name and the value are skipped, so the key is left out
    // entirely. Optional.Present(null) still writes "armAndLock": null, and Present(true) writes
    // true.
    if (value.armAndLock is Optional.Present) {
      writer.name("armAndLock")
      // present() unwraps the Present value before NullableBooleanAdapter writes it.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.armAndLock)
    }
  }
}
