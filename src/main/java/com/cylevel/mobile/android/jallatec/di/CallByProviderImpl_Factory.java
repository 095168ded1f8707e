/*
 * Builds CallByProviderImpl objects for Dagger and carries dagger.Reusable scope metadata. It has
 * no inputs, and each get call creates a new instance through newInstance.
 */
package com.cylevel.mobile.android.jallatec.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.CallByProviderImplFactoryHolder;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallByProviderImpl_Factory implements Factory<CallByProviderImpl> {
  @Override
  public CallByProviderImpl get() {
    return newInstance();
  }

  public static CallByProviderImpl_Factory create() {
    // Hands back the holder's INSTANCE instead of allocating a factory on each call.
    return CallByProviderImplFactoryHolder.INSTANCE;
  }

  public static CallByProviderImpl newInstance() {
    return new CallByProviderImpl();
  }
}
