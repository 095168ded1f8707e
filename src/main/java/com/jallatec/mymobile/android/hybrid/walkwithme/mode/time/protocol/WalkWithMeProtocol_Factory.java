/*
 * Dagger factory that builds WalkWithMeProtocol from nine dependencies, among them a Vibrator, the
 * accompanying and guardian-token use cases, the location helper and a DestinationModeProtocol.
 * Each get() resolves all nine providers and calls newInstance, so every call yields a new
 * protocol with whatever DestinationModeProtocol its provider returns. create and the constructor
 * only store providers. newInstance is the one place where the protocol's constructor is called,
 * and its parameter order must follow that constructor.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol;

import android.content.Context;
import android.os.Vibrator;
import com.jallatec.mymobile.android.domain.providers.BatteryLevelProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider;
import com.jallatec.mymobile.android.domain.usecases.guardian.AccompanyingUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase;
import com.jallatec.mymobile.android.hybrid.guardian.GuardianLocationHelper;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.protocol.DestinationModeProtocol;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No field holds a built protocol. Whether callers share one instance is up to the binding that
 * uses this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalkWithMeProtocol_Factory implements Factory<WalkWithMeProtocol> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  // The Vibrator arrives through a provider like any other argument, and this class reads no
  // system service itself.
  private final Provider<Vibrator> vibratorProvider;

  private final Provider<AccompanyingUseCase> accompanyingUseCaseProvider;

  // Supplies the DestinationModeProtocol handed to the constructor. That object's own dependencies
  // are resolved by whatever this provider is bound to, not here.
  private final Provider<DestinationModeProtocol> destinationModeProtocolProvider;

  private final Provider<GuardianTokenUseCase> guardianTokenUseCaseProvider;

  private final Provider<GuardianLocationHelper> guardianLocationHelperProvider;

  private final Provider<BatteryLevelProvider> batteryLevelProviderProvider;

  private final Provider<DeviceUidProvider> deviceUidProviderProvider;

  // Only assigns the nine providers; no provider is called yet.
  public WalkWithMeProtocol_Factory(Provider<Context> contextProvider, Provider<CoroutineScope> appScopeProvider, Provider<Vibrator> vibratorProvider, Provider<AccompanyingUseCase> accompanyingUseCaseProvider, Provider<DestinationModeProtocol> destinationModeProtocolProvider, Provider<GuardianTokenUseCase> guardianTokenUseCaseProvider, Provider<GuardianLocationHelper> guardianLocationHelperProvider, Provider<BatteryLevelProvider> batteryLevelProviderProvider, Provider<DeviceUidProvider> deviceUidProviderProvider) {
    this.contextProvider = contextProvider;
    this.appScopeProvider = appScopeProvider;
    this.vibratorProvider = vibratorProvider;
    this.accompanyingUseCaseProvider = accompanyingUseCaseProvider;
    this.destinationModeProtocolProvider = destinationModeProtocolProvider;
    this.guardianTokenUseCaseProvider = guardianTokenUseCaseProvider;
    this.guardianLocationHelperProvider = guardianLocationHelperProvider;
    this.batteryLevelProviderProvider = batteryLevelProviderProvider;
    this.deviceUidProviderProvider = deviceUidProviderProvider;
  }

  // Resolves providers in parameter order, from the context to the device UID provider. An
  // exception from any of them means no protocol is made.
  @Override
  public WalkWithMeProtocol get() {
    return newInstance(contextProvider.get(), appScopeProvider.get(), vibratorProvider.get(), accompanyingUseCaseProvider.get(), destinationModeProtocolProvider.get(), guardianTokenUseCaseProvider.get(), guardianLocationHelperProvider.get(), batteryLevelProviderProvider.get(), deviceUidProviderProvider.get());
  }

  // Static form of the constructor, taking the providers in the same order.
  public static WalkWithMeProtocol_Factory create(Provider<Context> contextProvider, Provider<CoroutineScope> appScopeProvider, Provider<Vibrator> vibratorProvider, Provider<AccompanyingUseCase> accompanyingUseCaseProvider, Provider<DestinationModeProtocol> destinationModeProtocolProvider, Provider<GuardianTokenUseCase> guardianTokenUseCaseProvider, Provider<GuardianLocationHelper> guardianLocationHelperProvider, Provider<BatteryLevelProvider> batteryLevelProviderProvider, Provider<DeviceUidProvider> deviceUidProviderProvider) {
    return new WalkWithMeProtocol_Factory(contextProvider, appScopeProvider, vibratorProvider, accompanyingUseCaseProvider, destinationModeProtocolProvider, guardianTokenUseCaseProvider, guardianLocationHelperProvider, batteryLevelProviderProvider, deviceUidProviderProvider);
  }

  // Constructs the protocol from resolved values. get() calls this, so it is the single place
  // bound to the constructor's signature.
  public static WalkWithMeProtocol newInstance(Context context, CoroutineScope appScope, Vibrator vibrator, AccompanyingUseCase accompanyingUseCase, DestinationModeProtocol destinationModeProtocol, GuardianTokenUseCase guardianTokenUseCase, GuardianLocationHelper guardianLocationHelper, BatteryLevelProvider batteryLevelProvider, DeviceUidProvider deviceUidProvider) {
    return new WalkWithMeProtocol(context, appScope, vibrator, accompanyingUseCase, destinationModeProtocol, guardianTokenUseCase, guardianLocationHelper, batteryLevelProvider, deviceUidProvider);
  }
}
