/*
 * Supplies VPSPaymentGatewayPresenter objects, which need no dependencies, so get simply calls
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
public final class VPSPaymentGatewayPresenter_Factory implements Factory<VPSPaymentGatewayPresenter> {
  @Override
  public VPSPaymentGatewayPresenter get() {
    return newInstance();
  }

  public static VPSPaymentGatewayPresenter_Factory create() {
    // Returns the shared factory held in INSTANCE instead of allocating one, since a factory
    // without fields has no state that could differ.
    return VPSPaymentGatewayPresenterSingletons.INSTANCE;
  }

  public static VPSPaymentGatewayPresenter newInstance() {
    return new VPSPaymentGatewayPresenter();
  }
}
