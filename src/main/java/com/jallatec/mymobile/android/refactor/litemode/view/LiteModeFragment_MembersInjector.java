/*
 * Fills the injectable fields of a LiteModeFragment that already exists. injectMembers first sets
 * the presenter through the static injectPresenter of BaseFragment_MembersInjector, then writes
 * the fragment's own viewModelFactory field. Both values are taken from their providers at the
 * moment of injection, so a fragment injected twice holds whatever the providers returned on the
 * second call.
 */
package com.jallatec.mymobile.android.refactor.litemode.view;

import androidx.lifecycle.ViewModelProvider;

import com.cylevel.mobile.android.jallatec.di.session.viewmodel.SessionViewModelFactory;
import com.jallatec.mymobile.android.common.base.BaseFragment_MembersInjector;
import com.jallatec.mymobile.android.presentation.lite.mvp.LiteModePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.cylevel.mobile.android.jallatec.di.session.viewmodel.SessionViewModelFactory")
@DaggerGenerated
public final class LiteModeFragment_MembersInjector implements MembersInjector<LiteModeFragment> {
  public final Provider<LiteModePresenter> presenterProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LiteModeFragment_MembersInjector(Provider<LiteModePresenter> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LiteModeFragment> create(
      Provider<LiteModePresenter> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LiteModeFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiteModeFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so LiteModeFragment.viewModelFactory must stay visible to this
   * package. The SessionViewModelFactory qualifier marks which ViewModelProvider.Factory binding
   * this field receives, matching the name in the class's QualifierMetadata.
   */
  @InjectedFieldSignature("com.jallatec.mymobile.android.refactor.litemode.view.LiteModeFragment.viewModelFactory")
  @SessionViewModelFactory
  public static void injectViewModelFactory(LiteModeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
