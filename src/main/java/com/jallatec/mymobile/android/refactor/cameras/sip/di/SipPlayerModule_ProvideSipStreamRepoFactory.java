/*
 * Binds SipStreamRepo to SipStreamRepoImpl through a provideSipStreamRepo method called on
 * SipPlayerModule itself, not on a Companion object. get takes an implementation from
 * sipStreamRepoImplProvider on each call and routes it through that method.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.di;

import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepo;
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class SipPlayerModule_ProvideSipStreamRepoFactory implements Factory<SipStreamRepo> {
  public final Provider<SipStreamRepoImpl> sipStreamRepoImplProvider;

  public SipPlayerModule_ProvideSipStreamRepoFactory(
      Provider<SipStreamRepoImpl> sipStreamRepoImplProvider) {
    this.sipStreamRepoImplProvider = sipStreamRepoImplProvider;
  }

  @Override
  public SipStreamRepo get() {
    return provideSipStreamRepo(sipStreamRepoImplProvider.get());
  }

  public static SipPlayerModule_ProvideSipStreamRepoFactory create(
      Provider<SipStreamRepoImpl> sipStreamRepoImplProvider) {
    return new SipPlayerModule_ProvideSipStreamRepoFactory(sipStreamRepoImplProvider);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, which throws a
   * NullPointerException on null. Callers of this method therefore never receive a null
   * repository.
   */
  public static SipStreamRepo provideSipStreamRepo(SipStreamRepoImpl sipStreamRepoImpl) {
    return Preconditions.checkNotNullFromProvides(SipPlayerModule.provideSipStreamRepo(sipStreamRepoImpl));
  }
}
