package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.graphql.PaymentGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.paymentgateway.EmailPaymentResponseModel
import com.jallatec.mymobile.android.domain.models.paymentgateway.PaymentBillStatusModel
import com.jallatec.mymobile.android.domain.repositories.PaymentGatewayRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class PaymentGatewayRepositoryImpl @Inject constructor(
    private val paymentGraphQLDataSource: PaymentGraphQLDataSource,
) : PaymentGatewayRepository {
    /**
     * The status is sent on subscription, once per subscription.
     */
    override fun emailPaymentStatus(
        numinst: String,
        idBill: String,
        paymentStatus: PaymentBillStatusModel,
    ): Single<EmailPaymentResponseModel> =
        rxSingle { paymentGraphQLDataSource.emailPaymentStatus(numinst, idBill, paymentStatus) }
}
