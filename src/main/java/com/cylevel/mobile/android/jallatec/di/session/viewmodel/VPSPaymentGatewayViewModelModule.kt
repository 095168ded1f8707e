/*
 * Contributes VPSPaymentGatewayViewModel to Dagger's class-keyed ViewModel map, so a map-backed
 * factory can build it on request.
 */
package com.cylevel.mobile.android.jallatec.di.session.viewmodel

import androidx.lifecycle.ViewModel
import com.jallatec.mymobile.android.presentation.full.vpspaymentgateway.VPSPaymentGatewayViewModel
import com.jallatec.cysatro.owa.android.utils.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class VPSPaymentGatewayViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(VPSPaymentGatewayViewModel::class)
    abstract fun bindVPSPaymentGatewayViewModel(vm: VPSPaymentGatewayViewModel): ViewModel
}
