/*
 * Supplies the PerApplication CoroutineScope, which CoroutinesScopesModule.Companion builds around
 * a CoroutineDispatcher. get() first resolves the dispatcher through the stored Provider, then
 * passes it to the static method, which rejects a null scope. The dispatcher binding must be
 * available before any scope can be produced.
 */
package com.cylevel.mobile.android.jallatec.di.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The metadata names two qualifiers: ApplicationScope for the scope this factory yields, and
 * DefaultDispatcher for the dispatcher it consumes.
 */
@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata({
    "com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope",
    "com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher"
})
@DaggerGenerated
public final class CoroutinesScopesModule_Companion_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  // Read on every get() and not at construction, so which dispatcher instance the scope wraps
  // depends on what this provider returns at that moment.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutinesScopesModule_Companion_ProvidesCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutinesScopesModule_Companion_ProvidesCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesScopesModule_Companion_ProvidesCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // injection site receives a null scope.
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.Companion.providesCoroutineScope(dispatcher));
  }
}
