/*
 * Performs field injection for WalkWithMeAlarmReceiver. It keeps a provider of WalkWithMeProtocol,
 * and on each injectMembers call it takes one value and assigns it to the receiver's
 * walkWithMeProtocol field via the static injectWalkWithMeProtocol. The static method does the
 * write.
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
public final class WalkWithMeAlarmReceiver_MembersInjector implements MembersInjector<WalkWithMeAlarmReceiver> {
  public final Provider<WalkWithMeProtocol> walkWithMeProtocolProvider;

  public WalkWithMeAlarmReceiver_MembersInjector(
      Provider<WalkWithMeProtocol> walkWithMeProtocolProvider) {
    this.walkWithMeProtocolProvider = walkWithMeProtocolProvider;
  }

  public static MembersInjector<WalkWithMeAlarmReceiver> create(
      Provider<WalkWithMeProtocol> walkWithMeProtocolProvider) {
    return new WalkWithMeAlarmReceiver_MembersInjector(walkWithMeProtocolProvider);
  }

  @Override
  public void injectMembers(WalkWithMeAlarmReceiver instance) {
    // Resolution happens per injected instance rather than once when the injector is created.
    injectWalkWithMeProtocol(instance, walkWithMeProtocolProvider.get());
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmReceiver.walkWithMeProtocol")
  public static void injectWalkWithMeProtocol(WalkWithMeAlarmReceiver instance,
      WalkWithMeProtocol walkWithMeProtocol) {
    // Any previous value in the field is replaced, and the field must be visible from this class
    // for the write to compile.
    instance.walkWithMeProtocol = walkWithMeProtocol;
  }
}
