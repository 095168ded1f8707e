/*
 * Builds CheckUserPasswordExistUseCase for Dagger from two providers: a CoroutineDispatcher and a
 * LoginRepository. Each get() resolves both providers and passes them in constructor order to
 * newInstance().
 */
package com.jallatec.mymobile.android.domain.usecases.session;

import com.jallatec.mymobile.android.domain.repositories.LoginRepository;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the dispatcher parameter is qualified with IoDispatcher. The
 * component must therefore supply the dispatcher bound under that qualifier, not an unqualified
 * one.
 */
@ScopeMetadata
@QualifierMetadata({"com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher"})
@DaggerGenerated
public final class CheckUserPasswordExistUseCase_Factory implements Factory<CheckUserPasswordExistUseCase> {
  // Read on every get(). The binding it points to has to be the IoDispatcher one.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<LoginRepository> repositoryProvider;

  public CheckUserPasswordExistUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoginRepository> repositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckUserPasswordExistUseCase get() {
    // The dispatcher comes before the repository here, matching the use case constructor.
    return newInstance(ioDispatcherProvider.get(), repositoryProvider.get());
  }

  // The component calls this once with both providers and then reuses the factory.
  public static CheckUserPasswordExistUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoginRepository> repositoryProvider) {
    return new CheckUserPasswordExistUseCase_Factory(ioDispatcherProvider, repositoryProvider);
  }

  public static CheckUserPasswordExistUseCase newInstance(CoroutineDispatcher ioDispatcher, LoginRepository repository) {
    return new CheckUserPasswordExistUseCase(ioDispatcher, repository);
  }
}
