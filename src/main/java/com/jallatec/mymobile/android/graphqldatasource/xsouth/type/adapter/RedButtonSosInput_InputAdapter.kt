/*
 * Writes a RedButtonSosInput as JSON fields for a GraphQL request: idDevice, token, locationX and
 * locationY always, each as a non-null string, then accuracy only when it is Optional.Present.
 * Reading is rejected, and the enclosing object must already be open on the writer when toJson is
 * called.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.RedButtonSosInput

object RedButtonSosInput_InputAdapter : Adapter<RedButtonSosInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedButtonSosInput {
      // This type only flows outward to the server, so reading it from a response is treated as an
      // error.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedButtonSosInput) {
      writer.name("idDevice")
      StringAdapter.toJson(writer, customScalarAdapters, value.idDevice)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("locationX")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationX)
      writer.name("locationY")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationY)
      // With accuracy Absent the key is omitted; with Present(null) NullableStringAdapter writes a
      // JSON null, because present() unwraps the Optional before the string adapter sees it.
      if (value.accuracy is Optional.Present) {
        writer.name("accuracy")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accuracy)
      }
    }
  }
