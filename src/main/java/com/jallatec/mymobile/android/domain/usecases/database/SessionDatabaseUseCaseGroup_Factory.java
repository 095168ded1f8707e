/*
 * Supplies SessionDatabaseUseCaseGroup to the injector. create() keeps a provider of
 * RetrieveEncryptedDatabasePasswordUseCase, and each get() resolves that use case and wraps it in
 * a new group via newInstance.
 */
package com.jallatec.mymobile.android.domain.usecases.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified: nothing here caches the group between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionDatabaseUseCaseGroup_Factory implements Factory<SessionDatabaseUseCaseGroup> {
  public final Provider<RetrieveEncryptedDatabasePasswordUseCase> retrieveEncryptedDatabasePasswordUseCaseProvider;

  public SessionDatabaseUseCaseGroup_Factory(
      Provider<RetrieveEncryptedDatabasePasswordUseCase> retrieveEncryptedDatabasePasswordUseCaseProvider) {
    this.retrieveEncryptedDatabasePasswordUseCaseProvider = retrieveEncryptedDatabasePasswordUseCaseProvider;
  }

  @Override
  public SessionDatabaseUseCaseGroup get() {
    // Resolving the password use case waits until this call, so building the factory does not
    // touch its dependencies.
    return newInstance(retrieveEncryptedDatabasePasswordUseCaseProvider.get());
  }

  public static SessionDatabaseUseCaseGroup_Factory create(
      Provider<RetrieveEncryptedDatabasePasswordUseCase> retrieveEncryptedDatabasePasswordUseCaseProvider) {
    return new SessionDatabaseUseCaseGroup_Factory(retrieveEncryptedDatabasePasswordUseCaseProvider);
  }

  /**
   * Builds the group from an already resolved use case.
   */
  public static SessionDatabaseUseCaseGroup newInstance(
      RetrieveEncryptedDatabasePasswordUseCase retrieveEncryptedDatabasePasswordUseCase) {
    return new SessionDatabaseUseCaseGroup(retrieveEncryptedDatabasePasswordUseCase);
  }
}
