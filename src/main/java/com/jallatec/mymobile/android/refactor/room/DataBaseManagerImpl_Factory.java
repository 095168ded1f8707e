/*
 * Builds DataBaseManagerImpl instances for Dagger from two providers, one for a coroutine
 * dispatcher and one for the session database use case group. get() resolves both providers and
 * passes them to newInstance in constructor order. create wraps the given providers in a factory,
 * and newInstance builds a manager directly from ready values.
 */
package com.jallatec.mymobile.android.refactor.room;

import com.jallatec.mymobile.android.domain.usecases.database.SessionDataBaseUseCaseGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataBaseManagerImpl_Factory implements Factory<DataBaseManagerImpl> {
  // Supplies the dispatcher bound under the IoDispatcher qualifier recorded on this class, not an
  // unqualified CoroutineDispatcher.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SessionDataBaseUseCaseGroup> sessionDataBaseUseCaseGroupProvider;

  public DataBaseManagerImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionDataBaseUseCaseGroup> sessionDataBaseUseCaseGroupProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sessionDataBaseUseCaseGroupProvider = sessionDataBaseUseCaseGroupProvider;
  }

  @Override
  public DataBaseManagerImpl get() {
    // Each call asks both providers anew and returns a fresh manager, so whether instances are
    // shared depends only on the providers themselves.
    return newInstance(dispatcherProvider.get(), sessionDataBaseUseCaseGroupProvider.get());
  }

  public static DataBaseManagerImpl_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionDataBaseUseCaseGroup> sessionDataBaseUseCaseGroupProvider) {
    return new DataBaseManagerImpl_Factory(dispatcherProvider, sessionDataBaseUseCaseGroupProvider);
  }

  public static DataBaseManagerImpl newInstance(CoroutineDispatcher dispatcher,
      SessionDataBaseUseCaseGroup sessionDataBaseUseCaseGroup) {
    return new DataBaseManagerImpl(dispatcher, sessionDataBaseUseCaseGroup);
  }
}
