/*
 * Builds a PermissionsProviderImpl from a single Context, which the class metadata marks with the
 * application-context qualifier. get resolves that Context from contextProvider and passes it to
 * newInstance.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionsProviderImpl_Factory implements Factory<PermissionsProviderImpl> {
  public final Provider<Context> contextProvider;

  public PermissionsProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsProviderImpl get() {
    // The Context is looked up on each get call, and each call constructs a new
    // PermissionsProviderImpl around it.
    return newInstance(contextProvider.get());
  }

  public static PermissionsProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new PermissionsProviderImpl_Factory(contextProvider);
  }

  public static PermissionsProviderImpl newInstance(Context context) {
    return new PermissionsProviderImpl(context);
  }
}
