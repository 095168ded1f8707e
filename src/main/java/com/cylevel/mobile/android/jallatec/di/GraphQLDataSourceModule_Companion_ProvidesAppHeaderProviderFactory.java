/*
 * Supplies the app header provider object with no inputs. It delegates to
 * GraphQLDataSourceModule.Companion and null-checks the result; the value is typed only as Object.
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
public final class GraphQLDataSourceModule_Companion_ProvidesAppHeaderProviderFactory implements Factory<Object> {
  public GraphQLDataSourceModule_Companion_ProvidesAppHeaderProviderFactory() {
  }

  // Returns Object, so the consuming site must cast to the type it expects.
  @Override
  public Object get() {
    return providesAppHeaderProvider();
  }

  public static GraphQLDataSourceModule_Companion_ProvidesAppHeaderProviderFactory create() {
    return new GraphQLDataSourceModule_Companion_ProvidesAppHeaderProviderFactory();
  }

  // Throws NullPointerException if the module method returns null.
  public static Object providesAppHeaderProvider() {
    return Preconditions.checkNotNullFromProvides(GraphQLDataSourceModule.Companion.providesAppHeaderProvider());
  }
}
