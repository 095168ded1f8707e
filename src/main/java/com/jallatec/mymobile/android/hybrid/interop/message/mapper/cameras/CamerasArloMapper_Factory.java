/*
 * Dagger factory that builds a CamerasArloMapper from a catalog mapper and a custom mapper. Both
 * providers are kept from create and queried again on every get, so whether mappers are shared
 * between results depends on how those providers are bound.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CamerasArloMapper_Factory implements Factory<CamerasArloMapper> {
  public final Provider<CamerasArloCatalogMapper> catalogMapperProvider;

  public final Provider<CamerasArloCustomMapper> customMapperProvider;

  public CamerasArloMapper_Factory(Provider<CamerasArloCatalogMapper> catalogMapperProvider,
      Provider<CamerasArloCustomMapper> customMapperProvider) {
    this.catalogMapperProvider = catalogMapperProvider;
    this.customMapperProvider = customMapperProvider;
  }

  @Override
  public CamerasArloMapper get() {
    return newInstance(catalogMapperProvider.get(), customMapperProvider.get());
  }

  public static CamerasArloMapper_Factory create(
      Provider<CamerasArloCatalogMapper> catalogMapperProvider,
      Provider<CamerasArloCustomMapper> customMapperProvider) {
    // Unlike the dependency-free factories in this package, each create call allocates a new
    // factory instead of returning a held instance.
    return new CamerasArloMapper_Factory(catalogMapperProvider, customMapperProvider);
  }

  public static CamerasArloMapper newInstance(CamerasArloCatalogMapper catalogMapper,
      CamerasArloCustomMapper customMapper) {
    return new CamerasArloMapper(catalogMapper, customMapper);
  }
}
