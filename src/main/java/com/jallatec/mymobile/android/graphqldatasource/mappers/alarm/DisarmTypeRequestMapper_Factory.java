/*
 * Supplies DisarmTypeRequestMapper instances for Dagger without dependencies. create always
 * returns the same lazily initialised factory object, while get and newInstance construct a new
 * mapper on every call rather than caching one.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.alarm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisarmTypeRequestMapper_Factory implements Factory<DisarmTypeRequestMapper> {
  @Override
  public DisarmTypeRequestMapper get() {
    return newInstance();
  }

  public static DisarmTypeRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisarmTypeRequestMapper newInstance() {
    return new DisarmTypeRequestMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this single factory the first time create accesses the holder class.
     */
    private static final DisarmTypeRequestMapper_Factory INSTANCE = new DisarmTypeRequestMapper_Factory();
  }
}
