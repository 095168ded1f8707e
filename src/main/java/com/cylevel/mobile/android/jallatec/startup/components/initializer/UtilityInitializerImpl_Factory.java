/*
 * Dagger factory for UtilityInitializerImpl that holds one provider for each of its four
 * constructor arguments: context, log provider, app mixin and session manager. get() reads all
 * four providers and hands the values to newInstance, which calls the constructor. create() wraps
 * the providers without reading any of them.
 */
package com.cylevel.mobile.android.jallatec.startup.components.initializer;

import android.content.Context;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.refactor.NewAppMixin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded, so each get() yields a new UtilityInitializerImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilityInitializerImpl_Factory implements Factory<UtilityInitializerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<VsLogProvider> vsLogProviderProvider;

  private final Provider<NewAppMixin> newAppMixinProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Only stores the providers; none of them is read until get() runs.
  public UtilityInitializerImpl_Factory(Provider<Context> contextProvider, Provider<VsLogProvider> vsLogProviderProvider, Provider<NewAppMixin> newAppMixinProvider, Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
    this.newAppMixinProvider = newAppMixinProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UtilityInitializerImpl get() {
    // Java evaluates the arguments left to right in constructor order, so a provider that throws
    // stops the later ones from being read.
    return newInstance(contextProvider.get(), vsLogProviderProvider.get(), newAppMixinProvider.get(), sessionManagerProvider.get());
  }

  public static UtilityInitializerImpl_Factory create(Provider<Context> contextProvider, Provider<VsLogProvider> vsLogProviderProvider, Provider<NewAppMixin> newAppMixinProvider, Provider<SessionManager> sessionManagerProvider) {
    return new UtilityInitializerImpl_Factory(contextProvider, vsLogProviderProvider, newAppMixinProvider, sessionManagerProvider);
  }

  // Builds the initializer directly from ready values, without going through the providers.
  public static UtilityInitializerImpl newInstance(Context context, VsLogProvider vsLogProvider, NewAppMixin newAppMixin, SessionManager sessionManager) {
    return new UtilityInitializerImpl(context, vsLogProvider, newAppMixin, sessionManager);
  }
}
