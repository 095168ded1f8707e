/*
 * Writes the seven variables of the location operation as name and value pairs into a JSON object
 * that the caller has already opened. Every value goes through a non-null adapter: strings for the
 * device id, token and timestamp, doubles for latitude and longitude, and ints for accuracy and
 * battery level. Each key is written every time, in the fixed order shown. The names written here
 * are the variable names that the request carries, so renaming a property does not change the
 * JSON.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendFamiliesDevicesLocation

internal object XSSendFamiliesDevicesLocation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: XSSendFamiliesDevicesLocation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("deviceUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceUuid)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("accuracyMeters")
    IntAdapter.toJson(writer, customScalarAdapters, value.accuracyMeters)
    writer.name("batteryLevel")
    IntAdapter.toJson(writer, customScalarAdapters, value.batteryLevel)
    writer.name("deviceTimestampUTC")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceTimestampUTC)
  }
}
