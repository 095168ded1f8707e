/*
 * Fills the localeProvider field of an already constructed BaseLocalizedService for Dagger.
 * injectMembers pulls a value from the held Provider and passes it to the static
 * injectLocaleProvider, which writes the field directly.
 */
package com.jallatec.mymobile.android.common.base;

import com.jallatec.mymobile.android.domain.providers.LocaleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseLocalizedService_MembersInjector implements MembersInjector<BaseLocalizedService> {
  public final Provider<LocaleProvider> localeProvider;

  public BaseLocalizedService_MembersInjector(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<BaseLocalizedService> create(
      Provider<LocaleProvider> localeProvider) {
    return new BaseLocalizedService_MembersInjector(localeProvider);
  }

  @Override
  public void injectMembers(BaseLocalizedService instance) {
    // Calls localeProvider.get() on each injection, so whether instances share one LocaleProvider
    // depends on how that Provider is bound.
    injectLocaleProvider(instance, localeProvider.get());
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.common.base.BaseLocalizedService.localeProvider")
  public static void injectLocaleProvider(BaseLocalizedService instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
