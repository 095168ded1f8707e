/*
 * Supplies the CoroutineDispatcher qualified as MainImmediateDispatcher by calling
 * CoroutinesDispatchersModule.Companion without inputs. A null result throws.
 */
package com.cylevel.mobile.android.jallatec.di.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import dispatchers.MainImmediateDispatcherFactoryHolder;

/**
 * This binding is unscoped. Its MainImmediateDispatcher qualifier separates it from the Main
 * dispatcher, even though both have the same CoroutineDispatcher type.
 */
@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.MainImmediateDispatcher")
@DaggerGenerated
public final class CoroutinesDispatchersModule_Companion_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher();
  }

  public static CoroutinesDispatchersModule_Companion_ProvidesMainImmediateDispatcherFactory create(
      ) {
    // Gives out MainImmediateDispatcherFactoryHolder.INSTANCE rather than a new object, since the
    // factory keeps no state.
    return MainImmediateDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.Companion.providesMainImmediateDispatcher());
  }
}
