/*
 * Defines a GraphQL mutation, run through Apollo, that sends numinst, idBill and paymentStatus and
 * reads back res and msg. Apollo takes the id, document and name from this object and calls
 * serializeVariables to write the three properties as JSON variables. It decodes the reply into
 * Data with adapter(), while rootField() gives the selection tree under the Mutation root type.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.EmailPaymentStatus_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.EmailPaymentStatus_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.EmailPaymentStatusSelections
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.BillStatus

/**
 * Every property is non-null, which matches the String!, String! and BillStatus! variable types
 * declared in the document.
 */
data class EmailPaymentStatus(
  val numinst: String,
  val idBill: String,
  val paymentStatus: BillStatus,
) : Mutation<EmailPaymentStatus.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    EmailPaymentStatus_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * The reply is decoded into Data by the generated response adapter, with obj() wrapping it.
   */
  override fun adapter(): Adapter<Data> = EmailPaymentStatus_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          "data",
          com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation.type
      )
          .selections(EmailPaymentStatusSelections.__root)
          .build()

  /**
   * This field is nullable, so a reply that lacks xSEmailPaymentStatus decodes to null here.
   */
  data class Data(
    val xSEmailPaymentStatus: XSEmailPaymentStatus?,
  ) : Mutation.Data

  data class XSEmailPaymentStatus(
    val res: String?,
    val msg: String?,
  )

  companion object {
    /**
     * id() returns this string unchanged, and nothing here derives it from OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "ff690648efd22e32a0851e355193a764c80b4c528e091a0341e1a1bf8bd71cba"

    const val OPERATION_NAME: String = "EmailPaymentStatus"

    /**
     * ${'$'} emits a literal dollar sign, so "${'$'}numinst" becomes "$numinst" in the sent text.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation EmailPaymentStatus(${'$'}numinst: String!, ${'$'}idBill: String!, ${'$'}paymentStatus: BillStatus!) { xSEmailPaymentStatus(numinst: ${'$'}numinst, idBill: ${'$'}idBill, paymentStatus: ${'$'}paymentStatus) { res msg } }"
  }
}
