/*
 * Lets Dagger obtain a VsLogProviderImpl: get() and newInstance() build a new one per call, and
 * since that class has no fields, any two instances behave the same. create() returns whatever
 * VsLogFactoryHolder.logFactory holds instead of constructing a factory.
 */
package com.cylevel.mobile.android.jallatec.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.factories.VsLogFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VsLogProviderImpl_Factory implements Factory<VsLogProviderImpl> {
  public VsLogProviderImpl_Factory() {
  }

  @Override
  public VsLogProviderImpl get() {
    return newInstance();
  }

  public static VsLogProviderImpl_Factory create() {
    return VsLogFactoryHolder.logFactory;
  }

  public static VsLogProviderImpl newInstance() {
    return new VsLogProviderImpl();
  }
}
