package com.jallatec.mymobile.android.common.base;

import com.jallatec.mymobile.android.presentation.common.base.BaseContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-shaped injector of BaseFragment's presenter field; the injectors of the screens that extend
 * BaseFragment call injectPresenter.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseFragment_MembersInjector {
  private BaseFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.common.base.BaseFragment.presenter")
  public static void injectPresenter(BaseFragment instance, Object presenter) {
    instance.presenter = (BaseContract.Presenter) presenter;
  }
}
