package com.jallatec.mymobile.android.common.base;

import androidx.viewbinding.ViewBinding;

import com.jallatec.mymobile.android.presentation.common.base.BaseContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets BaseActivity's injected presenter; the screens' own injectors call it first.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.common.base.BaseActivity.presenter")
  public static <V extends BaseContract.View, R extends BaseContract.Router, P extends BaseContract.Presenter<V, R>, VB extends ViewBinding> void injectPresenter(
      BaseActivity<V, R, P, VB> instance, P presenter) {
    instance.presenter = presenter;
  }
}
