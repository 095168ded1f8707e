/*
 * Activity-scoped Dagger subcomponent that injects the payment gateway activity. The activity gets
 * its factory from the session component, so it exists only within a session.
 */
package com.jallatec.mymobile.android.refactor.paymentgateway.vps.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.refactor.paymentgateway.vps.ui.VPSPaymentGatewayActivity
import dagger.Subcomponent

@PerActivity
@Subcomponent(
    modules = [VPSPaymentGatewayModule::class],
)
interface VPSPaymentGatewayComponent {
    fun inject(activity: VPSPaymentGatewayActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): VPSPaymentGatewayComponent
    }
}
