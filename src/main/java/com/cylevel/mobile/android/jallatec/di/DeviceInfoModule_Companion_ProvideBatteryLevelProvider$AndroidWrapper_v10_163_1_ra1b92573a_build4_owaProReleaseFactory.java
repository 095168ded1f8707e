/*
 * Supplies BatteryLevelProvider by passing the Context from its provider to DeviceInfoModule's
 * companion, which wraps it in BatteryLevelProviderImpl. The Context is fetched on each get(), and
 * the result is checked for null. The long method name is the Java-visible name of the companion's
 * internal method.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;
import com.jallatec.mymobile.android.domain.providers.BatteryLevelProvider;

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
public final class DeviceInfoModule_Companion_ProvideBatteryLevelProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<BatteryLevelProvider> {
  // Holds the provider of the application-qualified Context that the module method asks for.
  private final Provider<Context> contextProvider;

  public DeviceInfoModule_Companion_ProvideBatteryLevelProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryLevelProvider get() {
    // A new BatteryLevelProviderImpl is built on each call. This factory keeps none, despite the
    // per-application mark on the module method.
    return provideBatteryLevelProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(contextProvider.get());
  }

  public static DeviceInfoModule_Companion_ProvideBatteryLevelProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create(Provider<Context> contextProvider) {
    return new DeviceInfoModule_Companion_ProvideBatteryLevelProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(contextProvider);
  }

  public static BatteryLevelProvider provideBatteryLevelProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(Context context) {
    // A null from the companion throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(DeviceInfoModule.Companion.provideBatteryLevelProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(context));
  }
}
