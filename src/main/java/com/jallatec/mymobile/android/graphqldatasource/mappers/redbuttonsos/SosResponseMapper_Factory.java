/*
 * Gives Dagger a Factory for SosResponseMapper with no fields, building the mapper with no
 * arguments.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos;

import redbuttonsosfactories.SosResponseFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SosResponseMapper_Factory implements Factory<SosResponseMapper> {
  @Override
  public SosResponseMapper get() {
    // Each call returns a fresh SosResponseMapper from newInstance(), so two calls never yield the
    // same object here.
    return newInstance();
  }

  public static SosResponseMapper_Factory create() {
    return SosResponseFactoryHolder.INSTANCE;
  }

  public static SosResponseMapper newInstance() {
    return new SosResponseMapper();
  }
}
