/*
 * Produces SipStartStreamingErrorMapper instances that need no dependencies. create returns a
 * single shared factory, and get() delegates to newInstance, which constructs a new mapper each
 * time.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("cast")
public final class SipStartStreamingErrorMapper_Factory implements Factory<SipStartStreamingErrorMapper> {
  @Override
  public SipStartStreamingErrorMapper get() {
    return newInstance();
  }

  public static SipStartStreamingErrorMapper_Factory create() {
    // Returning the holder's field means callers share one factory, created only on first access.
    return InstanceHolder.INSTANCE;
  }

  public static SipStartStreamingErrorMapper newInstance() {
    return new SipStartStreamingErrorMapper();
  }

  private static final class InstanceHolder {
    private static final SipStartStreamingErrorMapper_Factory INSTANCE = new SipStartStreamingErrorMapper_Factory();
  }
}
