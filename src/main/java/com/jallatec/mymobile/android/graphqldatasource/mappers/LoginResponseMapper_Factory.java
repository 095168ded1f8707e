/*
 * Supplies LoginResponseMapper objects that take no arguments. get() calls newInstance, which runs
 * the no-argument constructor, so every call returns a separate mapper.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.LoginResponseMapperFactoryInstance;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginResponseMapper_Factory implements Factory<LoginResponseMapper> {
  @Override
  public LoginResponseMapper get() {
    return newInstance();
  }

  public static LoginResponseMapper_Factory create() {
    // Returns the static INSTANCE object instead of building a factory, since there is no state to
    // hold.
    return LoginResponseMapperFactoryInstance.INSTANCE;
  }

  public static LoginResponseMapper newInstance() {
    return new LoginResponseMapper();
  }
}
