package com.jallatec.mymobile.android.hybrid.redbuttonsos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SosProtocol_Factory implements Factory<SosProtocol> {
  public SosProtocol_Factory() {
  }

  @Override
  public SosProtocol get() {
    return newInstance();
  }

  public static SosProtocol_Factory create() {
    return new SosProtocol_Factory();
  }

  public static SosProtocol newInstance() {
    return new SosProtocol();
  }
}
