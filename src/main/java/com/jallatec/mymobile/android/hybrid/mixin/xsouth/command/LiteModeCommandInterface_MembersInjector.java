/*
 * Fills the two injected fields of a LiteModeCommandInterface, its SessionManager and
 * GetLiteModeUseCase, from Dagger providers. create and the constructor only store the providers.
 * injectMembers pulls one value from each provider per call and hands them to the static setters.
 * The setters write the fields directly and can also be called on their own.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command;

import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLiteModeUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiteModeCommandInterface_MembersInjector implements MembersInjector<LiteModeCommandInterface> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GetLiteModeUseCase> getLiteModeUseCaseProvider;

  public LiteModeCommandInterface_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<GetLiteModeUseCase> getLiteModeUseCaseProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.getLiteModeUseCaseProvider = getLiteModeUseCaseProvider;
  }

  public static MembersInjector<LiteModeCommandInterface> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetLiteModeUseCase> getLiteModeUseCaseProvider) {
    return new LiteModeCommandInterface_MembersInjector(sessionManagerProvider, getLiteModeUseCaseProvider);
  }

  // Each call asks the providers again, so whether instances are shared depends on how the
  // providers are scoped. The session manager is set before the use case.
  @Override
  public void injectMembers(LiteModeCommandInterface instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGetLiteModeUseCase(instance, getLiteModeUseCaseProvider.get());
  }

  // Assigns the non-private field directly. The annotation records which field of
  // LiteModeCommandInterface this setter fills.
  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.LiteModeCommandInterface.sessionManager")
  public static void injectSessionManager(LiteModeCommandInterface instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.LiteModeCommandInterface.getLiteModeUseCase")
  public static void injectGetLiteModeUseCase(LiteModeCommandInterface instance,
      GetLiteModeUseCase getLiteModeUseCase) {
    instance.getLiteModeUseCase = getLiteModeUseCase;
  }
}
