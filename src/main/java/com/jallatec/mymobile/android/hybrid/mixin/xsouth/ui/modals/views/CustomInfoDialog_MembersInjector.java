/*
 * Fills the two use case fields of CustomInfoDialog for Dagger. The injector holds one provider
 * per field; injectMembers resolves each provider and writes the result through a static setter,
 * and those setters can also be called alone to set one field.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views;

import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.ReactVersionUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CustomInfoDialog_MembersInjector implements MembersInjector<CustomInfoDialog> {
  /**
   * Each provider is resolved on every injectMembers call, so injecting two dialogs queries them
   * twice.
   */
  public final Provider<ReactVersionUseCase> reactVersionUseCaseProvider;

  public final Provider<UnprotectedUseCase> unprotectedUseCaseProvider;

  public CustomInfoDialog_MembersInjector(
      Provider<ReactVersionUseCase> reactVersionUseCaseProvider,
      Provider<UnprotectedUseCase> unprotectedUseCaseProvider) {
    this.reactVersionUseCaseProvider = reactVersionUseCaseProvider;
    this.unprotectedUseCaseProvider = unprotectedUseCaseProvider;
  }

  public static MembersInjector<CustomInfoDialog> create(
      Provider<ReactVersionUseCase> reactVersionUseCaseProvider,
      Provider<UnprotectedUseCase> unprotectedUseCaseProvider) {
    return new CustomInfoDialog_MembersInjector(reactVersionUseCaseProvider, unprotectedUseCaseProvider);
  }

  @Override
  public void injectMembers(CustomInfoDialog instance) {
    injectReactVersionUseCase(instance, reactVersionUseCaseProvider.get());
    // The react version use case is resolved and assigned first; if the unprotected provider then
    // fails, that first field is already set.
    injectUnprotectedUseCase(instance, unprotectedUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views.CustomInfoDialog.reactVersionUseCase")
  public static void injectReactVersionUseCase(CustomInfoDialog instance,
      ReactVersionUseCase reactVersionUseCase) {
    // Direct assignment works because the target field is public; making it private would break
    // this.
    instance.reactVersionUseCase = reactVersionUseCase;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views.CustomInfoDialog.unprotectedUseCase")
  public static void injectUnprotectedUseCase(CustomInfoDialog instance,
      UnprotectedUseCase unprotectedUseCase) {
    instance.unprotectedUseCase = unprotectedUseCase;
  }
}
