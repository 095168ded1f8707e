/*
 * Creates SipSessionInformationErrorMapper objects, which need no arguments. There is one factory
 * instance, reached through create, and every get() call builds a new mapper rather than reusing
 * one.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SipSessionInformationErrorMapper_Factory implements Factory<SipSessionInformationErrorMapper> {
  @Override
  public SipSessionInformationErrorMapper get() {
    return newInstance();
  }

  public static SipSessionInformationErrorMapper_Factory create() {
    // InstanceHolder defers building the factory until this first call, and the JVM's class
    // initialization guarantees that only one is made.
    return InstanceHolder.INSTANCE;
  }

  public static SipSessionInformationErrorMapper newInstance() {
    return new SipSessionInformationErrorMapper();
  }

  private static final class InstanceHolder {
    private static final SipSessionInformationErrorMapper_Factory INSTANCE = new SipSessionInformationErrorMapper_Factory();
  }
}
