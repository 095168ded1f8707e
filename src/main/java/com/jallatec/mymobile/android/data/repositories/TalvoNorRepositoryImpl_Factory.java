/*
 * Builds TalvoNorRepositoryImpl for Dagger from the GraphQL source, a TalvoNor memory source, a
 * TalvoNor Room source and DataErrorHandlerUtils. The four providers are stored at construction
 * and resolved only in get(), one get() each, in constructor order, before newInstance calls the
 * constructor. DataErrorHandlerUtils_Factory is one factory that can back the fourth provider. In
 * that case every get() here also builds a new DataErrorHandlerUtils and resolves its four use
 * cases.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource;
import com.jallatec.mymobile.android.data.datasources.TalvoNorMemoryDataSource;
import com.jallatec.mymobile.android.data.datasources.TalvoNorRoomDataSource;
import com.jallatec.mymobile.android.data.utils.DataErrorHandlerUtils;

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
public final class TalvoNorRepositoryImpl_Factory implements Factory<TalvoNorRepositoryImpl> {
  private final Provider<GraphQLDataSource> graphQLDataSourceProvider;

  private final Provider<TalvoNorMemoryDataSource> talvoNorMemoryDataSourceProvider;

  private final Provider<TalvoNorRoomDataSource> talvoNorRoomDataSourceProvider;

  private final Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider;

  public TalvoNorRepositoryImpl_Factory(Provider<GraphQLDataSource> graphQLDataSourceProvider, Provider<TalvoNorMemoryDataSource> talvoNorMemoryDataSourceProvider, Provider<TalvoNorRoomDataSource> talvoNorRoomDataSourceProvider, Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider) {
    this.graphQLDataSourceProvider = graphQLDataSourceProvider;
    this.talvoNorMemoryDataSourceProvider = talvoNorMemoryDataSourceProvider;
    this.talvoNorRoomDataSourceProvider = talvoNorRoomDataSourceProvider;
    this.dataErrorHandlerUtilsProvider = dataErrorHandlerUtilsProvider;
  }

  // Builds a new repository per call from freshly resolved dependencies. The Room and memory
  // sources are shared across repositories only if their providers return the same instance.
  @Override
  public TalvoNorRepositoryImpl get() {
    return newInstance(graphQLDataSourceProvider.get(), talvoNorMemoryDataSourceProvider.get(), talvoNorRoomDataSourceProvider.get(), dataErrorHandlerUtilsProvider.get());
  }

  // Stores the providers; no dependency is touched until get().
  public static TalvoNorRepositoryImpl_Factory create(Provider<GraphQLDataSource> graphQLDataSourceProvider, Provider<TalvoNorMemoryDataSource> talvoNorMemoryDataSourceProvider, Provider<TalvoNorRoomDataSource> talvoNorRoomDataSourceProvider, Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider) {
    return new TalvoNorRepositoryImpl_Factory(graphQLDataSourceProvider, talvoNorMemoryDataSourceProvider, talvoNorRoomDataSourceProvider, dataErrorHandlerUtilsProvider);
  }

  // Usable directly when all four dependencies are already at hand.
  public static TalvoNorRepositoryImpl newInstance(GraphQLDataSource graphQLDataSource, TalvoNorMemoryDataSource talvoNorMemoryDataSource, TalvoNorRoomDataSource talvoNorRoomDataSource, DataErrorHandlerUtils dataErrorHandlerUtils) {
    return new TalvoNorRepositoryImpl(graphQLDataSource, talvoNorMemoryDataSource, talvoNorRoomDataSource, dataErrorHandlerUtils);
  }
}
