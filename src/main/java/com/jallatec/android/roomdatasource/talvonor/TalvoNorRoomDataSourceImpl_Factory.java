/*
 * Dagger factory for TalvoNorRoomDataSourceImpl. Its one dependency is the trip DAO, which comes
 * through a provider, and it holds no state besides that provider.
 */
package com.jallatec.android.roomdatasource.talvonor;

import com.jallatec.android.roomdatasource.talvonor.dao.TalvoNorTripDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalvoNorRoomDataSourceImpl_Factory implements Factory<TalvoNorRoomDataSourceImpl> {
  private final Provider<TalvoNorTripDao> tripDaoProvider;

  public TalvoNorRoomDataSourceImpl_Factory(Provider<TalvoNorTripDao> tripDaoProvider) {
    this.tripDaoProvider = tripDaoProvider;
  }

  // Each call asks the provider for a DAO and builds a new data source around it.
  @Override
  public TalvoNorRoomDataSourceImpl get() {
    return newInstance(tripDaoProvider.get());
  }

  public static TalvoNorRoomDataSourceImpl_Factory create(Provider<TalvoNorTripDao> tripDaoProvider) {
    return new TalvoNorRoomDataSourceImpl_Factory(tripDaoProvider);
  }

  // The static form lets generated component code build the data source without holding a factory
  // instance.
  public static TalvoNorRoomDataSourceImpl newInstance(TalvoNorTripDao tripDao) {
    return new TalvoNorRoomDataSourceImpl(tripDao);
  }
}
