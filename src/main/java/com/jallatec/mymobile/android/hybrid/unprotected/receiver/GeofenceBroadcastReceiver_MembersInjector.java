/*
 * Sets the unprotectedUseCase field on a GeofenceBroadcastReceiver that was created elsewhere,
 * pulling the value from a Provider each time a receiver is injected.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.receiver;

import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GeofenceBroadcastReceiver_MembersInjector implements MembersInjector<GeofenceBroadcastReceiver> {
  public final Provider<UnprotectedUseCase> unprotectedUseCaseProvider;

  public GeofenceBroadcastReceiver_MembersInjector(
      Provider<UnprotectedUseCase> unprotectedUseCaseProvider) {
    this.unprotectedUseCaseProvider = unprotectedUseCaseProvider;
  }

  /**
   * Equivalent to the constructor: it stores the provider without calling it, so nothing is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<GeofenceBroadcastReceiver> create(
      Provider<UnprotectedUseCase> unprotectedUseCaseProvider) {
    return new GeofenceBroadcastReceiver_MembersInjector(unprotectedUseCaseProvider);
  }

  @Override
  public void injectMembers(GeofenceBroadcastReceiver instance) {
    injectUnprotectedUseCase(instance, unprotectedUseCaseProvider.get());
  }

  /**
   * Writes the field directly and replaces any earlier value; injectMembers passes it a fresh
   * provider.get() result on every call.
   */
  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.unprotected.receiver.GeofenceBroadcastReceiver.unprotectedUseCase")
  public static void injectUnprotectedUseCase(GeofenceBroadcastReceiver instance,
      UnprotectedUseCase unprotectedUseCase) {
    instance.unprotectedUseCase = unprotectedUseCase;
  }
}
