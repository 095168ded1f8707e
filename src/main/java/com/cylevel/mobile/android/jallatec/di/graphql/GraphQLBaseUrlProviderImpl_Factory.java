/*
 * Dagger factory for GraphQLBaseUrlProviderImpl, a class built with no dependencies, so every get
 * call returns a newly constructed instance.
 */
package com.cylevel.mobile.android.jallatec.di.graphql;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import graphqlfactories.GraphQLBaseUrlFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphQLBaseUrlProviderImpl_Factory implements Factory<GraphQLBaseUrlProviderImpl> {
  @Override
  public GraphQLBaseUrlProviderImpl get() {
    return newInstance();
  }

  /**
   * Returns the shared GraphQLBaseUrlFactoryHolder.INSTANCE instead of allocating a factory,
   * because this factory holds no fields.
   */
  public static GraphQLBaseUrlProviderImpl_Factory create() {
    return GraphQLBaseUrlFactoryHolder.INSTANCE;
  }

  public static GraphQLBaseUrlProviderImpl newInstance() {
    return new GraphQLBaseUrlProviderImpl();
  }
}
