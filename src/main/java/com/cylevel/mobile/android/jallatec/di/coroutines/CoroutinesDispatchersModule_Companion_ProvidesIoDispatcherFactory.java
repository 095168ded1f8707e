/*
 * Supplies the CoroutineDispatcher qualified as IoDispatcher by calling
 * CoroutinesDispatchersModule.Companion without inputs, failing on null.
 */
package com.cylevel.mobile.android.jallatec.di.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import dispatchers.IoDispatcherFactoryHolder;

/**
 * The binding is unscoped. Only the IoDispatcher qualifier tells it apart from the Default, Main
 * and MainImmediate dispatchers, which share its type.
 */
@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher")
@DaggerGenerated
public final class CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory create() {
    // Reuses the object in IoDispatcherFactoryHolder.INSTANCE, since a factory with no fields
    // needs no new copy.
    return IoDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.Companion.providesIoDispatcher());
  }
}
