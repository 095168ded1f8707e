/*
 * Holds the selection tree for the xSSendFamiliesDevicesLocation mutation field, built once when
 * the object is first used and returned by __root. Its input argument is an object literal whose
 * fields each point at their own operation variable. The caller therefore supplies five separate
 * location variables plus deviceUuid and token.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSCommonResponse

public object XSSendFamiliesDevicesLocationSelections {
  /**
   * Declared ahead of rootSelections, which reads it during object initialisation; reversing the
   * order would pass null to selections().
   */
  private val responseFields: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        name = "res",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "msg",
        type = GraphQLString.type
      ).build()
    )

  /**
   * The input map's keys are the input object's field names, and each value is a CompiledVariable.
   * For example, latitude is filled from the variable latitude rather than from a single input
   * variable.
   */
  private val rootSelections: List<CompiledSelection> =
    listOf(CompiledField.Builder(
        name = "xSSendFamiliesDevicesLocation",
        type = XSCommonResponse.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__xSSendFamiliesDevicesLocation_deviceUuid
        ).value(CompiledVariable("deviceUuid")).build(),
        CompiledArgument.Builder(
          Mutation.__xSSendFamiliesDevicesLocation_input
        ).value(mapOf<String, Any?>(
          "latitude" to CompiledVariable("latitude"),
          "longitude" to CompiledVariable("longitude"),
          "accuracyMeters" to CompiledVariable("accuracyMeters"),
          "batteryLevel" to CompiledVariable("batteryLevel"),
          "deviceTimestampUTC" to CompiledVariable("deviceTimestampUTC")
        )).build(),
        CompiledArgument.Builder(
          Mutation.__xSSendFamiliesDevicesLocation_token
        ).value(CompiledVariable("token")).build()
      ))
      .selections(responseFields)
      .build())

  public val __root: List<CompiledSelection>
    get() = rootSelections
}
