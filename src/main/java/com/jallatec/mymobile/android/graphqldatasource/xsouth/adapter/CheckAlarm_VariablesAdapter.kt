/*
 * Writes the CheckAlarm operation's two variables, numinst and panel, as JSON name/value pairs
 * into an object the caller has already opened. Both are required strings, so each request carries
 * both keys in this order.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.CheckAlarm

@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType"
)
public object CheckAlarm_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CheckAlarm,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)


    writer.name("panel")
    StringAdapter.toJson(writer, customScalarAdapters, value.panel)
  }
}
