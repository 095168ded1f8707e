/*
 * Builds SosLocationHelper instances for Dagger. The two providers given at construction are held,
 * and each get() call takes one PermissionsProvider and one SystemSettingsProvider from them and
 * passes both to the helper's constructor. create wraps the providers in a new factory, while
 * newInstance takes values that are already resolved and does not use the providers at all.
 */
package com.jallatec.mymobile.android.hybrid.redbuttonsos;

import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava",
    "cast"
})
public final class SosLocationHelper_Factory implements Factory<SosLocationHelper> {
  public final Provider<PermissionsProvider> permissionsProvider;

  public final Provider<SystemSettingsProvider> systemSettingsProvider;

  public SosLocationHelper_Factory(Provider<PermissionsProvider> permissionsProvider,
      Provider<SystemSettingsProvider> systemSettingsProvider) {
    this.permissionsProvider = permissionsProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  @Override
  public SosLocationHelper get() {
    // Both providers are asked for a value on every call, not once at construction, so whether two
    // helpers share the same dependency objects depends on how those providers are scoped.
    return newInstance(permissionsProvider.get(), systemSettingsProvider.get());
  }

  public static SosLocationHelper_Factory create(
      Provider<PermissionsProvider> permissionsProvider,
      Provider<SystemSettingsProvider> systemSettingsProvider) {
    return new SosLocationHelper_Factory(permissionsProvider, systemSettingsProvider);
  }

  public static SosLocationHelper newInstance(PermissionsProvider permissionsProvider,
      SystemSettingsProvider systemSettingsProvider) {
    return new SosLocationHelper(permissionsProvider, systemSettingsProvider);
  }
}
