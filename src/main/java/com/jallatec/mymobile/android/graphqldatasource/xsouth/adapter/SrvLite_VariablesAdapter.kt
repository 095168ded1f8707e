/*
 * Writes the two variables of an SrvLite operation, numinst then uuid, as JSON string fields into
 * an object the caller has already opened and will close.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.SrvLite

public object SrvLite_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SrvLite,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("numinst")
    // StringAdapter is the non-null string adapter, so both values are always written and neither
    // is ever skipped.
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
  }
}
