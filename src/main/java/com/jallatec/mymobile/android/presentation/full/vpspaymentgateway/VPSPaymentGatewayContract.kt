/*
 * Declares empty View, Router and Presenter interfaces for the payment gateway, tying its
 * presenter to this view and router.
 */
package com.jallatec.mymobile.android.presentation.full.vpspaymentgateway

import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface VPSPaymentGatewayContract {
    interface View : BaseContract.View
    interface Router : BaseContract.Router
    interface Presenter : BaseContract.Presenter<View, Router>
}
