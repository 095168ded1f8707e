/*
 * Supplies PermissionStateResolver objects for Dagger from a Context provider and a
 * PermissionPreferences provider. get reads the context first and the preferences second, then
 * newInstance passes both to the constructor in that order.
 */
package com.jallatec.mymobile.android.permission;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionStateResolver_Factory implements Factory<PermissionStateResolver> {
  public final Provider<Context> contextProvider;

  public final Provider<PermissionPreferences> permissionPreferencesProvider;

  public PermissionStateResolver_Factory(Provider<Context> contextProvider,
      Provider<PermissionPreferences> permissionPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.permissionPreferencesProvider = permissionPreferencesProvider;
  }

  @Override
  public PermissionStateResolver get() {
    // Both providers are asked on every call and nothing is kept, so each call yields a new
    // resolver. If either provider field is null, this throws NullPointerException before any
    // object is built, and returned values reach the constructor unchecked.
    return newInstance(contextProvider.get(), permissionPreferencesProvider.get());
  }

  public static PermissionStateResolver_Factory create(Provider<Context> contextProvider,
      Provider<PermissionPreferences> permissionPreferencesProvider) {
    return new PermissionStateResolver_Factory(contextProvider, permissionPreferencesProvider);
  }

  public static PermissionStateResolver newInstance(Context context,
      PermissionPreferences permissionPreferences) {
    return new PermissionStateResolver(context, permissionPreferences);
  }
}
