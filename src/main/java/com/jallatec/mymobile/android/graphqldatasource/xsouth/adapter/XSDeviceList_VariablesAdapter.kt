/*
 * Writes the two variables of the XSDeviceList operation, numinst then panel, as named JSON values
 * through the non-null StringAdapter, so both keys are always written and neither value may be
 * null.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList

object XSDeviceList_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: XSDeviceList,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)

    writer.name("panel")
    StringAdapter.toJson(writer, customScalarAdapters, value.panel)
  }
}
