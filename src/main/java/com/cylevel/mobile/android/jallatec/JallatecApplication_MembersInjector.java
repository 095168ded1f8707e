/*
 * Sets the four dependencies of a JallatecApplication instance. The constructor or create stores
 * one provider per dependency, and nothing is built at that point. When injectMembers runs, it
 * asks each provider for a value and hands it to a matching static inject method, which writes the
 * field. Values are fetched once per injectMembers call, in this order: startup coordinator,
 * lifecycle manager, work manager configuration, preloading service.
 */
package com.cylevel.mobile.android.jallatec;

import androidx.work.Configuration;

import com.cylevel.mobile.android.jallatec.startup.ActivityLifecycleManager;
import com.cylevel.mobile.android.jallatec.startup.StartupCoordinator;
import com.cylevel.mobile.android.jallatec.startup.components.WebViewPreloadingService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the four injected fields of a JallatecApplication from their providers. The fields are
 * assigned directly, so they must stay non-private and non-final.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JallatecApplication_MembersInjector implements MembersInjector<JallatecApplication> {
  // Providers are stored but not resolved here, so each injectMembers call fetches again. Whether
  // that gives a new object or a shared one depends on how the provider is bound.
  public final Provider<StartupCoordinator> startupCoordinatorProvider;

  public final Provider<ActivityLifecycleManager> activityLifecycleManagerProvider;

  public final Provider<Configuration> injectedWorkManagerConfigurationProvider;

  public final Provider<WebViewPreloadingService> webViewPreloadingServiceProvider;

  public JallatecApplication_MembersInjector(
      Provider<StartupCoordinator> startupCoordinatorProvider,
      Provider<ActivityLifecycleManager> activityLifecycleManagerProvider,
      Provider<Configuration> injectedWorkManagerConfigurationProvider,
      Provider<WebViewPreloadingService> webViewPreloadingServiceProvider) {
    this.startupCoordinatorProvider = startupCoordinatorProvider;
    this.activityLifecycleManagerProvider = activityLifecycleManagerProvider;
    this.injectedWorkManagerConfigurationProvider = injectedWorkManagerConfigurationProvider;
    this.webViewPreloadingServiceProvider = webViewPreloadingServiceProvider;
  }

  // Works the same as the constructor; no provider is called here.
  public static MembersInjector<JallatecApplication> create(
      Provider<StartupCoordinator> startupCoordinatorProvider,
      Provider<ActivityLifecycleManager> activityLifecycleManagerProvider,
      Provider<Configuration> injectedWorkManagerConfigurationProvider,
      Provider<WebViewPreloadingService> webViewPreloadingServiceProvider) {
    return new JallatecApplication_MembersInjector(startupCoordinatorProvider, activityLifecycleManagerProvider, injectedWorkManagerConfigurationProvider, webViewPreloadingServiceProvider);
  }

  @Override
  public void injectMembers(JallatecApplication instance) {
    // If a provider throws, the fields assigned before it keep their new values and the later
    // fields stay as they were.
    injectStartupCoordinator(instance, startupCoordinatorProvider.get());
    injectActivityLifecycleManager(instance, activityLifecycleManagerProvider.get());
    injectInjectedWorkManagerConfiguration(instance, injectedWorkManagerConfigurationProvider.get());
    injectWebViewPreloadingService(instance, webViewPreloadingServiceProvider.get());
  }

  // The annotation names the target field by its full name. Renaming the field in
  // JallatecApplication without updating this string puts the two out of step.
  @InjectedFieldSignature("com.cylevel.mobile.android.jallatec.JallatecApplication.startupCoordinator")
  public static void injectStartupCoordinator(JallatecApplication instance,
      StartupCoordinator startupCoordinator) {
    // There is no null check: whatever value is passed, null included, is written as it is. These
    // static methods can also be called without an injector to set a single field.
    instance.startupCoordinator = startupCoordinator;
  }

  @InjectedFieldSignature("com.cylevel.mobile.android.jallatec.JallatecApplication.activityLifecycleManager")
  public static void injectActivityLifecycleManager(JallatecApplication instance,
      ActivityLifecycleManager activityLifecycleManager) {
    instance.activityLifecycleManager = activityLifecycleManager;
  }

  @InjectedFieldSignature("com.cylevel.mobile.android.jallatec.JallatecApplication.injectedWorkManagerConfiguration")
  public static void injectInjectedWorkManagerConfiguration(JallatecApplication instance,
      Configuration injectedWorkManagerConfiguration) {
    instance.injectedWorkManagerConfiguration = injectedWorkManagerConfiguration;
  }

  @InjectedFieldSignature("com.cylevel.mobile.android.jallatec.JallatecApplication.webViewPreloadingService")
  public static void injectWebViewPreloadingService(JallatecApplication instance,
      WebViewPreloadingService webViewPreloadingService) {
    // Last of the four. Adding an injected field needs a new provider field, a constructor
    // argument, a create argument, an injectMembers line and a method like this one.
    instance.webViewPreloadingService = webViewPreloadingService;
  }
}
