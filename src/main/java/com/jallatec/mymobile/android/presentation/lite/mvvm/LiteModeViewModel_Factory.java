/*
 * Supplies LiteModeViewModel objects for Dagger from six providers: an IO coroutine dispatcher, a
 * message provider, and four event handlers for main, dialog, installation and navigation events.
 * create stores the providers, get asks each one for a value, and newInstance passes the six
 * results to the constructor in the same order. The factory keeps no instance, so every get call
 * yields a new view model.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm;

import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeDialogEventHandler;
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeInstallationEventHandler;
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeMainEventHandler;
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeNavigationEventHandler;
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeMessageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The only qualifier recorded is IoDispatcher, so one dependency is taken from a binding with that
 * qualifier. No scope is named, which matches the new instance built on each get call.
 */
@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiteModeViewModel_Factory implements Factory<LiteModeViewModel> {
  // The six providers appear in the same order in the fields, the constructor, create, get and
  // newInstance, and each position must stay aligned across all five. All six parameter types
  // differ, so swapping any two arguments is a compile error rather than a silent mix-up.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<LiteModeMessageProvider> messageProviderProvider;

  public final Provider<LiteModeMainEventHandler> mainEventHandlerProvider;

  public final Provider<LiteModeDialogEventHandler> dialogEventHandlerProvider;

  public final Provider<LiteModeInstallationEventHandler> installationEventHandlerProvider;

  public final Provider<LiteModeNavigationEventHandler> navigationEventHandlerProvider;

  public LiteModeViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LiteModeMessageProvider> messageProviderProvider,
      Provider<LiteModeMainEventHandler> mainEventHandlerProvider,
      Provider<LiteModeDialogEventHandler> dialogEventHandlerProvider,
      Provider<LiteModeInstallationEventHandler> installationEventHandlerProvider,
      Provider<LiteModeNavigationEventHandler> navigationEventHandlerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.messageProviderProvider = messageProviderProvider;
    this.mainEventHandlerProvider = mainEventHandlerProvider;
    this.dialogEventHandlerProvider = dialogEventHandlerProvider;
    this.installationEventHandlerProvider = installationEventHandlerProvider;
    this.navigationEventHandlerProvider = navigationEventHandlerProvider;
  }

  @Override
  public LiteModeViewModel get() {
    // Arguments are evaluated left to right, so the dispatcher is requested first and the
    // navigation handler last. If any provider throws, the later ones are not asked and no view
    // model is created.
    return newInstance(ioDispatcherProvider.get(), messageProviderProvider.get(), mainEventHandlerProvider.get(), dialogEventHandlerProvider.get(), installationEventHandlerProvider.get(), navigationEventHandlerProvider.get());
  }

  public static LiteModeViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LiteModeMessageProvider> messageProviderProvider,
      Provider<LiteModeMainEventHandler> mainEventHandlerProvider,
      Provider<LiteModeDialogEventHandler> dialogEventHandlerProvider,
      Provider<LiteModeInstallationEventHandler> installationEventHandlerProvider,
      Provider<LiteModeNavigationEventHandler> navigationEventHandlerProvider) {
    return new LiteModeViewModel_Factory(ioDispatcherProvider, messageProviderProvider, mainEventHandlerProvider, dialogEventHandlerProvider, installationEventHandlerProvider, navigationEventHandlerProvider);
  }

  public static LiteModeViewModel newInstance(CoroutineDispatcher ioDispatcher,
      LiteModeMessageProvider messageProvider, LiteModeMainEventHandler mainEventHandler,
      LiteModeDialogEventHandler dialogEventHandler,
      LiteModeInstallationEventHandler installationEventHandler,
      LiteModeNavigationEventHandler navigationEventHandler) {
    return new LiteModeViewModel(ioDispatcher, messageProvider, mainEventHandler, dialogEventHandler, installationEventHandler, navigationEventHandler);
  }
}
