/*
 * Dagger subcomponent, scoped per activity, that builds the payment gateway graph from
 * PaymentGatewayModule and injects it into PaymentGatewayActivity; a parent component creates it
 * through Factory.
 */
package com.jallatec.mymobile.android.refactor.paymentgateway.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.refactor.paymentgateway.PaymentGatewayActivity
import dagger.Subcomponent

@PerActivity
@Subcomponent(modules = [PaymentGatewayModule::class])
interface PaymentGatewayComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): PaymentGatewayComponent
    }

    fun inject(activity: PaymentGatewayActivity)
}
