/*
 * Injects a WalkWithMeProtocol into the walkWithMeProtocol field of a
 * WalkWithMeAlarmProtocolReceiver after the receiver has been built. The provider is stored once.
 * Each injectMembers call resolves one value from it and passes that value through the static
 * injectWalkWithMeProtocol, which performs the actual assignment.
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
public final class WalkWithMeAlarmProtocolReceiver_MembersInjector implements MembersInjector<WalkWithMeAlarmProtocolReceiver> {
  public final Provider<WalkWithMeProtocol> walkWithMeProtocolProvider;

  public WalkWithMeAlarmProtocolReceiver_MembersInjector(
      Provider<WalkWithMeProtocol> walkWithMeProtocolProvider) {
    this.walkWithMeProtocolProvider = walkWithMeProtocolProvider;
  }

  public static MembersInjector<WalkWithMeAlarmProtocolReceiver> create(
      Provider<WalkWithMeProtocol> walkWithMeProtocolProvider) {
    return new WalkWithMeAlarmProtocolReceiver_MembersInjector(walkWithMeProtocolProvider);
  }

  @Override
  public void injectMembers(WalkWithMeAlarmProtocolReceiver instance) {
    // The value is resolved now and not cached in this injector, so repeated injections may assign
    // different objects if the provider is unscoped.
    injectWalkWithMeProtocol(instance, walkWithMeProtocolProvider.get());
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmProtocolReceiver.walkWithMeProtocol")
  public static void injectWalkWithMeProtocol(WalkWithMeAlarmProtocolReceiver instance,
      WalkWithMeProtocol walkWithMeProtocol) {
    // The assignment overwrites any value the field already held, and it requires the field to be
    // accessible from this package.
    instance.walkWithMeProtocol = walkWithMeProtocol;
  }
}
