/*
 * Supplies PaymentGatewayResponseMapper objects that need no inputs. get() forwards to
 * newInstance, which runs the no-argument constructor and returns a new mapper on each call.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.PaymentGatewayResponseMapperFactoryInstance;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentGatewayResponseMapper_Factory implements Factory<PaymentGatewayResponseMapper> {
  @Override
  public PaymentGatewayResponseMapper get() {
    return newInstance();
  }

  public static PaymentGatewayResponseMapper_Factory create() {
    // Hands back the static INSTANCE object, because a factory with no fields can be shared by
    // every caller.
    return PaymentGatewayResponseMapperFactoryInstance.INSTANCE;
  }

  public static PaymentGatewayResponseMapper newInstance() {
    return new PaymentGatewayResponseMapper();
  }
}
