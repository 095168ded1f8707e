/*
 * Builds AppTranslationsManagerImpl for Dagger from four injected values: a FirebaseManager, a
 * VsLogProvider, a StringResourceProvider and a CoroutineScope. get() pulls one value from each
 * provider on every call and hands them to newInstance(), which calls the constructor. The factory
 * therefore keeps no instance of its own, and any sharing depends on what the providers return.
 * create() only wraps the factory constructor, and newInstance() lets a caller build the manager
 * from values it already holds.
 */
package com.jallatec.mymobile.android.data.app.translations;

import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager;
import com.jallatec.mymobile.android.domain.providers.StringResourceProvider;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import kotlinx.coroutines.CoroutineScope;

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
public final class AppTranslationsManagerImpl_Factory implements Factory<AppTranslationsManagerImpl> {
  // Each field holds a Provider rather than the value, so nothing is resolved until get() runs.
  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<VsLogProvider> vsLogProviderProvider;

  private final Provider<StringResourceProvider> stringResourceProviderProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public AppTranslationsManagerImpl_Factory(Provider<FirebaseManager> firebaseManagerProvider, Provider<VsLogProvider> vsLogProviderProvider, Provider<StringResourceProvider> stringResourceProviderProvider, Provider<CoroutineScope> scopeProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
    this.stringResourceProviderProvider = stringResourceProviderProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AppTranslationsManagerImpl get() {
    // Providers are read left to right in constructor order; if one throws, no manager is built
    // and the exception reaches the caller.
    return newInstance(firebaseManagerProvider.get(), vsLogProviderProvider.get(), stringResourceProviderProvider.get(), scopeProvider.get());
  }

  public static AppTranslationsManagerImpl_Factory create(Provider<FirebaseManager> firebaseManagerProvider, Provider<VsLogProvider> vsLogProviderProvider, Provider<StringResourceProvider> stringResourceProviderProvider, Provider<CoroutineScope> scopeProvider) {
    return new AppTranslationsManagerImpl_Factory(firebaseManagerProvider, vsLogProviderProvider, stringResourceProviderProvider, scopeProvider);
  }

  public static AppTranslationsManagerImpl newInstance(FirebaseManager firebaseManager, VsLogProvider vsLogProvider, StringResourceProvider stringResourceProvider, CoroutineScope scope) {
    return new AppTranslationsManagerImpl(firebaseManager, vsLogProvider, stringResourceProvider, scope);
  }
}
