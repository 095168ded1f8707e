package com.jallatec.mymobile.android.common.base;

import com.jallatec.mymobile.android.presentation.common.base.BaseContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-shaped injector of BaseActivity's presenter field; the injectors of the screens that extend
 * BaseActivity call injectPresenter.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.common.base.BaseActivity.presenter")
  public static void injectPresenter(BaseActivity instance, Object presenter) {
    instance.presenter = (BaseContract.Presenter) presenter;
  }
}
