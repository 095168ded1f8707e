/*
 * Defines one GraphQL mutation that sends a single AccompanyingTrackingInput and reads back an
 * optional result holding two nullable strings, res and msg. The Apollo runtime takes the
 * operation's id, name and document text from this class. It writes the input through the
 * variables adapter and parses the reply into Data with the response adapter. rootField links the
 * selection set to the Mutation root type.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.MkAccompanyingTracking_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.MkAccompanyingTracking_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.MkAccompanyingTrackingSelections
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.AccompanyingTrackingInput

data class MkAccompanyingTracking(
    val input: AccompanyingTrackingInput,
) : Mutation<MkAccompanyingTracking.Data> {

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The whole instance is passed as value, so the variables adapter reads input from it.
     * withDefaultValues is forwarded unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = MkAccompanyingTracking_VariablesAdapter.serializeVariables(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaultValues = withDefaultValues,
    )

    /**
     * obj() wraps the Data adapter so that it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = MkAccompanyingTracking_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation.type,
    )
        .selections(MkAccompanyingTrackingSelections.__root)
        .build()

    /**
     * xSAccompanyingTracking is null when the response carries null for that field.
     */
    data class Data(
        val xSAccompanyingTracking: XSAccompanyingTracking?,
    ) : Mutation.Data

    data class XSAccompanyingTracking(
        val res: String?,
        val msg: String?,
    )

    companion object {
        const val OPERATION_ID: String = "37c47f286188a6835e0a49c5e176d720bd7ee660dc0120f490b6e76b34b067db"
        const val OPERATION_NAME: String = "mkAccompanyingTracking"
        val OPERATION_DOCUMENT: String
            get() = "mutation mkAccompanyingTracking(\$input: AccompanyingTrackingInput!) { xSAccompanyingTracking(input: \$input) { res msg } }"
    }
}
