/*
 * Assembles a LockScreenPresenter from a TalvoNorSendCrashEventUseCase, a VsLogProvider, a
 * SchedulersProvider and a CoroutineDispatcher. The dispatcher is marked with the
 * DefaultDispatcher qualifier. The constructor and create only store the four providers. Each
 * get() asks every provider for a value and passes the results to newInstance, which calls the
 * presenter constructor, so each get() yields a new presenter.
 */
package com.jallatec.mymobile.android.presentation.full.talvonor;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendCrashEventUseCase;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher")
@DaggerGenerated
public final class LockScreenPresenter_Factory implements Factory<LockScreenPresenter> {
  public final Provider<TalvoNorSendCrashEventUseCase> talvoNorSendCrashEventUseCaseProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Expected to supply the DefaultDispatcher-qualified dispatcher named in the class metadata.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public LockScreenPresenter_Factory(
      Provider<TalvoNorSendCrashEventUseCase> talvoNorSendCrashEventUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.talvoNorSendCrashEventUseCaseProvider = talvoNorSendCrashEventUseCaseProvider;
    this.vsLogProvider = vsLogProvider;
    this.schedulersProvider = schedulersProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in parameter order.
   * If one of them throws, the later ones are never called and no presenter is built.
   */
  @Override
  public LockScreenPresenter get() {
    return newInstance(talvoNorSendCrashEventUseCaseProvider.get(), vsLogProvider.get(), schedulersProvider.get(), coroutineDispatcherProvider.get());
  }

  public static LockScreenPresenter_Factory create(
      Provider<TalvoNorSendCrashEventUseCase> talvoNorSendCrashEventUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new LockScreenPresenter_Factory(talvoNorSendCrashEventUseCaseProvider, vsLogProvider, schedulersProvider, coroutineDispatcherProvider);
  }

  /**
   * Parameter order must match the LockScreenPresenter constructor; callers that already hold the
   * four objects can use this to bypass the providers.
   */
  public static LockScreenPresenter newInstance(
      TalvoNorSendCrashEventUseCase talvoNorSendCrashEventUseCase, VsLogProvider vsLogProvider,
      SchedulersProvider schedulersProvider, CoroutineDispatcher coroutineDispatcher) {
    return new LockScreenPresenter(talvoNorSendCrashEventUseCase, vsLogProvider, schedulersProvider, coroutineDispatcher);
  }
}
