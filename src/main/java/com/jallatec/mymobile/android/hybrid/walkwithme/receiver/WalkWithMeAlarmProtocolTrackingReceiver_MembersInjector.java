/*
 * Supplies the walkWithMeProtocol field of a WalkWithMeAlarmProtocolTrackingReceiver through
 * Dagger members injection. The constructor and create both store one provider. injectMembers
 * pulls a WalkWithMeProtocol from it and delegates to the static injectWalkWithMeProtocol, which
 * assigns the field, so injection happens only after the receiver instance exists.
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
public final class WalkWithMeAlarmProtocolTrackingReceiver_MembersInjector implements MembersInjector<WalkWithMeAlarmProtocolTrackingReceiver> {
  public final Provider<WalkWithMeProtocol> walkWithMeProtocolProvider;

  public WalkWithMeAlarmProtocolTrackingReceiver_MembersInjector(
      Provider<WalkWithMeProtocol> walkWithMeProtocolProvider) {
    this.walkWithMeProtocolProvider = walkWithMeProtocolProvider;
  }

  public static MembersInjector<WalkWithMeAlarmProtocolTrackingReceiver> create(
      Provider<WalkWithMeProtocol> walkWithMeProtocolProvider) {
    return new WalkWithMeAlarmProtocolTrackingReceiver_MembersInjector(walkWithMeProtocolProvider);
  }

  @Override
  public void injectMembers(WalkWithMeAlarmProtocolTrackingReceiver instance) {
    // A separate get() per call means this injector holds no protocol object itself; sharing
    // between receivers depends entirely on the provider.
    injectWalkWithMeProtocol(instance, walkWithMeProtocolProvider.get());
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmProtocolTrackingReceiver.walkWithMeProtocol")
  public static void injectWalkWithMeProtocol(
      WalkWithMeAlarmProtocolTrackingReceiver instance, WalkWithMeProtocol walkWithMeProtocol) {
    // The direct write needs the receiver's field to be non-private; making it private would break
    // this line.
    instance.walkWithMeProtocol = walkWithMeProtocol;
  }
}
