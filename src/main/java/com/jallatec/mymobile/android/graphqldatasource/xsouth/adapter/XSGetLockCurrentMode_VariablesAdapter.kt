/*
 * Writes the variables of the lock current-mode query, which send only numinst, as a JSON string.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode

object XSGetLockCurrentMode_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: XSGetLockCurrentMode,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // GraphQL binds variables by name, so this field name has to match the variable the operation
    // declares.
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)
  }
}
