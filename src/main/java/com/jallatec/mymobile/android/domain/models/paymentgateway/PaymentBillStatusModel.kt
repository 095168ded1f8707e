/*
 * Pairs each bill payment status with a string code, "1" through "4".
 */
package com.jallatec.mymobile.android.domain.models.paymentgateway

enum class PaymentBillStatusModel(
    val value: String
) {
    ACCEPT("1"),
    CANCEL("2"),
    EXCEPTION("3"),
    DECLINE("4")
}
