/*
 * Supplies TalvoNorTransportModeMapper, which takes no dependencies. create() hands out one shared
 * factory, while each get() still builds a new mapper.
 */
package com.jallatec.mymobile.android.refactor.talvonor.devpanel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TalvoNorTransportModeMapper_Factory implements Factory<TalvoNorTransportModeMapper> {
  @Override
  public TalvoNorTransportModeMapper get() {
    return newInstance();
  }

  public static TalvoNorTransportModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalvoNorTransportModeMapper newInstance() {
    return new TalvoNorTransportModeMapper();
  }

  /**
   * INSTANCE is built the first time create() touches this nested class, under the JVM's class
   * initialization, so it is made only once.
   */
  private static final class InstanceHolder {
    private static final TalvoNorTransportModeMapper_Factory INSTANCE = new TalvoNorTransportModeMapper_Factory();
  }
}
