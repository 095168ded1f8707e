package com.jallatec.mymobile.android.data.datasources.graphql

import com.jallatec.mymobile.android.domain.models.paymentgateway.EmailPaymentResponseModel
import com.jallatec.mymobile.android.domain.models.paymentgateway.PaymentBillStatusModel

/**
 * Reports the payment status of a bill, which the server then confirms by email.
 */
interface PaymentGraphQLDataSource {
    suspend fun emailPaymentStatus(
        numinst: String,
        idBill: String,
        paymentStatus: PaymentBillStatusModel,
    ): EmailPaymentResponseModel
}
