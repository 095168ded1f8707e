/*
 * Writes the ArmStatus operation's variables as JSON name/value pairs into an object the caller
 * has already opened. numinst, panel and referenceId are written unconditionally as non-null
 * strings, and counter as an integer. armAndLock is handled according to its Optional state.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jallatec.mymobile.android.graphqldatasource.xsouth.ArmStatus

@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType"
)
public object ArmStatus_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ArmStatus,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)


    writer.name("panel")
    StringAdapter.toJson(writer, customScalarAdapters, value.panel)


    writer.name("referenceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.referenceId)


    writer.name("counter")
    IntAdapter.toJson(writer, customScalarAdapters, value.counter)


    // Absent leaves the key out entirely. Present(null) still writes the key with an explicit JSON
    // null, and Present(true) writes true.
    if (value.armAndLock is Optional.Present) {
      writer.name("armAndLock")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.armAndLock)


    }
  }
}
