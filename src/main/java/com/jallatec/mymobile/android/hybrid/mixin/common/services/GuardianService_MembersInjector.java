package com.jallatec.mymobile.android.hybrid.mixin.common.services;

import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.usecases.guardian.AccompanyingUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.DestinationModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.WidgetAccompanyingUseCase;
import com.jallatec.mymobile.android.domain.usecases.reminders.RemindersUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SosTokenUseCase;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.SosProtocol;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GuardianService_MembersInjector implements MembersInjector<GuardianService> {
  // Providers are resolved on every injectMembers call, so each injection gets whatever instance
  // its binding hands out.
  private final Provider<RemindersUseCase> remindersUseCaseProvider;

  private final Provider<SosTokenUseCase> sosTokenUseCaseProvider;

  private final Provider<DestinationModeUseCase> destinationModeUseCaseProvider;

  private final Provider<SosProtocol> sosProtocolProvider;

  private final Provider<AccompanyingUseCase> accompanyingUseCaseProvider;

  private final Provider<WidgetAccompanyingUseCase> widgetAccompanyingUseCaseProvider;

  private final Provider<SystemSettingsProvider> systemSettingsProviderProvider;

  private final Provider<PermissionsProvider> permissionsProviderProvider;

  public GuardianService_MembersInjector(Provider<RemindersUseCase> remindersUseCaseProvider,
      Provider<SosTokenUseCase> sosTokenUseCaseProvider,
      Provider<DestinationModeUseCase> destinationModeUseCaseProvider,
      Provider<SosProtocol> sosProtocolProvider,
      Provider<AccompanyingUseCase> accompanyingUseCaseProvider,
      Provider<WidgetAccompanyingUseCase> widgetAccompanyingUseCaseProvider,
      Provider<SystemSettingsProvider> systemSettingsProviderProvider,
      Provider<PermissionsProvider> permissionsProviderProvider) {
    this.remindersUseCaseProvider = remindersUseCaseProvider;
    this.sosTokenUseCaseProvider = sosTokenUseCaseProvider;
    this.destinationModeUseCaseProvider = destinationModeUseCaseProvider;
    this.sosProtocolProvider = sosProtocolProvider;
    this.accompanyingUseCaseProvider = accompanyingUseCaseProvider;
    this.widgetAccompanyingUseCaseProvider = widgetAccompanyingUseCaseProvider;
    this.systemSettingsProviderProvider = systemSettingsProviderProvider;
    this.permissionsProviderProvider = permissionsProviderProvider;
  }

  public static MembersInjector<GuardianService> create(
      Provider<RemindersUseCase> remindersUseCaseProvider,
      Provider<SosTokenUseCase> sosTokenUseCaseProvider,
      Provider<DestinationModeUseCase> destinationModeUseCaseProvider,
      Provider<SosProtocol> sosProtocolProvider,
      Provider<AccompanyingUseCase> accompanyingUseCaseProvider,
      Provider<WidgetAccompanyingUseCase> widgetAccompanyingUseCaseProvider,
      Provider<SystemSettingsProvider> systemSettingsProviderProvider,
      Provider<PermissionsProvider> permissionsProviderProvider) {
    return new GuardianService_MembersInjector(remindersUseCaseProvider, sosTokenUseCaseProvider, destinationModeUseCaseProvider, sosProtocolProvider, accompanyingUseCaseProvider, widgetAccompanyingUseCaseProvider, systemSettingsProviderProvider, permissionsProviderProvider);
  }

  // Fields are assigned in this fixed order. Every provider's get() runs, including the one for
  // accompanyingUseCase, whose inject method assigns nothing, so that binding must still be
  // resolvable.
  @Override
  public void injectMembers(GuardianService instance) {
    injectRemindersUseCase(instance, remindersUseCaseProvider.get());
    injectSosTokenUseCase(instance, sosTokenUseCaseProvider.get());
    injectDestinationModeUseCase(instance, destinationModeUseCaseProvider.get());
    injectSosProtocol(instance, sosProtocolProvider.get());
    injectAccompanyingUseCase(instance, accompanyingUseCaseProvider.get());
    injectWidgetAccompanyingUseCase(instance, widgetAccompanyingUseCaseProvider.get());
    injectSystemSettingsprovider(instance, systemSettingsProviderProvider.get());
    injectPermissionsProvider(instance, permissionsProviderProvider.get());
  }

  // Static so a single field can be injected directly. The annotation records the exact field this
  // method writes.
  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.GuardianService.remindersUseCase")
  public static void injectRemindersUseCase(GuardianService instance,
      RemindersUseCase remindersUseCase) {
    instance.remindersUseCase = remindersUseCase;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.GuardianService.sosTokenUseCase")
  public static void injectSosTokenUseCase(GuardianService instance,
      SosTokenUseCase sosTokenUseCase) {
    instance.sosTokenUseCase = sosTokenUseCase;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.GuardianService.destinationModeUseCase")
  public static void injectDestinationModeUseCase(GuardianService instance,
      DestinationModeUseCase destinationModeUseCase) {
    instance.destinationModeUseCase = destinationModeUseCase;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.GuardianService.sosProtocol")
  public static void injectSosProtocol(GuardianService instance, SosProtocol sosProtocol) {
    instance.sosProtocol = sosProtocol;
  }

  // Writes nothing: GuardianService declares no accompanyingUseCase field, so the provided
  // instance is discarded.
  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.GuardianService.accompanyingUseCase")
  public static void injectAccompanyingUseCase(GuardianService instance,
      AccompanyingUseCase accompanyingUseCase) {
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.GuardianService.widgetAccompanyingUseCase")
  public static void injectWidgetAccompanyingUseCase(GuardianService instance,
      WidgetAccompanyingUseCase widgetAccompanyingUseCase) {
    instance.widgetAccompanyingUseCase = widgetAccompanyingUseCase;
  }

  // The field name keeps the lower-case "provider" spelling, and this signature string repeats it.
  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.GuardianService.systemSettingsprovider")
  public static void injectSystemSettingsprovider(GuardianService instance,
      SystemSettingsProvider systemSettingsprovider) {
    instance.systemSettingsprovider = systemSettingsprovider;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.common.services.GuardianService.permissionsProvider")
  public static void injectPermissionsProvider(GuardianService instance,
      PermissionsProvider permissionsProvider) {
    instance.permissionsProvider = permissionsProvider;
  }
}
