/*
 * Supplies a NewAppMixin from an Android Context. get() resolves the Context and passes it to the
 * static helper, which calls StartupComponentsModule.Companion and rejects a null result.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;
import com.jallatec.mymobile.android.refactor.NewAppMixin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class StartupComponentsModule_Companion_ProvideNewAppMixinFactory implements Factory<NewAppMixin> {
  // Read on each get(); no Context is cached.
  private final Provider<Context> contextProvider;

  public StartupComponentsModule_Companion_ProvideNewAppMixinFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Runs the module method on every call, so each call may yield a separate object.
  @Override
  public NewAppMixin get() {
    return provideNewAppMixin(contextProvider.get());
  }

  public static StartupComponentsModule_Companion_ProvideNewAppMixinFactory create(Provider<Context> contextProvider) {
    return new StartupComponentsModule_Companion_ProvideNewAppMixinFactory(contextProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static NewAppMixin provideNewAppMixin(Context context) {
    return Preconditions.checkNotNullFromProvides(StartupComponentsModule.Companion.provideNewAppMixin(context));
  }
}
