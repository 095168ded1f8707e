/*
 * Supplies VPSPaymentGatewayViewModel objects, which need no dependencies, so get simply calls
 * newInstance and the no-argument constructor.
 */
package com.jallatec.mymobile.android.presentation.full.vpspaymentgateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VPSPaymentGatewayViewModel_Factory implements Factory<VPSPaymentGatewayViewModel> {
  @Override
  public VPSPaymentGatewayViewModel get() {
    return newInstance();
  }

  public static VPSPaymentGatewayViewModel_Factory create() {
    // Returns the shared factory held in INSTANCE instead of allocating one, since a factory
    // without fields has no state that could differ.
    return VPSPaymentGatewayViewModelSingletons.INSTANCE;
  }

  public static VPSPaymentGatewayViewModel newInstance() {
    return new VPSPaymentGatewayViewModel();
  }
}
