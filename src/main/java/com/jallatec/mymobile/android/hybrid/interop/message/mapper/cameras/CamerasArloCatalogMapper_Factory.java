/*
 * Dagger factory for CamerasArloCatalogMapper, which takes no dependencies. get and newInstance
 * build a new mapper on every call. create returns the single factory held in
 * CamerasArloCatalogFactoryHolder instead of allocating one.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factoryholders.CamerasArloCatalogFactoryHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CamerasArloCatalogMapper_Factory implements Factory<CamerasArloCatalogMapper> {
  @Override
  public CamerasArloCatalogMapper get() {
    return newInstance();
  }

  public static CamerasArloCatalogMapper_Factory create() {
    return CamerasArloCatalogFactoryHolder.INSTANCE;
  }

  public static CamerasArloCatalogMapper newInstance() {
    return new CamerasArloCatalogMapper();
  }
}
