/*
 * Describes one read-only GraphQL query that fetches the status of a smartlock mode change,
 * identified by numinst, panel and referenceId. It carries the query's variables and connects them
 * to the Apollo runtime. Variables are written out by the variables adapter, and the reply is
 * parsed by the response adapter into Data. The query text and identifier returned to the runtime
 * come from the companion constants.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSChangeSmartlockModeStatus_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSChangeSmartlockModeStatus_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.XSChangeSmartlockModeStatusSelections

@Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName", "ReplaceArrayOfWithLiteral",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "PrivatePropertyName",
    "RedundantVisibilityModifier", "RedundantExplicitType", "LocalVariableName", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "PrivatePropertyName")
/**
 * The three String properties are required. deviceId and counter default to Optional.Absent, so
 * they stay Absent unless a caller passes a value.
 */
data class XSChangeSmartlockModeStatus(
    val numinst: String,
    val panel: String,
    val referenceId: String,
    val deviceId: Optional<String?> = Optional.Absent,
    val counter: Optional<Int?> = Optional.Absent
) : Query<XSChangeSmartlockModeStatus.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(`writer`: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean): Unit {
        // Passes this instance to the variables adapter, which writes every variable into the JSON
        // writer; withDefaultValues is forwarded unchanged.
        XSChangeSmartlockModeStatus_VariablesAdapter.serializeVariables(`writer`, this, customScalarAdapters,
            withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = XSChangeSmartlockModeStatus_ResponseAdapter.Data.obj()

    /**
     * Builds a root field named "data" whose type is the schema's Query type and attaches the
     * selection set used for this operation.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
        ).selections(XSChangeSmartlockModeStatusSelections.__root)
            .build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The name is fully qualified because, inside this class, the short name
        // XSChangeSmartlockModeStatus refers to the nested result class below.
        if (other !is com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockModeStatus) return false

        if (numinst != other.numinst) return false
        if (panel != other.panel) return false
        if (referenceId != other.referenceId) return false
        if (deviceId != other.deviceId) return false
        if (counter != other.counter) return false

        return true
    }

    /**
     * Combines the five fields in declared order with the multiplier 31, so two instances that
     * equals treats as equal get the same hash.
     */
    override fun hashCode(): Int {
        var result = numinst.hashCode()
        result = 31 * result + panel.hashCode()
        result = 31 * result + referenceId.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + counter.hashCode()
        return result
    }

    override fun toString(): String {
        return "XSChangeSmartlockModeStatus(numinst=$numinst, panel=$panel, referenceId=$referenceId, deviceId=$deviceId, counter=$counter)"
    }

    data class Data(
        val xSChangeSmartlockModeStatus: XSChangeSmartlockModeStatus
    ) : Query.Data

    /**
     * Every result field is nullable, so code reading res, msg, protomResponse or status must
     * handle null.
     */
    data class XSChangeSmartlockModeStatus(
        val res: String?,
        val msg: String?,
        val protomResponse: String?,
        val status: String?
    )

    companion object {
        val OPERATION_DOCUMENT: String
            get() =
                "query xSChangeSmartlockModeStatus(${'$'}numinst: String!, ${'$'}panel: String!, ${'$'}referenceId: String!, ${'$'}deviceId: String, ${'$'}counter: Int) { xSChangeSmartlockModeStatus(numinst: ${'$'}numinst, panel: ${'$'}panel, referenceId: ${'$'}referenceId, counter: ${'$'}counter, deviceId: ${'$'}deviceId) { res msg protomResponse status } }"

        const val OPERATION_ID: String = "9d4ce16e3b558bffb4622e7010221c54e15afd7a47ac2e783988902a318192bb"

        const val OPERATION_NAME: String = "xSChangeSmartlockModeStatus"
    }
}
