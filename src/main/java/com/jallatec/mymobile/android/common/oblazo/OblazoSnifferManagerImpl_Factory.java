/*
 * Supplies OblazoSnifferManagerImpl objects to Dagger; the class has no dependencies, so get just
 * calls newInstance, which invokes the no-argument constructor.
 */
package com.jallatec.mymobile.android.common.oblazo;

import indigitallsniffer.OblazoSnifferFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This only records the PerApplication scope: newInstance still creates a new object on each call,
 * so any single-instance behaviour must come from outside this factory.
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
public final class OblazoSnifferManagerImpl_Factory implements Factory<OblazoSnifferManagerImpl> {
  @Override
  public OblazoSnifferManagerImpl get() {
    return newInstance();
  }

  public static OblazoSnifferManagerImpl_Factory create() {
    // Returns the instance held by OblazoSnifferFactoryHolder, not a fresh factory.
    return OblazoSnifferFactoryHolder.INSTANCE;
  }

  public static OblazoSnifferManagerImpl newInstance() {
    return new OblazoSnifferManagerImpl();
  }
}
