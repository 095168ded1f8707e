/*
 * Defines an Apollo GraphQL mutation that sends one device's position, accuracy, battery level and
 * timestamp, and reads back a result holding `res` and `msg`. The constructor properties are the
 * operation's variables, and `serializeVariables` writes them through the variables adapter. The
 * document string declares matching variables and nests five of them in an `input` object beside
 * `deviceUuid` and `token`. `adapter()` parses the reply into `Data`, and `rootField()` ties the
 * generated selections to the schema's Mutation type.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSSendFamiliesDevicesLocation_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSSendFamiliesDevicesLocation_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.XSSendFamiliesDevicesLocationSelections

data class XSSendFamiliesDevicesLocation(
    val deviceUuid: String,
    val token: String,
    val latitude: Double,
    val longitude: Double,
    val accuracyMeters: Int,
    val batteryLevel: Int,
    val deviceTimestampUTC: String
) : Mutation<XSSendFamiliesDevicesLocation.Data> {
    /**
     * `obj()` wraps the generated response adapter so it reads `Data` as a JSON object.
     */
    override fun adapter(): Adapter<Data> = XSSendFamiliesDevicesLocation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation.type
        ).selections(selections = XSSendFamiliesDevicesLocationSelections.__root).build()

    /**
     * `withDefaultValues` is passed through unchanged, so the variables adapter decides how to
     * handle defaults.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        XSSendFamiliesDevicesLocation_VariablesAdapter
            .serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * The result is nullable, so a server `null` for this field yields `Data` whose property is
     * null.
     */
    data class Data(val xSSendFamiliesDevicesLocation: SendLocationResult?) : Mutation.Data

    data class SendLocationResult(val res: String?, val msg: String?) {
        // Reports the GraphQL field name rather than the class name.
        override fun toString(): String = "XSSendFamiliesDevicesLocation(res=" + res + ", msg=" + msg + ")"
    }

    companion object {
        /**
         * `${'$'}` inserts a literal dollar sign, because a bare `$latitude` would be Kotlin
         * string interpolation. GraphQL `Float!` maps to Kotlin `Double`, and the getter rebuilds
         * the string on each access.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation XSSendFamiliesDevicesLocation(${'$'}deviceUuid: String!, ${'$'}token: String!, ${'$'}latitude: Float!, ${'$'}longitude: Float!, ${'$'}accuracyMeters: Int!, ${'$'}batteryLevel: Int!, ${'$'}deviceTimestampUTC: String!) { xSSendFamiliesDevicesLocation(deviceUuid: ${'$'}deviceUuid, token: ${'$'}token, input: { latitude: ${'$'}latitude longitude: ${'$'}longitude accuracyMeters: ${'$'}accuracyMeters batteryLevel: ${'$'}batteryLevel deviceTimestampUTC: ${'$'}deviceTimestampUTC } ) { res msg } }"

        const val OPERATION_ID: String =
            "daaf9af2c63a9eaf5dfe866e8d92ccd937661cb11cc3c1a07942c2d167daa76f"

        const val OPERATION_NAME: String = "XSSendFamiliesDevicesLocation"
    }
}
