/*
 * Exposes a SipStreamRepoImpl as the SipStreamRepo binding by calling provideSipStreamRepo on
 * SipPlayerModule's Companion object. get fetches the implementation from its provider and passes
 * it through that module method and then through a null check, so a null return from the module
 * fails at once. The SipPlayerScope named in ScopeMetadata is not applied here; each get makes a
 * new call.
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
public final class SipPlayerModule_Companion_ProvideSipStreamRepoFactory implements Factory<SipStreamRepo> {
  public final Provider<SipStreamRepoImpl> sipStreamRepoImplProvider;

  public SipPlayerModule_Companion_ProvideSipStreamRepoFactory(
      Provider<SipStreamRepoImpl> sipStreamRepoImplProvider) {
    this.sipStreamRepoImplProvider = sipStreamRepoImplProvider;
  }

  @Override
  public SipStreamRepo get() {
    return provideSipStreamRepo(sipStreamRepoImplProvider.get());
  }

  public static SipPlayerModule_Companion_ProvideSipStreamRepoFactory create(
      Provider<SipStreamRepoImpl> sipStreamRepoImplProvider) {
    return new SipPlayerModule_Companion_ProvideSipStreamRepoFactory(sipStreamRepoImplProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the Companion method returns null;
   * otherwise it returns the module's value unchanged.
   */
  public static SipStreamRepo provideSipStreamRepo(SipStreamRepoImpl sipStreamRepoImpl) {
    return Preconditions.checkNotNullFromProvides(SipPlayerModule.Companion.provideSipStreamRepo(sipStreamRepoImpl));
  }
}
