/*
 * Supplies UnprotectedHomeEventTypeMapper objects to Dagger through Factory. Each mapper is built
 * with its no-argument constructor, and the factory keeps no fields.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.unprotectedhome;

import unprotectedhomefactories.UnprotectedHomeEventTypeFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnprotectedHomeEventTypeMapper_Factory implements Factory<UnprotectedHomeEventTypeMapper> {
  @Override
  public UnprotectedHomeEventTypeMapper get() {
    // Each get() returns a distinct new mapper via newInstance(), so any reuse of one mapper must
    // be arranged outside this class.
    return newInstance();
  }

  public static UnprotectedHomeEventTypeMapper_Factory create() {
    return UnprotectedHomeEventTypeFactoryHolder.INSTANCE;
  }

  public static UnprotectedHomeEventTypeMapper newInstance() {
    return new UnprotectedHomeEventTypeMapper();
  }
}
