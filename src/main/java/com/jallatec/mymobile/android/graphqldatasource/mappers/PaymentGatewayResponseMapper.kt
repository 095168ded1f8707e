/*
 * Turns an email payment status from the GraphQL layer into the domain's payment response model.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.paymentgateway.EmailPaymentResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.EmailPaymentStatus
import javax.inject.Inject

class PaymentGatewayResponseMapper @Inject constructor() :
    Mapper<EmailPaymentStatus.XSEmailPaymentStatus, EmailPaymentResponseModel> {

    /**
     * Passes res then msg in constructor order, and either value, when missing, becomes an empty
     * string.
     */
    override fun map(from: EmailPaymentStatus.XSEmailPaymentStatus) =
        EmailPaymentResponseModel(
            from.res ?: "",
            from.msg ?: ""
        )
}
