/*
 * Fills the walkWithMeProtocol field of a WalkWithMeAlarmExtendedReceiver that already exists, for
 * Dagger field injection. injectMembers takes one WalkWithMeProtocol from the provider held since
 * construction and hands it to the static injectWalkWithMeProtocol. That helper writes the field
 * directly, and it can also be called on its own with a value obtained elsewhere.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.receiver;

import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol.WalkWithMeProtocol;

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
public final class WalkWithMeAlarmExtendedReceiver_MembersInjector implements MembersInjector<WalkWithMeAlarmExtendedReceiver> {
  public final Provider<WalkWithMeProtocol> walkWithMeProtocolProvider;

  public WalkWithMeAlarmExtendedReceiver_MembersInjector(
      Provider<WalkWithMeProtocol> walkWithMeProtocolProvider) {
    this.walkWithMeProtocolProvider = walkWithMeProtocolProvider;
  }

  public static MembersInjector<WalkWithMeAlarmExtendedReceiver> create(
      Provider<WalkWithMeProtocol> walkWithMeProtocolProvider) {
    return new WalkWithMeAlarmExtendedReceiver_MembersInjector(walkWithMeProtocolProvider);
  }

  @Override
  public void injectMembers(WalkWithMeAlarmExtendedReceiver instance) {
    // The provider is queried on each injection, so each receiver gets whatever the provider
    // returns at that moment.
    injectWalkWithMeProtocol(instance, walkWithMeProtocolProvider.get());
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmExtendedReceiver.walkWithMeProtocol")
  public static void injectWalkWithMeProtocol(WalkWithMeAlarmExtendedReceiver instance,
      WalkWithMeProtocol walkWithMeProtocol) {
    // This is a plain field write from another class, so the receiver's field must stay
    // non-private for this code to compile.
    instance.walkWithMeProtocol = walkWithMeProtocol;
  }
}
