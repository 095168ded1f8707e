/*
 * Supplies RefreshLoginResponseMapper objects without dependencies. get() calls newInstance, which
 * invokes the no-argument constructor, so no two calls return the same mapper.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.RefreshLoginResponseMapperFactoryInstance;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshLoginResponseMapper_Factory implements Factory<RefreshLoginResponseMapper> {
  @Override
  public RefreshLoginResponseMapper get() {
    return newInstance();
  }

  public static RefreshLoginResponseMapper_Factory create() {
    // Reuses the factory stored in the static INSTANCE field, which works because this class has
    // no fields.
    return RefreshLoginResponseMapperFactoryInstance.INSTANCE;
  }

  public static RefreshLoginResponseMapper newInstance() {
    return new RefreshLoginResponseMapper();
  }
}
