/*
 * Supplies DeviceInfoProvider by fetching the Context, the DeviceUidProvider and the
 * BatteryLevelProvider from their providers and passing all three to DeviceInfoModule's companion,
 * which builds DeviceInfoProviderImpl from them. Nothing is fetched at construction. Each get()
 * resolves all three dependencies, then checks the result for null.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;
import com.jallatec.mymobile.android.domain.providers.BatteryLevelProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceInfoModule_Companion_ProvideDeviceInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<DeviceInfoProvider> {
  // The application-qualified Context, the first argument of the module method.
  private final Provider<Context> contextProvider;

  // Its get() may itself run the UID provider's module method, so a DeviceInfoProvider lookup can
  // build a UID provider too.
  private final Provider<DeviceUidProvider> deviceUidProviderProvider;

  // Likewise, a battery provider may be built on demand when this is read.
  private final Provider<BatteryLevelProvider> batteryLevelProviderProvider;

  public DeviceInfoModule_Companion_ProvideDeviceInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(Provider<Context> contextProvider, Provider<DeviceUidProvider> deviceUidProviderProvider, Provider<BatteryLevelProvider> batteryLevelProviderProvider) {
    this.contextProvider = contextProvider;
    this.deviceUidProviderProvider = deviceUidProviderProvider;
    this.batteryLevelProviderProvider = batteryLevelProviderProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    // Java evaluates arguments left to right, so the Context is fetched first, then the UID
    // provider, then the battery provider. A failure in an earlier one stops the later ones from
    // being fetched.
    return provideDeviceInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(contextProvider.get(), deviceUidProviderProvider.get(), batteryLevelProviderProvider.get());
  }

  public static DeviceInfoModule_Companion_ProvideDeviceInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create(Provider<Context> contextProvider, Provider<DeviceUidProvider> deviceUidProviderProvider, Provider<BatteryLevelProvider> batteryLevelProviderProvider) {
    return new DeviceInfoModule_Companion_ProvideDeviceInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(contextProvider, deviceUidProviderProvider, batteryLevelProviderProvider);
  }

  public static DeviceInfoProvider provideDeviceInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(Context context, DeviceUidProvider deviceUidProvider, BatteryLevelProvider batteryLevelProvider) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, because
    // DeviceInfoProvider is declared non-null.
    return Preconditions.checkNotNullFromProvides(DeviceInfoModule.Companion.provideDeviceInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(context, deviceUidProvider, batteryLevelProvider));
  }
}
