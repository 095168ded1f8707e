/*
 * Dagger factory for CamerasSamsungAllMapper, which needs no dependencies. A new mapper is built
 * on each get or newInstance call, while create returns the shared factory from
 * CamerasSamsungAllFactoryHolder.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factoryholders.CamerasSamsungAllFactoryHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CamerasSamsungAllMapper_Factory implements Factory<CamerasSamsungAllMapper> {
  @Override
  public CamerasSamsungAllMapper get() {
    return newInstance();
  }

  public static CamerasSamsungAllMapper_Factory create() {
    return CamerasSamsungAllFactoryHolder.INSTANCE;
  }

  public static CamerasSamsungAllMapper newInstance() {
    return new CamerasSamsungAllMapper();
  }
}
