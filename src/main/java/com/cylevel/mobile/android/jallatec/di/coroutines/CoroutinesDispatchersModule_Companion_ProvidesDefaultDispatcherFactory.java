/*
 * Supplies the CoroutineDispatcher qualified as DefaultDispatcher by calling
 * CoroutinesDispatchersModule.Companion with no inputs. A null result is rejected.
 */
package com.cylevel.mobile.android.jallatec.di.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import dispatchers.DefaultDispatcherFactoryHolder;

/**
 * The empty scope metadata means this binding carries no scope, unlike the PerApplication
 * factories. The DefaultDispatcher qualifier separates it from the other CoroutineDispatcher
 * bindings of the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher")
@DaggerGenerated
public final class CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory create() {
    // Returns the object in DefaultDispatcherFactoryHolder.INSTANCE instead of allocating, since
    // the factory has no fields.
    return DefaultDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.Companion.providesDefaultDispatcher());
  }
}
