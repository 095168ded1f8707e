/*
 * Sends a GraphQL mutation that reports a bill's payment status by email and returns the mapped
 * result. The domain payment status is first turned into its request form by one mapper. The
 * mutation then goes out through the lazily obtained client. executeAndMap picks the
 * xSEmailPaymentStatus field from the response, converts it with the gateway response mapper and
 * is also given the shared error mapper.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.jallatec.mymobile.android.data.datasources.graphql.PaymentGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.paymentgateway.EmailPaymentResponseModel
import com.jallatec.mymobile.android.domain.models.paymentgateway.PaymentBillStatusModel
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.extensions.executeAndMap
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.PaymentBillStatusRequestMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.PaymentGatewayResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.xsouth.EmailPaymentStatus
import dagger.Lazy
import javax.inject.Inject

/**
 * Tag under which this data source's debug messages are passed to the log provider.
 */
private const val TAG = "PaymentGraphQLDS"

class PaymentGraphQLDataSourceImpl @Inject constructor(
    private val paymentBillStatusRequestMapper: PaymentBillStatusRequestMapper,
    private val paymentGatewayResponseMapper: PaymentGatewayResponseMapper,
    private val apiErrorMapper: ApiErrorMapper,
    private val apiClient: Lazy<GraphQLClient>,
    private val logProvider: VsLogProvider
) : PaymentGraphQLDataSource {

    override suspend fun emailPaymentStatus(
        numinst: String,
        idBill: String,
        paymentStatus: PaymentBillStatusModel
    ): EmailPaymentResponseModel {
        // Logged before the request is built, so the inputs are recorded even if the mutation
        // later throws.
        logProvider.d(TAG, "emailPaymentStatus: $numinst, $idBill, $paymentStatus")
        // The payment status is converted to its request type while the mutation object is built,
        // before anything is sent.
        return apiClient.get().client.mutation(
            EmailPaymentStatus(
                numinst,
                idBill,
                paymentBillStatusRequestMapper.map(paymentStatus)
            )
        ).executeAndMap(
            { it.xSEmailPaymentStatus },
            { paymentGatewayResponseMapper.map(it) },
            apiErrorMapper
        )
    }
}
