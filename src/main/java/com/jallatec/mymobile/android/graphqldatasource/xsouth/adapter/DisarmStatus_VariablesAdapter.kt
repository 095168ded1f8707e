/*
 * Writes the DisarmStatus operation's four variables as name/value pairs into a JSON object the
 * writer already has open.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.DisarmStatus

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object DisarmStatus_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: DisarmStatus,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // numinst, panel and referenceId go through StringAdapter, which accepts only non-null
    // strings.
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)
    writer.name("panel")
    StringAdapter.toJson(writer, customScalarAdapters, value.panel)
    writer.name("referenceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.referenceId)
    // IntAdapter writes counter as a JSON number rather than a string, for example 3 rather than
    // "3".
    writer.name("counter")
    IntAdapter.toJson(writer, customScalarAdapters, value.counter)
  }
}
