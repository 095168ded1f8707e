/*
 * Provides WebViewCoroutineScopeManager to Dagger from its single dependency, a coroutine
 * dispatcher. get() fetches the dispatcher from the provider at call time and passes it to
 * newInstance, so each call builds a new manager. No qualifier is recorded for the dispatcher.
 */
package com.jallatec.mymobile.android.refactor.webview;

import kotlinx.coroutines.CoroutineDispatcher;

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
public final class WebViewCoroutineScopeManager_Factory implements Factory<WebViewCoroutineScopeManager> {
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public WebViewCoroutineScopeManager_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public WebViewCoroutineScopeManager get() {
    // The dispatcher is requested anew on every call. Whether it is the same object each time
    // depends on how it is bound.
    return newInstance(mainDispatcherProvider.get());
  }

  public static WebViewCoroutineScopeManager_Factory create(Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new WebViewCoroutineScopeManager_Factory(mainDispatcherProvider);
  }

  public static WebViewCoroutineScopeManager newInstance(CoroutineDispatcher mainDispatcher) {
    return new WebViewCoroutineScopeManager(mainDispatcher);
  }
}
