/*
 * Email payment response that holds result and message strings as an entity model.
 */
package com.jallatec.mymobile.android.domain.models.paymentgateway

import com.jallatec.mymobile.android.domain.models.EntityModel

data class EmailPaymentResponseModel(
    val result: String,
    val message: String
) : EntityModel
