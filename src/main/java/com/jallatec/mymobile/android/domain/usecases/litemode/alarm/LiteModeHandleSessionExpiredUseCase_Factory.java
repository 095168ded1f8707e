/*
 * Supplies LiteModeHandleSessionExpiredUseCase instances built from a SessionManager and a
 * VsLogProvider. The constructor stores both providers without calling them. get() resolves them
 * at request time and forwards the values to newInstance, which invokes the use case constructor.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.alarm;

import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiteModeHandleSessionExpiredUseCase_Factory implements Factory<LiteModeHandleSessionExpiredUseCase> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeHandleSessionExpiredUseCase_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeHandleSessionExpiredUseCase get() {
    // Resolving providers here rather than in the constructor lets the factory exist before its
    // dependencies are ready. Each call returns a new use case because no scope is recorded.
    return newInstance(sessionManagerProvider.get(), vsLogProvider.get());
  }

  public static LiteModeHandleSessionExpiredUseCase_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeHandleSessionExpiredUseCase_Factory(sessionManagerProvider, vsLogProvider);
  }

  public static LiteModeHandleSessionExpiredUseCase newInstance(SessionManager sessionManager,
      VsLogProvider vsLogProvider) {
    return new LiteModeHandleSessionExpiredUseCase(sessionManager, vsLogProvider);
  }
}
