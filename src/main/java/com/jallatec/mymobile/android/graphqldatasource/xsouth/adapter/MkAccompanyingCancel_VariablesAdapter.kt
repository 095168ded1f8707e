/*
 * Writes the variables of an MkAccompanyingCancel operation as name and value pairs into a writer
 * that the caller has already positioned inside the variables object.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkAccompanyingCancel

object MkAccompanyingCancel_VariablesAdapter {
    
    /**
     * All five values go through non-null adapters, four strings and one integer, and are written
     * in a fixed order.
     */
    fun serializeVariables(writer: JsonWriter, value: MkAccompanyingCancel, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("idDevice")
        StringAdapter.toJson(writer, customScalarAdapters, value.idDevice)
        writer.name("locationX")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationX)
        writer.name("locationY")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationY)
        writer.name("batteryLevel")
        IntAdapter.toJson(writer, customScalarAdapters, value.batteryLevel)
    }
}
