/*
 * Dagger module that supplies the payment gateway presenter contract to its subcomponent.
 */
package com.jallatec.mymobile.android.refactor.paymentgateway.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.presentation.full.paymentgateway.PaymentGatewayContract
import com.jallatec.mymobile.android.presentation.full.paymentgateway.PaymentGatewayPresenter
import dagger.Binds
import dagger.Module

@Module
interface PaymentGatewayModule {

    /**
     * Maps the contract to the concrete presenter; the PerActivity scope gives every injection
     * site in one component instance the same presenter.
     */
    @PerActivity
    @Binds
    fun bindsPresenter(presenter: PaymentGatewayPresenter): PaymentGatewayContract.Presenter
}
