package com.jallatec.mymobile.android.refactor.talvonor.devpanel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TalvoNorTransporModeMapper_Factory implements Factory<TalvoNorTransporModeMapper> {
  @Override
  public TalvoNorTransporModeMapper get() {
    return newInstance();
  }

  public static TalvoNorTransporModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalvoNorTransporModeMapper newInstance() {
    return new TalvoNorTransporModeMapper();
  }

  private static final class InstanceHolder {
    private static final TalvoNorTransporModeMapper_Factory INSTANCE = new TalvoNorTransporModeMapper_Factory();
  }
}
