/*
 * Converts the ArmCodeRequest enum to and from its plain JSON string form.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.ArmCodeRequest

object ArmCodeRequest_ResponseAdapter : Adapter<ArmCodeRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArmCodeRequest {
      // A JSON null fails here with a NullPointerException from the non-null assertion; any other
      // string is handed as-is to safeValueOf, which picks the enum value.
      val rawValue = reader.nextString()!!
      return ArmCodeRequest.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArmCodeRequest) {
      writer.value(value.rawValue)
    }
  }
