/*
 * Supplies DevMenuPresenter objects, which take no constructor arguments. create always returns
 * one shared factory, and each get() builds a new presenter through newInstance.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu;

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
public final class DevMenuPresenter_Factory implements Factory<DevMenuPresenter> {
  @Override
  public DevMenuPresenter get() {
    return newInstance();
  }

  public static DevMenuPresenter_Factory create() {
    // The holder class is loaded only on first use, so the single factory is created lazily, with
    // thread safety coming from class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static DevMenuPresenter newInstance() {
    return new DevMenuPresenter();
  }

  private static final class InstanceHolder {
    private static final DevMenuPresenter_Factory INSTANCE = new DevMenuPresenter_Factory();
  }
}
