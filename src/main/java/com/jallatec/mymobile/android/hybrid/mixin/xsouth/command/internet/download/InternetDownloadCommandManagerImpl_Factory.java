/*
 * Builds InternetDownloadCommandManagerImpl objects for Dagger, each from a StoreFileDataUseCase
 * taken from the held Provider at the moment of the call.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.download;

import com.jallatec.mymobile.android.domain.usecases.storage.StoreFileDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternetDownloadCommandManagerImpl_Factory implements Factory<InternetDownloadCommandManagerImpl> {
  public final Provider<StoreFileDataUseCase> storeFileDataUseCaseProvider;

  public InternetDownloadCommandManagerImpl_Factory(
      Provider<StoreFileDataUseCase> storeFileDataUseCaseProvider) {
    this.storeFileDataUseCaseProvider = storeFileDataUseCaseProvider;
  }

  /**
   * Makes a new manager on every call. Nothing is cached here, so any sharing of one manager
   * depends on how this factory is bound.
   */
  @Override
  public InternetDownloadCommandManagerImpl get() {
    return newInstance(storeFileDataUseCaseProvider.get());
  }

  public static InternetDownloadCommandManagerImpl_Factory create(
      Provider<StoreFileDataUseCase> storeFileDataUseCaseProvider) {
    return new InternetDownloadCommandManagerImpl_Factory(storeFileDataUseCaseProvider);
  }

  /**
   * Bypasses the Provider, for callers that already hold a StoreFileDataUseCase.
   */
  public static InternetDownloadCommandManagerImpl newInstance(
      StoreFileDataUseCase storeFileDataUseCase) {
    return new InternetDownloadCommandManagerImpl(storeFileDataUseCase);
  }
}
