/*
 * Turns an AccompanyingTrackingInput into named JSON fields for an outgoing GraphQL request, and
 * refuses to read one back. It writes eight required fields first, each through the plain adapter
 * for its type, then writes the two Optional fields only when they are present. The object
 * brackets are not written here, so the caller must already have opened a JSON object on the
 * writer before calling toJson and must close it afterwards.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.AccompanyingTrackingInput

object AccompanyingTrackingInput_InputAdapter : Adapter<AccompanyingTrackingInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccompanyingTrackingInput {
      // Input types only travel from client to server, so any attempt to parse one from a response
      // fails at once.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccompanyingTrackingInput
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("idDevice")
      StringAdapter.toJson(writer, customScalarAdapters, value.idDevice)
      writer.name("locationX")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationX)
      writer.name("locationY")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationY)
      writer.name("orderSignal")
      IntAdapter.toJson(writer, customScalarAdapters, value.orderSignal)
      writer.name("batteryLevel")
      IntAdapter.toJson(writer, customScalarAdapters, value.batteryLevel)
      writer.name("setDefaultTimer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.setDefaultTimer)
      writer.name("durationInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInSeconds)
      // An Absent value leaves the key out entirely, while Present(null) writes an explicit null,
      // so the two cases reach the JSON differently; present() unwraps the Optional before the
      // nullable adapter sees it.
      if (value.lastSignal is Optional.Present) {
        writer.name("lastSignal")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.lastSignal)
      }
      if (value.trackingMode is Optional.Present) {
        writer.name("trackingMode")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.trackingMode)
      }
    }
  }
