/*
 * Dagger factory for MainCommonDialogMapper, which takes no dependencies: get and newInstance both
 * construct a new mapper on every call.
 */
package com.jallatec.mymobile.android.refactor.main.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.main.dialogs.MainCommonDialogMapperHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainCommonDialogMapper_Factory implements Factory<MainCommonDialogMapper> {
  public MainCommonDialogMapper_Factory() {
  }

  @Override
  public MainCommonDialogMapper get() {
    return newInstance();
  }

  public static MainCommonDialogMapper_Factory create() {
    // Hands back the factory kept in MainCommonDialogMapperHolder instead of building one, so
    // every caller of create shares that instance.
    return MainCommonDialogMapperHolder.factory;
  }

  public static MainCommonDialogMapper newInstance() {
    return new MainCommonDialogMapper();
  }
}
