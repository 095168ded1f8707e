/*
 * Supplies PaymentBillStatusRequestMapper objects with no dependencies. get() delegates to
 * newInstance, which calls the no-argument constructor, so each call creates a separate mapper.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.PaymentBillStatusRequestMapperFactoryInstance;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentBillStatusRequestMapper_Factory implements Factory<PaymentBillStatusRequestMapper> {
  @Override
  public PaymentBillStatusRequestMapper get() {
    return newInstance();
  }

  public static PaymentBillStatusRequestMapper_Factory create() {
    // Returns the object held in the static INSTANCE field instead of constructing one, since the
    // factory carries no state.
    return PaymentBillStatusRequestMapperFactoryInstance.INSTANCE;
  }

  public static PaymentBillStatusRequestMapper newInstance() {
    return new PaymentBillStatusRequestMapper();
  }
}
