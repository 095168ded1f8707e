/*
 * Builds an EnvironmentProviderImpl from a SessionDataSource. On each get call it resolves the
 * source through sourceProvider and passes it to newInstance.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.data.datasources.memory.SessionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnvironmentProviderImpl_Factory implements Factory<EnvironmentProviderImpl> {
  public final Provider<SessionDataSource> sourceProvider;

  public EnvironmentProviderImpl_Factory(Provider<SessionDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public EnvironmentProviderImpl get() {
    return newInstance(sourceProvider.get());
  }

  // Only stores the provider; no SessionDataSource is requested until get runs.
  public static EnvironmentProviderImpl_Factory create(Provider<SessionDataSource> sourceProvider) {
    return new EnvironmentProviderImpl_Factory(sourceProvider);
  }

  // Lets callers that already hold a SessionDataSource build the object directly, without the
  // provider.
  public static EnvironmentProviderImpl newInstance(SessionDataSource source) {
    return new EnvironmentProviderImpl(source);
  }
}
