/*
 * Provides DefaultPjLogWriter instances with no dependencies. create hands out one shared factory
 * object, while get() and newInstance construct a new writer on every call.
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
public final class DefaultPjLogWriter_Factory implements Factory<DefaultPjLogWriter> {
  @Override
  public DefaultPjLogWriter get() {
    return newInstance();
  }

  public static DefaultPjLogWriter_Factory create() {
    // The same factory comes back on every call because INSTANCE is created once, when
    // InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPjLogWriter newInstance() {
    return new DefaultPjLogWriter();
  }

  private static final class InstanceHolder {
    private static final DefaultPjLogWriter_Factory INSTANCE = new DefaultPjLogWriter_Factory();
  }
}
