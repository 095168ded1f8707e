/*
 * Provides WebViewConfigurationHelper to Dagger. The helper has no dependencies, so get(),
 * create() and newInstance() take no arguments, and each get() builds a new helper. The empty
 * metadata shows the helper is unscoped and unqualified.
 */
package com.jallatec.mymobile.android.refactor.webview;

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
public final class WebViewConfigurationHelper_Factory implements Factory<WebViewConfigurationHelper> {
  public WebViewConfigurationHelper_Factory() {
  }

  @Override
  public WebViewConfigurationHelper get() {
    return newInstance();
  }

  public static WebViewConfigurationHelper_Factory create() {
    return new WebViewConfigurationHelper_Factory();
  }

  public static WebViewConfigurationHelper newInstance() {
    return new WebViewConfigurationHelper();
  }
}
