/*
 * Lets Dagger obtain a JSBusProviderImpl, which takes no dependencies: get() and newInstance()
 * build a fresh one on every call. create() does not construct a factory; it returns whatever
 * JsBusFactoryHolder.busFactory holds at the time of the call.
 */
package com.cylevel.mobile.android.jallatec.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.factories.JsBusFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JSBusProviderImpl_Factory implements Factory<JSBusProviderImpl> {
  public JSBusProviderImpl_Factory() {
  }

  @Override
  public JSBusProviderImpl get() {
    return newInstance();
  }

  public static JSBusProviderImpl_Factory create() {
    return JsBusFactoryHolder.busFactory;
  }

  public static JSBusProviderImpl newInstance() {
    return new JSBusProviderImpl();
  }
}
