/*
 * Supplies SipStreamingHolder objects to Dagger: create() returns one shared factory, and every
 * get() or newInstance() call builds a new holder with no arguments.
 */
package com.jallatec.cysatro.sipstreaming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SipStreamingHolder_Factory implements Factory<SipStreamingHolder> {
  @Override
  public SipStreamingHolder get() {
    return newInstance();
  }

  public static SipStreamingHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SipStreamingHolder newInstance() {
    return new SipStreamingHolder();
  }

  // The JVM initializes this nested class on first access, so the shared factory is built when
  // create() is first called.
  private static final class InstanceHolder {
    private static final SipStreamingHolder_Factory INSTANCE = new SipStreamingHolder_Factory();
  }
}
