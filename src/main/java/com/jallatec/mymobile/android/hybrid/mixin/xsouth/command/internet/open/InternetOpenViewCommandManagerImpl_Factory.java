/*
 * Builds InternetOpenViewCommandManagerImpl objects for Dagger, each from an AppLoaderManager
 * taken from the held Provider when get() runs.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.open;

import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternetOpenViewCommandManagerImpl_Factory implements Factory<InternetOpenViewCommandManagerImpl> {
  public final Provider<AppLoaderManager> appLoaderManagerProvider;

  public InternetOpenViewCommandManagerImpl_Factory(
      Provider<AppLoaderManager> appLoaderManagerProvider) {
    this.appLoaderManagerProvider = appLoaderManagerProvider;
  }

  /**
   * Resolves the Provider on every call and returns a fresh manager; no instance is kept between
   * calls.
   */
  @Override
  public InternetOpenViewCommandManagerImpl get() {
    return newInstance(appLoaderManagerProvider.get());
  }

  public static InternetOpenViewCommandManagerImpl_Factory create(
      Provider<AppLoaderManager> appLoaderManagerProvider) {
    return new InternetOpenViewCommandManagerImpl_Factory(appLoaderManagerProvider);
  }

  /**
   * Takes a ready AppLoaderManager, skipping the Provider.
   */
  public static InternetOpenViewCommandManagerImpl newInstance(AppLoaderManager appLoaderManager) {
    return new InternetOpenViewCommandManagerImpl(appLoaderManager);
  }
}
