/*
 * Gives Dagger a Factory for OperationAuthRegistryImpl. The registry is created with its
 * no-argument constructor, so the factory needs no providers.
 */
package com.jallatec.mymobile.android.graphqldatasource.registry;

import registryfactories.OperationAuthRegistryFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OperationAuthRegistryImpl_Factory implements Factory<OperationAuthRegistryImpl> {
  @Override
  public OperationAuthRegistryImpl get() {
    // No caching happens here, so each get() builds a separate OperationAuthRegistryImpl, and
    // sharing a single registry would have to come from outside this class.
    return newInstance();
  }

  public static OperationAuthRegistryImpl_Factory create() {
    return OperationAuthRegistryFactoryHolder.INSTANCE;
  }

  public static OperationAuthRegistryImpl newInstance() {
    return new OperationAuthRegistryImpl();
  }
}
