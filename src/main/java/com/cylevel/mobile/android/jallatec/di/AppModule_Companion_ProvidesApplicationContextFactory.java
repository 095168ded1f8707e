/*
 * Supplies the Context marked with the application-context qualifier to Dagger. get pulls a
 * Context from contextProvider and passes it to AppModule.Companion.providesApplicationContext,
 * returning that method's result.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvidesApplicationContextFactory implements Factory<Context> {
  public final Provider<Context> contextProvider;

  public AppModule_Companion_ProvidesApplicationContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // The incoming Context is resolved again on every get call; this factory caches no result.
    return providesApplicationContext(contextProvider.get());
  }

  public static AppModule_Companion_ProvidesApplicationContextFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvidesApplicationContextFactory(contextProvider);
  }

  public static Context providesApplicationContext(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive a null Context.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesApplicationContext(context));
  }
}
