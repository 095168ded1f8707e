/*
 * Dagger factory for the dependency-free CamerasArloCustomMapper. Each get or newInstance call
 * constructs a fresh mapper, and create hands back the shared factory from
 * CamerasArloCustomFactoryHolder.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factoryholders.CamerasArloCustomFactoryHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CamerasArloCustomMapper_Factory implements Factory<CamerasArloCustomMapper> {
  @Override
  public CamerasArloCustomMapper get() {
    return newInstance();
  }

  public static CamerasArloCustomMapper_Factory create() {
    return CamerasArloCustomFactoryHolder.INSTANCE;
  }

  public static CamerasArloCustomMapper newInstance() {
    return new CamerasArloCustomMapper();
  }
}
