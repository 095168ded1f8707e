/*
 * Supplies LoginBiometryErrorMapper to Dagger. The mapper has no dependencies, so get() only
 * forwards to newInstance and each call returns a separate mapper.
 */
package com.jallatec.mymobile.android.presentation.common.login.mapper;

import app.login.errors.LoginBiometryErrorMapperHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifiers are declared, so the factory keeps no mapper of its own.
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
public final class LoginBiometryErrorMapper_Factory implements Factory<LoginBiometryErrorMapper> {
  @Override
  public LoginBiometryErrorMapper get() {
    return newInstance();
  }

  // The shared factory lives in LoginBiometryErrorMapperHolder; it has no fields, so one copy serves every caller.
  public static LoginBiometryErrorMapper_Factory create() {
    return LoginBiometryErrorMapperHolder.factory;
  }

  public static LoginBiometryErrorMapper newInstance() {
    // The single place the mapper is constructed, shared by get() and direct callers.
    return new LoginBiometryErrorMapper();
  }
}
