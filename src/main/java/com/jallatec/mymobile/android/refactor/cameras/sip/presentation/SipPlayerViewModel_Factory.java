/*
 * Builds SipPlayerViewModel objects for Dagger from five dependency providers: an
 * application-qualified Context, the SIP use case group, the finish-stream use case, the session
 * manager and the schedulers provider. create() stores the providers in a new factory. Each get()
 * pulls one value from every provider and hands them to newInstance(), which calls the
 * constructor. Because get() never caches, each call yields a distinct view model.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation;

import android.content.Context;

import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.usecases.cameras.FinishSipStreamUseCase;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.SipUseCaseGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Lists the application context qualifier used by a constructor parameter, so the Context provider
 * passed in must be the one bound under that qualifier.
 */
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SipPlayerViewModel_Factory implements Factory<SipPlayerViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<SipUseCaseGroup> sipUseCaseGroupProvider;

  public final Provider<FinishSipStreamUseCase> finishSipStreamUseCaseProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public SipPlayerViewModel_Factory(Provider<Context> contextProvider,
      Provider<SipUseCaseGroup> sipUseCaseGroupProvider,
      Provider<FinishSipStreamUseCase> finishSipStreamUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.sipUseCaseGroupProvider = sipUseCaseGroupProvider;
    this.finishSipStreamUseCaseProvider = finishSipStreamUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SipPlayerViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order. If one throws, the later providers are not called and no view model is built.
    return newInstance(contextProvider.get(), sipUseCaseGroupProvider.get(), finishSipStreamUseCaseProvider.get(), sessionManagerProvider.get(), schedulersProvider.get());
  }

  public static SipPlayerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SipUseCaseGroup> sipUseCaseGroupProvider,
      Provider<FinishSipStreamUseCase> finishSipStreamUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SipPlayerViewModel_Factory(contextProvider, sipUseCaseGroupProvider, finishSipStreamUseCaseProvider, sessionManagerProvider, schedulersProvider);
  }

  // Builds a view model from ready values without going through providers, in the same parameter
  // order as the constructor.
  public static SipPlayerViewModel newInstance(Context context, SipUseCaseGroup sipUseCaseGroup,
      FinishSipStreamUseCase finishSipStreamUseCase, SessionManager sessionManager,
      SchedulersProvider schedulersProvider) {
    return new SipPlayerViewModel(context, sipUseCaseGroup, finishSipStreamUseCase, sessionManager, schedulersProvider);
  }
}
