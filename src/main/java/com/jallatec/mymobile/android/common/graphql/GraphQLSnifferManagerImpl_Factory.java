/*
 * Supplies GraphQLSnifferManagerImpl instances to Dagger through a no-argument constructor; get
 * simply delegates to newInstance.
 */
package com.jallatec.mymobile.android.common.graphql;

import graphqlsniffer.GraphQLSnifferFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The PerApplication scope is only recorded here: get builds a new object on every call, so any
 * sharing has to come from whatever wraps this factory.
 */
@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphQLSnifferManagerImpl_Factory implements Factory<GraphQLSnifferManagerImpl> {
  @Override
  public GraphQLSnifferManagerImpl get() {
    return newInstance();
  }

  public static GraphQLSnifferManagerImpl_Factory create() {
    return GraphQLSnifferFactoryHolder.INSTANCE;
  }

  public static GraphQLSnifferManagerImpl newInstance() {
    return new GraphQLSnifferManagerImpl();
  }
}
