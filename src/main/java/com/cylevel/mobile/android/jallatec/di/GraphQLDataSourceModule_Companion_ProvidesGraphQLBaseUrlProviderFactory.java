/*
 * Supplies the GraphQL base URL provider object with no inputs by calling
 * GraphQLDataSourceModule.Companion and null-checking the result. The value is typed only as
 * Object, while the API client factory in this package asks for a GraphQLBaseUrlProvider.
 */
package com.cylevel.mobile.android.jallatec.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class GraphQLDataSourceModule_Companion_ProvidesGraphQLBaseUrlProviderFactory implements Factory<Object> {
  public GraphQLDataSourceModule_Companion_ProvidesGraphQLBaseUrlProviderFactory() {
  }

  // Runs the module method on every call; nothing is cached here.
  @Override
  public Object get() {
    return providesGraphQLBaseUrlProvider();
  }

  public static GraphQLDataSourceModule_Companion_ProvidesGraphQLBaseUrlProviderFactory create() {
    return new GraphQLDataSourceModule_Companion_ProvidesGraphQLBaseUrlProviderFactory();
  }

  // Throws NullPointerException if the module method returns null.
  public static Object providesGraphQLBaseUrlProvider() {
    return Preconditions.checkNotNullFromProvides(GraphQLDataSourceModule.Companion.providesGraphQLBaseUrlProvider());
  }
}
