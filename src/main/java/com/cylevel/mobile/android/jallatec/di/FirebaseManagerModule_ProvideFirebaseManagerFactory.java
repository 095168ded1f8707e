/*
 * Supplies the FirebaseManager by calling an instance method on a FirebaseManagerModule object
 * rather than a constructor, so a module instance must be given at creation. get resolves the
 * remote config, the locale provider and the coroutine scope from their providers. It then passes
 * them, together with the module, to provideFirebaseManager, whose result is null-checked.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager;
import com.jallatec.mymobile.android.domain.providers.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseManagerModule_ProvideFirebaseManagerFactory implements Factory<FirebaseManager> {
  // The module object whose provideFirebaseManager method constructs the manager; the factory
  // calls that method on every get.
  public final FirebaseManagerModule module;

  public final Provider<FirebaseRemoteConfig> configProvider;

  public final Provider<LocaleProvider> localeProvider;

  // Yields the CoroutineScope handed to the manager; the class's qualifier metadata names the
  // application scope.
  public final Provider<CoroutineScope> scopeProvider;

  public FirebaseManagerModule_ProvideFirebaseManagerFactory(FirebaseManagerModule module,
      Provider<FirebaseRemoteConfig> configProvider, Provider<LocaleProvider> localeProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.localeProvider = localeProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FirebaseManager get() {
    return provideFirebaseManager(module, configProvider.get(), localeProvider.get(), scopeProvider.get());
  }

  public static FirebaseManagerModule_ProvideFirebaseManagerFactory create(
      FirebaseManagerModule module, Provider<FirebaseRemoteConfig> configProvider,
      Provider<LocaleProvider> localeProvider, Provider<CoroutineScope> scopeProvider) {
    return new FirebaseManagerModule_ProvideFirebaseManagerFactory(module, configProvider, localeProvider, scopeProvider);
  }

  public static FirebaseManager provideFirebaseManager(FirebaseManagerModule instance,
      FirebaseRemoteConfig config, LocaleProvider localeProvider, CoroutineScope scope) {
    // A null return from the module method raises a NullPointerException here instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseManager(config, localeProvider, scope));
  }
}
