/*
 * Supplies DisarmResponseMapper instances for Dagger; the mapper needs nothing injected. create
 * returns a single stateless factory from a lazy holder class, and get calls newInstance, so each
 * call yields a newly constructed mapper.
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
public final class DisarmResponseMapper_Factory implements Factory<DisarmResponseMapper> {
  @Override
  public DisarmResponseMapper get() {
    return newInstance();
  }

  public static DisarmResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisarmResponseMapper newInstance() {
    return new DisarmResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialised once, when InstanceHolder is first loaded by create.
     */
    private static final DisarmResponseMapper_Factory INSTANCE = new DisarmResponseMapper_Factory();
  }
}
