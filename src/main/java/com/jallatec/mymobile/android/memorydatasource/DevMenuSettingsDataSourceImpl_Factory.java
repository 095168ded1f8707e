/*
 * Creates DevMenuSettingsDataSourceImpl objects for Dagger, each from the Context its provider
 * gives at the moment get() runs.
 */
package com.jallatec.mymobile.android.memorydatasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is declared, so nothing is cached here: two get() calls give two separate settings data
 * sources over whatever the Context provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevMenuSettingsDataSourceImpl_Factory implements Factory<DevMenuSettingsDataSourceImpl> {
  private final Provider<Context> contextProvider;

  public DevMenuSettingsDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DevMenuSettingsDataSourceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DevMenuSettingsDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    // Static twin of the constructor for component wiring; the provider stays unread until get().
    return new DevMenuSettingsDataSourceImpl_Factory(contextProvider);
  }

  public static DevMenuSettingsDataSourceImpl newInstance(Context context) {
    return new DevMenuSettingsDataSourceImpl(context);
  }
}
