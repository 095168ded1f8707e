/*
 * Writes the EmailPaymentStatus operation's variables numinst, idBill and paymentStatus as
 * name/value pairs into a JSON object the writer already has open.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.EmailPaymentStatus
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.adapter.BillStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EmailPaymentStatus_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: EmailPaymentStatus,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // numinst and idBill go through StringAdapter, so both must be non-null strings.
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)
    writer.name("idBill")
    StringAdapter.toJson(writer, customScalarAdapters, value.idBill)
    // The JSON form of paymentStatus comes from BillStatus_ResponseAdapter.
    writer.name("paymentStatus")
    BillStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentStatus)
  }
}
