/*
 * Provides RegisterUnprotectedHomeEventResponseMapper instances to Dagger via Factory. The mapper
 * is built with a no-argument constructor, so the factory holds no dependencies or state of its
 * own.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.unprotectedhome;

import unprotectedhomefactories.RegisterUnprotectedHomeEventFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterUnprotectedHomeEventResponseMapper_Factory implements Factory<RegisterUnprotectedHomeEventResponseMapper> {
  @Override
  public RegisterUnprotectedHomeEventResponseMapper get() {
    return newInstance();
  }

  public static RegisterUnprotectedHomeEventResponseMapper_Factory create() {
    // Returns the factory stored in RegisterUnprotectedHomeEventFactoryHolder.INSTANCE instead of
    // creating a new one on each call.
    return RegisterUnprotectedHomeEventFactoryHolder.INSTANCE;
  }

  public static RegisterUnprotectedHomeEventResponseMapper newInstance() {
    return new RegisterUnprotectedHomeEventResponseMapper();
  }
}
