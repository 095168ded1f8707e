/*
 * Writes the DisarmPanel operation's variables numinst, panel and request as name/value pairs into
 * a JSON object the writer already has open.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.DisarmPanel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.adapter.DisarmCodeRequest_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object DisarmPanel_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: DisarmPanel,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // StringAdapter takes a non-null String, so numinst and panel are written as strings and never
    // as null.
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)
    writer.name("panel")
    StringAdapter.toJson(writer, customScalarAdapters, value.panel)
    // The JSON form of the request object comes from DisarmCodeRequest_ResponseAdapter.
    writer.name("request")
    DisarmCodeRequest_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.request)
  }
}
