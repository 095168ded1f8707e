/*
 * Describes the DisarmStatus GraphQL query for an Apollo client. Its four constructor values
 * (numinst, panel, referenceId, counter) are written out as variables through serializeVariables.
 * The text or id from the companion is sent with them, and the reply is parsed by the response
 * adapter into Data. rootField gives the selection tree under the Query root type.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.DisarmStatus_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.DisarmStatus_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.DisarmStatusSelections

/**
 * As a data class, two queries with the same four values are equal and share a hashCode.
 */
data class DisarmStatus(
    val numinst: String,
    val panel: String,
    val referenceId: String,
    val counter: Int
) : Query<DisarmStatus.Data> {

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<DisarmStatus.Data> {
        return DisarmStatus_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
        )
            .selections(selections = DisarmStatusSelections.__root)
            .build()
    }

    /**
     * Named arguments bind by parameter name, so this call does not depend on the adapter's
     * parameter order.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) =
        DisarmStatus_VariablesAdapter.serializeVariables(
            writer = writer,
            value = this,
            customScalarAdapters = customScalarAdapters,
            withDefaultValues = withDefaultValues
        )

    data class XSDisarmStatus(
        val res: String?,
        val msg: String?,
        val status: String?,
        val protomResponse: String?,
        val protomResponseDate: String?,
        val requestId: String?
    )

    /**
     * Unlike DisarmPanel.Data, the result field is non-null, so a Data cannot be built without an
     * XSDisarmStatus, although each of its own fields may still be null.
     */
    data class Data(
        val xSDisarmStatus: XSDisarmStatus
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String =
            "f3a80ec61a2b53c6fedafca2bd23174d86f29ec6f2ffc60ddcbbbdcb6266311c"

        const val OPERATION_NAME: String = "DisarmStatus"

        /**
         * Declares counter as Int! and the other three variables as String!, matching the
         * constructor types.
         */
        val OPERATION_DOCUMENT: String
            get() = "query DisarmStatus(${'$'}numinst: String!, ${'$'}panel: String!, ${'$'}referenceId: String!, ${'$'}counter: Int!) { xSDisarmStatus(numinst: ${'$'}numinst, panel: ${'$'}panel, referenceId: ${'$'}referenceId, counter: ${'$'}counter) { res msg status protomResponse protomResponseDate requestId } }"
    }
}
