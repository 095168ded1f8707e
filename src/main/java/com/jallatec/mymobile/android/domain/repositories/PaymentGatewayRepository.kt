/*
 * Sends an email about the payment status of one bill, identified by numinst and idBill, returning
 * an RxJava Single with one response or an error.
 */
package com.jallatec.mymobile.android.domain.repositories

import com.jallatec.mymobile.android.domain.models.paymentgateway.EmailPaymentResponseModel
import com.jallatec.mymobile.android.domain.models.paymentgateway.PaymentBillStatusModel
import io.reactivex.Single

interface PaymentGatewayRepository {
    fun emailPaymentStatus(
        numinst: String,
        idBill: String,
        paymentStatus: PaymentBillStatusModel,
    ): Single<EmailPaymentResponseModel>
}
