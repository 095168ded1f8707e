/*
 * Fills the dependency fields of a RedButtonService instance that already exists, using nine
 * Dagger providers. The constructor or the static create method stores the providers.
 * injectMembers then calls get() on each provider in turn and hands each result to a static
 * setter, which writes one field on the instance. The setters can also be called one at a time
 * with a value the caller already holds. The stored providers are the only state, so one injector
 * can serve any number of instances.
 */
package com.jallatec.mymobile.android.hybrid.mixin.common.services;

import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.usecases.guardian.AccompanyingUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.DestinationModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.WidgetAccompanyingUseCase;
import com.jallatec.mymobile.android.domain.usecases.reminders.RemindersUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.SosProtocol;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata is empty, so no qualifier annotation tells these bindings apart and each
 * dependency is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedButtonService_MembersInjector implements MembersInjector<RedButtonService> {
  // Providers are resolved on every injectMembers call, so each injection gets whatever instance
  // its binding hands out.
  private final Provider<RemindersUseCase> remindersUseCaseProvider;

  private final Provider<GuardianTokenUseCase> guardianTokenUseCaseProvider;

  private final Provider<DestinationModeUseCase> destinationModeUseCaseProvider;

  private final Provider<SosProtocol> sosProtocolProvider;

  // Stored and resolved like the other providers, although the value it yields ends up in no
  // field.
  private final Provider<AccompanyingUseCase> accompanyingUseCaseProvider;

  private final Provider<WidgetAccompanyingUseCase> widgetAccompanyingUseCaseProvider;

  // The name says "Provider" twice because it is a Dagger Provider of a type that is itself called
  // SystemSettingsProvider.
  private final Provider<SystemSettingsProvider> systemSettingsProviderProvider;

  private final Provider<PermissionsProvider> permissionsProviderProvider;

  private final Provider<DeviceUidProvider> deviceUidProviderProvider;

  // The constructor only stores the providers and calls no get(), so building the injector creates
  // none of the dependencies yet.
  public RedButtonService_MembersInjector(Provider<RemindersUseCase> remindersUseCaseProvider,
      Provider<GuardianTokenUseCase> guardianTokenUseCaseProvider,
      Provider<DestinationModeUseCase> destinationModeUseCaseProvider,
      Provider<SosProtocol> sosProtocolProvider,
      Provider<AccompanyingUseCase> accompanyingUseCaseProvider,
      Provider<WidgetAccompanyingUseCase> widgetAccompanyingUseCaseProvider,
      Provider<SystemSettingsProvider> systemSettingsProviderProvider,
      Provider<PermissionsProvider> permissionsProviderProvider,
      Provider<DeviceUidProvider> deviceUidProviderProvider) {
    // Each provider goes to the field of its own type. All nine types differ, so a mismatched
    // assignment would not compile.
    this.remindersUseCaseProvider = remindersUseCaseProvider;
    this.guardianTokenUseCaseProvider = guardianTokenUseCaseProvider;
    this.destinationModeUseCaseProvider = destinationModeUseCaseProvider;
    this.sosProtocolProvider = sosProtocolProvider;
    this.accompanyingUseCaseProvider = accompanyingUseCaseProvider;
    this.widgetAccompanyingUseCaseProvider = widgetAccompanyingUseCaseProvider;
    this.systemSettingsProviderProvider = systemSettingsProviderProvider;
    this.permissionsProviderProvider = permissionsProviderProvider;
    this.deviceUidProviderProvider = deviceUidProviderProvider;
  }

  // Static entry point that does the same as the constructor, taking the same nine providers in
  // the same order.
  public static MembersInjector<RedButtonService> create(
      Provider<RemindersUseCase> remindersUseCaseProvider,
      Provider<GuardianTokenUseCase> guardianTokenUseCaseProvider,
      Provider<DestinationModeUseCase> destinationModeUseCaseProvider,
      Provider<SosProtocol> sosProtocolProvider,
      Provider<AccompanyingUseCase> accompanyingUseCaseProvider,
      Provider<WidgetAccompanyingUseCase> widgetAccompanyingUseCaseProvider,
      Provider<SystemSettingsProvider> systemSettingsProviderProvider,
      Provider<PermissionsProvider> permissionsProviderProvider,
      Provider<DeviceUidProvider> deviceUidProviderProvider) {
    return new RedButtonService_MembersInjector(remindersUseCaseProvider, guardianTokenUseCaseProvider, destinationModeUseCaseProvider, sosProtocolProvider, accompanyingUseCaseProvider, widgetAccompanyingUseCaseProvider, systemSettingsProviderProvider, permissionsProviderProvider, deviceUidProviderProvider);
  }

  // Fields are assigned in this fixed order. Every provider's get() runs, including the one for
  // accompanyingUseCase, whose inject method assigns nothing, so that binding must still be
  // resolvable.
  @Override
  public void injectMembers(RedButtonService instance) {
    // If a get() throws, every field written before it stays set and none after it is written. For
    // example, if sosProtocolProvider.get() throws, remindersUseCase, guardianTokenUseCase and
    // destinationModeUseCase are already assigned and the other five are not.
    injectRemindersUseCase(instance, remindersUseCaseProvider.get());
    injectGuardianTokenUseCase(instance, guardianTokenUseCaseProvider.get());
    injectDestinationModeUseCase(instance, destinationModeUseCaseProvider.get());
    injectSosProtocol(instance, sosProtocolProvider.get());
    injectAccompanyingUseCase(instance, accompanyingUseCaseProvider.get());
    injectWidgetAccompanyingUseCase(instance, widgetAccompanyingUseCaseProvider.get());
    injectSystemSettingsprovider(instance, systemSettingsProviderProvider.get());
    injectPermissionsProvider(instance, permissionsProviderProvider.get());
    injectDeviceUidProvider(instance, deviceUidProviderProvider.get());
  }

  // Static so a single field can be injected directly. The annotation records the exact field this
  // method writes.
  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService.remindersUseCase")
  public static void injectRemindersUseCase(RedButtonService instance,
      RemindersUseCase remindersUseCase) {
    // A plain assignment, so a null argument is stored as it is. The field must be reachable from
    // this package for the line to compile.
    instance.remindersUseCase = remindersUseCase;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService.guardianTokenUseCase")
  public static void injectGuardianTokenUseCase(RedButtonService instance,
      GuardianTokenUseCase guardianTokenUseCase) {
    // Any earlier value in the field is overwritten, so injecting the same instance twice replaces
    // each dependency with a fresh get() result.
    instance.guardianTokenUseCase = guardianTokenUseCase;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService.destinationModeUseCase")
  public static void injectDestinationModeUseCase(RedButtonService instance,
      DestinationModeUseCase destinationModeUseCase) {
    instance.destinationModeUseCase = destinationModeUseCase;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService.sosProtocol")
  public static void injectSosProtocol(RedButtonService instance, SosProtocol sosProtocol) {
    instance.sosProtocol = sosProtocol;
  }

  // Writes nothing: RedButtonService declares no accompanyingUseCase field, so the provided
  // instance is discarded.
  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService.accompanyingUseCase")
  public static void injectAccompanyingUseCase(RedButtonService instance,
      AccompanyingUseCase accompanyingUseCase) {
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService.widgetAccompanyingUseCase")
  public static void injectWidgetAccompanyingUseCase(RedButtonService instance,
      WidgetAccompanyingUseCase widgetAccompanyingUseCase) {
    instance.widgetAccompanyingUseCase = widgetAccompanyingUseCase;
  }

  // The field name keeps the lower-case "provider" spelling, and this signature string repeats it.
  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService.systemSettingsprovider")
  public static void injectSystemSettingsprovider(RedButtonService instance,
      SystemSettingsProvider systemSettingsprovider) {
    // The method name, the parameter and the field all use the same lower-case spelling, so
    // renaming the field means changing all three.
    instance.systemSettingsprovider = systemSettingsprovider;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService.permissionsProvider")
  public static void injectPermissionsProvider(RedButtonService instance,
      PermissionsProvider permissionsProvider) {
    instance.permissionsProvider = permissionsProvider;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService.deviceUidProvider")
  public static void injectDeviceUidProvider(RedButtonService instance,
      DeviceUidProvider deviceUidProvider) {
    // This is the last write of injectMembers. When the method returns without an exception, all
    // eight assigned fields hold their provided values.
    instance.deviceUidProvider = deviceUidProvider;
  }
}
