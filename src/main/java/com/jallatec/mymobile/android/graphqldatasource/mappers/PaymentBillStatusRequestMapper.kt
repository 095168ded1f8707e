/*
 * Unlike the other mappers, this one goes from a domain value to a GraphQL input type, translating
 * PaymentBillStatusModel into the schema's BillStatus for a request.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.paymentgateway.PaymentBillStatusModel
import javax.inject.Inject
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.BillStatus

class PaymentBillStatusRequestMapper @Inject constructor() : Mapper<PaymentBillStatusModel, BillStatus> {
    override fun map(from: PaymentBillStatusModel): BillStatus =
        when (from) {
            PaymentBillStatusModel.ACCEPT -> BillStatus.ACCEPT
            PaymentBillStatusModel.CANCEL -> BillStatus.CANCEL
            PaymentBillStatusModel.DECLINE -> BillStatus.DECLINE
            PaymentBillStatusModel.EXCEPTION -> BillStatus.EXCEPTION
        }
}
