/*
 * Binds the concrete presenter to its contract type. Because of the per-activity scope, each
 * subcomponent instance hands out one shared presenter.
 */
package com.jallatec.mymobile.android.refactor.paymentgateway.vps.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.presentation.full.vpspaymentgateway.VPSPaymentGatewayContract
import com.jallatec.mymobile.android.presentation.full.vpspaymentgateway.VPSPaymentGatewayPresenter
import dagger.Binds
import dagger.Module

@Module
interface VPSPaymentGatewayModule {
    @Binds
    @PerActivity
    fun bindsPresenter(presenter: VPSPaymentGatewayPresenter): VPSPaymentGatewayContract.Presenter
}
