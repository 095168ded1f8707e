/*
 * Gives Dagger LoginApiErrorMapper objects; the mapper needs no inputs, so get() simply returns
 * newInstance(), a new mapper per call.
 */
package com.jallatec.mymobile.android.presentation.common.login.mapper;

import app.login.errors.LoginApiErrorMapperHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata lists are empty: nothing is cached and no qualified binding is needed.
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
public final class LoginApiErrorMapper_Factory implements Factory<LoginApiErrorMapper> {
  @Override
  public LoginApiErrorMapper get() {
    return newInstance();
  }

  // The shared factory lives in LoginApiErrorMapperHolder; it has no fields, so one copy serves every caller.
  public static LoginApiErrorMapper_Factory create() {
    return LoginApiErrorMapperHolder.factory;
  }

  // Callers may also build a mapper here directly, bypassing the factory.
  public static LoginApiErrorMapper newInstance() {
    return new LoginApiErrorMapper();
  }
}
