/*
 * Builds LoginDialogUiMapper instances for Dagger from a single Provider of AppInfoProvider. Each
 * get() call pulls the dependency from that provider and passes it to newInstance, which calls the
 * mapper's constructor.
 */
package com.jallatec.mymobile.android.refactor.login.mapper;

import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;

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
    "KotlinInternalInJava"
})
public final class LoginDialogUiMapper_Factory implements Factory<LoginDialogUiMapper> {
  public final Provider<AppInfoProvider> appInfoProvider;

  public LoginDialogUiMapper_Factory(Provider<AppInfoProvider> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public LoginDialogUiMapper get() {
    // A new mapper is built on every call and nothing is cached here, so any reuse comes only from
    // what appInfoProvider returns.
    return newInstance(appInfoProvider.get());
  }

  public static LoginDialogUiMapper_Factory create(Provider<AppInfoProvider> appInfoProvider) {
    return new LoginDialogUiMapper_Factory(appInfoProvider);
  }

  public static LoginDialogUiMapper newInstance(AppInfoProvider appInfoProvider) {
    return new LoginDialogUiMapper(appInfoProvider);
  }
}
