/*
 * Describes the DisarmPanel GraphQL mutation for an Apollo client. The constructor values are its
 * variables, and the companion constants give the text, name and id sent with it. The client calls
 * serializeVariables to write the variables to JSON, then reads the reply through adapter into
 * Data.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.DisarmPanel_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.DisarmPanel_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.DisarmPanelSelections
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.DisarmCodeRequest

data class DisarmPanel(
    val numinst: String,
    val panel: String,
    val request: DisarmCodeRequest
) : Mutation<DisarmPanel.Data> {

    /**
     * Returns the text held in the companion, where all three variables are declared non-null
     * (String!, String!, DisarmCodeRequest!), so each must be sent.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> {
        return DisarmPanel_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation.type
        )
            .selections(selections = DisarmPanelSelections.__root)
            .build()
    }

    /**
     * Hands this instance to the variables adapter, which writes numinst, panel and request;
     * customScalarAdapters and withDefaultValues are passed through unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) =
        DisarmPanel_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )

    /**
     * Every field is nullable, so a reply that leaves out res, msg or referenceId still parses;
     * referenceId shares its name with the variable DisarmStatus requires.
     */
    data class XSDisarmPanel(
        val res: String?,
        val msg: String?,
        val referenceId: String?
    )

    data class Data(
        val xSDisarmPanel: XSDisarmPanel?
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String =
            "4de04ed681c216cc25e87d6ce8680686c51d46599a9d0b97750b3dccdffbda62"

        const val OPERATION_NAME: String = "DisarmPanel"

        /**
         * ${'$'} yields a literal dollar sign, so Kotlin does not read $numinst as a string
         * template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation DisarmPanel(${'$'}numinst: String!, ${'$'}panel: String!, ${'$'}request: DisarmCodeRequest!) { xSDisarmPanel(numinst: ${'$'}numinst, panel: ${'$'}panel, request: ${'$'}request) { res msg referenceId } }"
    }
}
