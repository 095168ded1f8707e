/*
 * Hands Dagger a new UiLoginErrorMapper on each get(); the mapper takes no arguments, so
 * newInstance is the whole job.
 */
package com.jallatec.mymobile.android.presentation.common.login.mapper;

import app.login.errors.UiLoginErrorMapperHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither a scope nor a qualifier is recorded, so this factory caches nothing and resolves
 * nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UiLoginErrorMapper_Factory implements Factory<UiLoginErrorMapper> {
  @Override
  public UiLoginErrorMapper get() {
    return newInstance();
  }

  // The shared factory lives in UiLoginErrorMapperHolder; it has no fields, so one copy serves every caller.
  public static UiLoginErrorMapper_Factory create() {
    return UiLoginErrorMapperHolder.factory;
  }

  // The same constructor call that get() uses, open to direct callers.
  public static UiLoginErrorMapper newInstance() {
    return new UiLoginErrorMapper();
  }
}
