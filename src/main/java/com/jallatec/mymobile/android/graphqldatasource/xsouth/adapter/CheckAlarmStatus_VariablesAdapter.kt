/*
 * Writes the five variables of the CheckAlarmStatus operation as JSON name/value pairs into an
 * object the caller has already opened. All five are strings written unconditionally through
 * StringAdapter, in a fixed order. Nothing is skipped or defaulted, so every key appears in each
 * request.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.CheckAlarmStatus

@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType"
)
public object CheckAlarmStatus_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CheckAlarmStatus,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // StringAdapter takes a non-null String, so numinst must be set on the value before
    // serialization.
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)


    writer.name("idService")
    StringAdapter.toJson(writer, customScalarAdapters, value.idService)


    writer.name("instIbs")
    StringAdapter.toJson(writer, customScalarAdapters, value.instIbs)


    writer.name("panel")
    StringAdapter.toJson(writer, customScalarAdapters, value.panel)


    writer.name("referenceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.referenceId)
  }
}
