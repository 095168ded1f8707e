/*
 * Describes one GraphQL query, SrvLite, that fetches an installation's details for a given
 * installation number and uuid. An instance holds the two variables, and serializeVariables writes
 * them to JSON. The document text is sent, and the adapter from adapter() parses the reply into
 * the nested Data classes. rootField gives the same selections as a compiled tree rooted at the
 * schema's Query type, so the classes, the document and the adapters must change together.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.SrvLite_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.SrvLite_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.SrvLiteSelections

/**
 * Both properties are non-null because the document declares $numinst and $uuid as String!.
 */
data class SrvLite(
    val numinst: String,
    val uuid: String
) : Query<SrvLite.Data> {

    data class Data(val xSSrvLite: XSSrvLite?) : Query.Data

    /**
     * Every response field is nullable, so callers reach deep values with safe calls, for example
     * data.xSSrvLite?.installation?.configRepoUser?.alarmPartitions.
     */
    data class XSSrvLite(val res: String?, val msg: String?, val installation: Installation?)

    data class Installation(val id: String?, val numinst: String?, val alias: String?, val instIbs: String?, val capabilities: String?, val services: List<Service?>?, val configRepoUser: ConfigRepoUser?)

    data class Service(val idService: String?, val request: String?, val active: Boolean?, val visible: Boolean?)

    data class ConfigRepoUser(val id: String?, val alarmPartitions: List<AlarmPartition?>?)

    data class AlarmPartition(val id: String?, val enterStates: List<String?>?, val leaveStates: List<String?>?)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = SrvLite_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
    ).selections(SrvLiteSelections.__root)
    .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The variables adapter reads numinst and uuid from this instance.
        SrvLite_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    companion object {
        const val OPERATION_ID: String = "e1b0a3d79d3046a3df3fdd553d725e542d4a4a10d9002943e654fbbb1951caa9"

        /**
         * The string is built on each read. The \$ escapes stop Kotlin from treating the variable
         * names as string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SrvLite(\$numinst: String!, \$uuid: String!) { xSSrvLite(numinst: \$numinst, uuid: \$uuid) { res msg installation { id numinst alias instIbs capabilities services { idService request active visible } configRepoUser { id alarmPartitions { id enterStates leaveStates } } } } }"

        const val OPERATION_NAME: String = "SrvLite"
    }
}
