/*
 * Supplies AppConfigManagerImpl to the Dagger graph. create only wraps the FirebaseManager
 * provider. get reads that provider on every call and hands the value to newInstance, which runs
 * the constructor, so each get returns a new instance.
 */
package com.jallatec.mymobile.android.refactor.config;

import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager;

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
public final class AppConfigManagerImpl_Factory implements Factory<AppConfigManagerImpl> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  public AppConfigManagerImpl_Factory(Provider<FirebaseManager> firebaseManagerProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  @Override
  public AppConfigManagerImpl get() {
    // The FirebaseManager is taken from the provider on each call, not once when the factory is
    // made.
    return newInstance(firebaseManagerProvider.get());
  }

  public static AppConfigManagerImpl_Factory create(Provider<FirebaseManager> firebaseManagerProvider) {
    return new AppConfigManagerImpl_Factory(firebaseManagerProvider);
  }

  public static AppConfigManagerImpl newInstance(FirebaseManager firebaseManager) {
    return new AppConfigManagerImpl(firebaseManager);
  }
}
