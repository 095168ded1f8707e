package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource
import com.jallatec.mymobile.android.domain.models.paymentgateway.EmailPaymentResponseModel
import com.jallatec.mymobile.android.domain.models.paymentgateway.PaymentBillStatusModel
import com.jallatec.mymobile.android.domain.repositories.PaymentGatewayRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Takes the application-wide GraphQL data source, so the repository can be built both in the
 * application graph and in a session.
 */
class PaymentGatewayRepositoryImpl @Inject constructor(
    private val graphQLDataSource: GraphQLDataSource,
) : PaymentGatewayRepository {
    /**
     * The status is sent on subscription, once per subscription.
     */
    override fun emailPaymentStatus(
        numinst: String,
        idBill: String,
        paymentStatus: PaymentBillStatusModel,
    ): Single<EmailPaymentResponseModel> = graphQLDataSource.emailPaymentStatus(numinst, idBill, paymentStatus)
}
