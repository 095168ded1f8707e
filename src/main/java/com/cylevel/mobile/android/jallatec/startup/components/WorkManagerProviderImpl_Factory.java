/*
 * Builds WorkManagerProviderImpl objects for Dagger from a Context provider and a
 * WorkManagerInitializer provider, under the PerApplication scope and with no qualifiers. The
 * constructor and create store the two providers. get resolves both and passes them to
 * newInstance, which calls the constructor.
 */
package com.cylevel.mobile.android.jallatec.startup.components;

import android.content.Context;

import com.cylevel.mobile.android.jallatec.startup.components.initializer.WorkManagerInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class WorkManagerProviderImpl_Factory implements Factory<WorkManagerProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<WorkManagerInitializer> initializerProvider;

  public WorkManagerProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<WorkManagerInitializer> initializerProvider) {
    this.contextProvider = contextProvider;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public WorkManagerProviderImpl get() {
    // Each call resolves the Context first, then the initializer, and returns a new provider
    // object. WorkManagerInitTask initializes a launcher's provider only when it is an instance of
    // this concrete type.
    return newInstance(contextProvider.get(), initializerProvider.get());
  }

  public static WorkManagerProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<WorkManagerInitializer> initializerProvider) {
    return new WorkManagerProviderImpl_Factory(contextProvider, initializerProvider);
  }

  public static WorkManagerProviderImpl newInstance(Context context,
      WorkManagerInitializer initializer) {
    return new WorkManagerProviderImpl(context, initializer);
  }
}
