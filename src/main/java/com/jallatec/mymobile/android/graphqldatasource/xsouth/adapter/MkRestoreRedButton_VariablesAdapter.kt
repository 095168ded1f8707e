/*
 * Writes the token and idDevice variables of MkRestoreRedButton as string entries into a JSON
 * object the caller has opened and will close. Neither value may be null.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkRestoreRedButton

public object MkRestoreRedButton_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: MkRestoreRedButton,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("idDevice")
    StringAdapter.toJson(writer, customScalarAdapters, value.idDevice)
  }
}
