/*
 * Describes the xSEmailPaymentStatus mutation field, which takes idBill, numinst and paymentStatus
 * and selects only res and msg. Its argument definitions come from Mutation, and
 * SelectionBuilders.rootSelections joins the arguments, the root field builder and the subfields
 * into __root.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import helpers.SelectionBuilders

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSCommonResponse

internal object EmailPaymentStatusSelections {
  /**
   * Both subfields are nullable GraphQLString.
   */
  private val fields: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "res",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "msg",
        type = GraphQLString.type
      ).build()
  )

  /**
   * The root type XSCommonResponse is nullable.
   */
  val __root: List<CompiledSelection> = SelectionBuilders.rootSelections(
    arrayOf(
      SelectionBuilders.argument("idBill", CompiledArgument.Builder(Mutation.__xSEmailPaymentStatus_idBill)),
      SelectionBuilders.argument("numinst", CompiledArgument.Builder(Mutation.__xSEmailPaymentStatus_numinst)),
      SelectionBuilders.argument("paymentStatus", CompiledArgument.Builder(Mutation.__xSEmailPaymentStatus_paymentStatus))
    ),
    CompiledField.Builder(
      name = "xSEmailPaymentStatus",
      type = XSCommonResponse.type
    ),
    fields
  )
}
