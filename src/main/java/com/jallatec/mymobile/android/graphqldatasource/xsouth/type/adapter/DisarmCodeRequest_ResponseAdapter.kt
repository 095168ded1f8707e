/*
 * Maps DisarmCodeRequest to and from its JSON string form, reading through safeValueOf and writing
 * rawValue.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.DisarmCodeRequest

object DisarmCodeRequest_ResponseAdapter : Adapter<DisarmCodeRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisarmCodeRequest {
      // A null in the JSON throws a NullPointerException from the non-null assertion; otherwise
      // the raw text, unchanged, is handed to safeValueOf to choose the DisarmCodeRequest.
      val rawValue = reader.nextString()!!
      return DisarmCodeRequest.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisarmCodeRequest) {
      writer.value(value.rawValue)
    }
  }
