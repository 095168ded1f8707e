/*
 * Fills the unprotectedProtocol field of a BootUpReceiver that was created elsewhere, taking the
 * value from a Provider at injection time.
 */
package com.jallatec.mymobile.android.hybrid.reboot;

import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BootUpReceiver_MembersInjector implements MembersInjector<BootUpReceiver> {
  public final Provider<UnprotectedProtocol> unprotectedProtocolProvider;

  public BootUpReceiver_MembersInjector(Provider<UnprotectedProtocol> unprotectedProtocolProvider) {
    this.unprotectedProtocolProvider = unprotectedProtocolProvider;
  }

  public static MembersInjector<BootUpReceiver> create(
      Provider<UnprotectedProtocol> unprotectedProtocolProvider) {
    return new BootUpReceiver_MembersInjector(unprotectedProtocolProvider);
  }

  /**
   * Calls the provider once per receiver, so whether receivers share one UnprotectedProtocol
   * depends on how that provider is bound.
   */
  @Override
  public void injectMembers(BootUpReceiver instance) {
    injectUnprotectedProtocol(instance, unprotectedProtocolProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can set the field without a provider; it
   * assigns in place and overwrites any earlier value.
   */
  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.reboot.BootUpReceiver.unprotectedProtocol")
  public static void injectUnprotectedProtocol(BootUpReceiver instance,
      UnprotectedProtocol unprotectedProtocol) {
    instance.unprotectedProtocol = unprotectedProtocol;
  }
}
