/*
 * Writes the two operation variables, token and idDevice, as name and value pairs into an object
 * the caller has already opened. Both go through the non-null StringAdapter, so neither is written
 * as null.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkGetAccompanyingTimers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object MkGetAccompanyingTimers_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: MkGetAccompanyingTimers,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("idDevice")
    StringAdapter.toJson(writer, customScalarAdapters, value.idDevice)
  }
}
