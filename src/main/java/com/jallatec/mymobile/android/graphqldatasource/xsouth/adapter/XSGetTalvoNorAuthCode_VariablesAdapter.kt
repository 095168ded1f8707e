/*
 * Writes the XSGetTalvoNorAuthCode operation's variables, numinst then deviceUuid, as named JSON
 * values through the non-null StringAdapter, so both keys are written on every call and neither
 * value may be null.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetTalvoNorAuthCode

object XSGetTalvoNorAuthCode_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: XSGetTalvoNorAuthCode,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)

    writer.name("deviceUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceUuid)
  }
}
