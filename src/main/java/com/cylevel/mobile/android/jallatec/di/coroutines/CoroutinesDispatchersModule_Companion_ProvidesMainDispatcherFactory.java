/*
 * Supplies the CoroutineDispatcher qualified as MainDispatcher from
 * CoroutinesDispatchersModule.Companion with no inputs, failing on null.
 */
package com.cylevel.mobile.android.jallatec.di.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import dispatchers.MainDispatcherFactoryHolder;

/**
 * Carries no scope. The MainDispatcher qualifier is what keeps this binding distinct from the
 * other CoroutineDispatcher bindings.
 */
@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.MainDispatcher")
@DaggerGenerated
public final class CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory create() {
    // Returns the object held in MainDispatcherFactoryHolder.INSTANCE; the stateless factory needs
    // no fresh allocation.
    return MainDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.Companion.providesMainDispatcher());
  }
}
