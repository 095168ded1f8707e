/*
 * Builds the StringResourceProvider by passing the Context from its provider to AppModule's
 * companion, which wraps it in StringResourceProviderImpl.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;
import com.jallatec.mymobile.android.domain.providers.StringResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesStringResourceProviderFactory implements Factory<StringResourceProvider> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesStringResourceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringResourceProvider get() {
    // Each call makes a new StringResourceProviderImpl. This factory keeps no instance of its own,
    // even though the module method is marked per-application.
    return providesStringResourceProvider(contextProvider.get());
  }

  public static AppModule_ProvidesStringResourceProviderFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesStringResourceProviderFactory(contextProvider);
  }

  public static StringResourceProvider providesStringResourceProvider(Context context) {
    // A null from the companion throws NullPointerException instead of being handed on.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesStringResourceProvider(context));
  }
}
