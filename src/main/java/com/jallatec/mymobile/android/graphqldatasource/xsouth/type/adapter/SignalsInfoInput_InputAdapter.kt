/*
 * Serializes a SignalsInfoInput into a JSON object for a GraphQL request by writing each of its
 * seven fields as a name followed by a string value. Reading this type back is refused by
 * throwing.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.SignalsInfoInput

object SignalsInfoInput_InputAdapter : Adapter<SignalsInfoInput> {
  /**
   * Parsing this type from a response always throws IllegalStateException, so this adapter is only
   * usable where the input is written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignalsInfoInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignalsInfoInput,
  ) {
    // Keys are written in a fixed order, and each field goes through StringAdapter, so latitude or
    // speedAtImpact are emitted as JSON strings, not numbers. No beginObject is written here, so
    // the caller must already have opened the enclosing object.
    writer.name("deviceUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceUuid)
    writer.name("latitude")
    StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("crashDateTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.crashDateTime)
    writer.name("speedAtImpact")
    StringAdapter.toJson(writer, customScalarAdapters, value.speedAtImpact)
    writer.name("confidence")
    StringAdapter.toJson(writer, customScalarAdapters, value.confidence)
    writer.name("magnitude")
    StringAdapter.toJson(writer, customScalarAdapters, value.magnitude)
  }
}
