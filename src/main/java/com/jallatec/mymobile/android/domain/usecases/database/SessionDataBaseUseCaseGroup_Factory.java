/*
 * Assembles a SessionDataBaseUseCaseGroup from four session-database use cases: get and set for
 * the credential, and get and set for the last version code. Each get() asks all four providers
 * for an instance, in that order, and passes them to newInstance. A fresh group is therefore built
 * on every call. The group needs no dispatcher, repository or encryption manager of its own, only
 * the four use cases.
 */
package com.jallatec.mymobile.android.domain.usecases.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionDataBaseUseCaseGroup_Factory implements Factory<SessionDataBaseUseCaseGroup> {
  /**
   * The four fields mirror the constructor parameters one to one, and get() passes them
   * positionally. Because all four types differ, a swapped argument fails to compile rather than
   * wiring the wrong use case.
   */
  public final Provider<GetSessionDataBaseCredentialUseCase> getCredentialUseCaseProvider;

  public final Provider<SetSessionDataBaseCredentialUseCase> setCredentialUseCaseProvider;

  public final Provider<GetSessionDataBaseLastVersionCodeUseCase> getLastVersionCodeUseCaseProvider;

  public final Provider<SetSessionDataBaseLastVersionCodeUseCase> setLastVersionCodeUseCaseProvider;

  public SessionDataBaseUseCaseGroup_Factory(
      Provider<GetSessionDataBaseCredentialUseCase> getCredentialUseCaseProvider,
      Provider<SetSessionDataBaseCredentialUseCase> setCredentialUseCaseProvider,
      Provider<GetSessionDataBaseLastVersionCodeUseCase> getLastVersionCodeUseCaseProvider,
      Provider<SetSessionDataBaseLastVersionCodeUseCase> setLastVersionCodeUseCaseProvider) {
    this.getCredentialUseCaseProvider = getCredentialUseCaseProvider;
    this.setCredentialUseCaseProvider = setCredentialUseCaseProvider;
    this.getLastVersionCodeUseCaseProvider = getLastVersionCodeUseCaseProvider;
    this.setLastVersionCodeUseCaseProvider = setLastVersionCodeUseCaseProvider;
  }

  @Override
  public SessionDataBaseUseCaseGroup get() {
    // Each provider's get() may build a whole dependency chain of its own. If any of them throws,
    // no group is returned, even though the providers called earlier have already run.
    return newInstance(getCredentialUseCaseProvider.get(), setCredentialUseCaseProvider.get(), getLastVersionCodeUseCaseProvider.get(), setLastVersionCodeUseCaseProvider.get());
  }

  public static SessionDataBaseUseCaseGroup_Factory create(
      Provider<GetSessionDataBaseCredentialUseCase> getCredentialUseCaseProvider,
      Provider<SetSessionDataBaseCredentialUseCase> setCredentialUseCaseProvider,
      Provider<GetSessionDataBaseLastVersionCodeUseCase> getLastVersionCodeUseCaseProvider,
      Provider<SetSessionDataBaseLastVersionCodeUseCase> setLastVersionCodeUseCaseProvider) {
    return new SessionDataBaseUseCaseGroup_Factory(getCredentialUseCaseProvider, setCredentialUseCaseProvider, getLastVersionCodeUseCaseProvider, setLastVersionCodeUseCaseProvider);
  }

  /**
   * Takes the four use cases in get-credential, set-credential, get-version, set-version order and
   * forwards them unchanged to the group's constructor.
   */
  public static SessionDataBaseUseCaseGroup newInstance(
      GetSessionDataBaseCredentialUseCase getCredentialUseCase,
      SetSessionDataBaseCredentialUseCase setCredentialUseCase,
      GetSessionDataBaseLastVersionCodeUseCase getLastVersionCodeUseCase,
      SetSessionDataBaseLastVersionCodeUseCase setLastVersionCodeUseCase) {
    return new SessionDataBaseUseCaseGroup(getCredentialUseCase, setCredentialUseCase, getLastVersionCodeUseCase, setLastVersionCodeUseCase);
  }
}
