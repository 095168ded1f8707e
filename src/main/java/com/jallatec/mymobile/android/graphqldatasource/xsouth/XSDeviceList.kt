/*
 * Defines a GraphQL query, usable with Apollo, that fetches the device list for a given numinst
 * and panel. The query object gets its id, text and name from companion constants. It passes
 * itself to XSDeviceList_VariablesAdapter to write the variables, and it reads responses through
 * XSDeviceList_ResponseAdapter into the nested Data, DeviceListResult, Device, Config and Flags
 * classes. All response fields are declared nullable.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSDeviceList_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSDeviceList_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.XSDeviceListSelections

/**
 * numinst and panel fill the document's $numinst and $panel variables, which the schema marks
 * non-null (String!).
 */
data class XSDeviceList(val numinst: String, val panel: String) : Query<XSDeviceList.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The root field "data" has the schema Query type, and XSDeviceListSelections.__root describes
     * which nested fields are selected under it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
    ).selections(selections = XSDeviceListSelections.__root)
        .build()

    override fun adapter(): Adapter<Data> = XSDeviceList_ResponseAdapter.Data.obj()

    /**
     * Variable writing is delegated, so the JSON variable names come from that adapter rather than
     * from this class.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = XSDeviceList_VariablesAdapter
        .serializeVariables(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = this,
            withDefaultValues = withDefaultValues
        )

    data class Data(val xSDeviceList: DeviceListResult?) : Query.Data

    data class Config(val flags: Flags?)

    data class Flags(val pinCode: Boolean?, val doorbellButton: Boolean?)

    data class DeviceListResult(val res: String?, val devices: List<Device?>?) {
        // Printed under the GraphQL field's type name
        override fun toString(): String = "XSDeviceList(res=$res, devices=$devices)"
    }

    data class Device(
        val id: String?,
        val code: String?,
        val name: String?,
        val type: String?,
        val subtype: String?,
        val remoteUse: String?,
        val idService: String?,
        val isActive: Boolean?,
        val config: Config?
    )

    companion object {
        /**
         * id() returns this fixed value; it is not derived at runtime from OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String =
            "bd96c53f4db689127226d55bb7dee8a0038f9f495e54b532b5de1cede3a366f7"
        const val OPERATION_NAME: String = "xSDeviceList"
        /**
         * The backslash-escaped dollar signs stop Kotlin string templating, so $numinst and $panel
         * reach the server literally. The selected fields match the Device, Config and Flags
         * properties one for one.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query xSDeviceList(\$numinst: String!, \$panel: String!) { xSDeviceList(numinst: \$numinst, panel: \$panel) { res devices { id code name type subtype remoteUse idService isActive config { flags { pinCode doorbellButton } } } } }"
    }
}
