/*
 * Provides LoginUiErrorMapper objects to Dagger; get() delegates to newInstance, building a
 * dependency-free mapper on every call.
 */
package com.jallatec.mymobile.android.presentation.common.login.mapper;

import app.login.errors.LoginUiErrorMapperHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata lists are empty: the factory is unscoped, so no mapper is reused, and it has no
 * qualified inputs.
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
public final class LoginUiErrorMapper_Factory implements Factory<LoginUiErrorMapper> {
  @Override
  public LoginUiErrorMapper get() {
    return newInstance();
  }

  // The shared factory lives in LoginUiErrorMapperHolder; it has no fields, so one copy serves every caller.
  public static LoginUiErrorMapper_Factory create() {
    return LoginUiErrorMapperHolder.factory;
  }

  // Direct construction without the factory; get() takes this path too.
  public static LoginUiErrorMapper newInstance() {
    return new LoginUiErrorMapper();
  }
}
