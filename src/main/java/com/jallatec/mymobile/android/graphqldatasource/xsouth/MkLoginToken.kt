/*
 * Describes a GraphQL login mutation for the Apollo Kotlin runtime. The constructor holds sixteen
 * string variables, and serializeVariables hands them to MkLoginToken_VariablesAdapter when a
 * request is built. The reply is read through the adapter() result into Data, whose nullable
 * xSLoginToken carries the login fields. rootField ties the schema's Mutation type to
 * MkLoginTokenSelections.__root.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.MkLoginToken_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.MkLoginToken_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.MkLoginTokenSelections

/**
 * Every variable is a non-null String, matching the String! declarations in OPERATION_DOCUMENT, so
 * callers must supply each one.
 */
data class MkLoginToken(
    val user: String,
    val password: String,
    val id: String,
    val country: String,
    val lang: String,
    val callby: String,
    val idDevice: String,
    val idDeviceOblazo: String,
    val deviceType: String,
    val deviceVersion: String,
    val deviceResolution: String,
    val deviceName: String,
    val deviceBrand: String,
    val deviceOsVersion: String,
    val uuid: String,
    val deviceUseBiometric: String,
) : Mutation<MkLoginToken.Data> {

    /**
     * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = MkLoginToken_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The root field is named data, and its selections come from MkLoginTokenSelections.__root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation.type,
    ).selections(
        selections = MkLoginTokenSelections.__root,
    ).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // withDefaultValues is passed through unchanged; this class adds nothing of its own to the
        // written variables.
        MkLoginToken_VariablesAdapter.serializeVariables(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = this,
            withDefaultValues = withDefaultValues,
        )
    }

    /**
     * xSLoginToken is nullable, so callers must handle a reply that has no login result.
     */
    data class Data(
        val xSLoginToken: XSLoginToken?,
    ) : Mutation.Data

    /**
     * All seven fields are nullable, and they mirror the selection set at the end of
     * OPERATION_DOCUMENT.
     */
    data class XSLoginToken(
        val res: String?,
        val msg: String?,
        val hash: String?,
        val refreshToken: String?,
        val legals: Boolean?,
        val changePassword: Boolean?,
        val needDeviceAuthorization: Boolean?,
    )

    companion object {
        const val OPERATION_ID = "84fbe5d7bf2882e0d18db2a8a7cf420c8da73e413453a5fa3c35487a83995a06"

        /**
         * ${'$'} yields a literal dollar sign, because a bare $ would start Kotlin string
         * interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation mkLoginToken(${'$'}user: String!, ${'$'}password: String!, ${'$'}id: String!, ${'$'}country: String!, ${'$'}lang: String!, ${'$'}callby: String!, ${'$'}idDevice: String!, ${'$'}idDeviceOblazo: String!, ${'$'}deviceType: String!, ${'$'}deviceVersion: String!, ${'$'}deviceResolution: String!, ${'$'}deviceName: String!, ${'$'}deviceBrand: String!, ${'$'}deviceOsVersion: String!, ${'$'}uuid: String!, ${'$'}deviceUseBiometric: String!) { xSLoginToken(user: ${'$'}user, password: ${'$'}password, country: ${'$'}country, lang: ${'$'}lang, callby: ${'$'}callby, id: ${'$'}id, idDevice: ${'$'}idDevice, idDeviceOblazo: ${'$'}idDeviceOblazo, deviceType: ${'$'}deviceType, deviceVersion: ${'$'}deviceVersion, deviceResolution: ${'$'}deviceResolution, deviceName: ${'$'}deviceName, deviceBrand: ${'$'}deviceBrand, deviceOsVersion: ${'$'}deviceOsVersion, uuid: ${'$'}uuid, deviceUseBiometric: ${'$'}deviceUseBiometric) { res msg hash refreshToken legals changePassword needDeviceAuthorization } }"

        /**
         * Returned by name(), and it matches the name that follows mutation in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "mkLoginToken"
    }
}
