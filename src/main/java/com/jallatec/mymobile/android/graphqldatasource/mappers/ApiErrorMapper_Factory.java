/*
 * Supplies ApiErrorMapper objects to Dagger. get() reads a VsLogProvider from the stored provider
 * and hands it to newInstance, which calls the constructor. create() wraps a provider in a new
 * factory, and newInstance builds a mapper directly from a logger that is already available.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiErrorMapper_Factory implements Factory<ApiErrorMapper> {
  /**
   * The constructor does not null-check this; a null provider only shows up as a
   * NullPointerException when get() dereferences it.
   */
  public final Provider<VsLogProvider> vsLogProvider;

  public ApiErrorMapper_Factory(Provider<VsLogProvider> vsLogProvider) {
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public ApiErrorMapper get() {
    // The provider is queried again on every call, so each new mapper receives whatever logger the
    // provider returns at that moment.
    return newInstance(vsLogProvider.get());
  }

  public static ApiErrorMapper_Factory create(Provider<VsLogProvider> vsLogProvider) {
    return new ApiErrorMapper_Factory(vsLogProvider);
  }

  public static ApiErrorMapper newInstance(VsLogProvider vsLogProvider) {
    return new ApiErrorMapper(vsLogProvider);
  }
}
