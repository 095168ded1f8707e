/*
 * Converts UnprotectedHomeEventType to and from its raw JSON string, so enum values cross the
 * GraphQL boundary as plain strings.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.UnprotectedHomeEventType

object UnprotectedHomeEventType_ResponseAdapter : Adapter<UnprotectedHomeEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnprotectedHomeEventType {
    // The !! makes a null token throw before any mapping is attempted.
    val rawValue = reader.nextString()!!
    return UnprotectedHomeEventType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnprotectedHomeEventType,
  ) {
    // Writes rawValue, the same string form that fromJson maps from.
    writer.value(value.rawValue)
  }
}
