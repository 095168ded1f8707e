/*
 * Supplies the application-qualified Context by passing the Context from its provider through
 * AppModule's companion, which returns it unchanged.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;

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
public final class AppModule_ProvidesApplicationContextFactory implements Factory<Context> {
  // The Context is fetched from this provider on each get(), not when the factory is built.
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesApplicationContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return providesApplicationContext(contextProvider.get());
  }

  public static AppModule_ProvidesApplicationContextFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesApplicationContextFactory(contextProvider);
  }

  public static Context providesApplicationContext(Context context) {
    // A null from the companion throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesApplicationContext(context));
  }
}
