/*
 * Fills the injectable fields of an existing SipPlayerFragment rather than creating one.
 * injectMembers first sets the presenter through the base fragment's injector, then sets the
 * viewModelFactory field from its own provider. Both providers are stored once at construction and
 * queried on every injection. Each call can therefore receive new objects if those providers
 * create them.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.viewer;

import com.jallatec.mymobile.android.common.base.BaseFragment_MembersInjector;
import com.jallatec.mymobile.android.presentation.full.sipplayer.SipPlayerContract;
import com.jallatec.mymobile.android.refactor.cameras.sip.ViewModelFactory;
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipPlayerViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SipPlayerFragment_MembersInjector implements MembersInjector<SipPlayerFragment> {
  public final Provider<SipPlayerContract.Presenter> presenterProvider;

  public final Provider<ViewModelFactory<SipPlayerViewModel>> viewModelFactoryProvider;

  public SipPlayerFragment_MembersInjector(
      Provider<SipPlayerContract.Presenter> presenterProvider,
      Provider<ViewModelFactory<SipPlayerViewModel>> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SipPlayerFragment> create(
      Provider<SipPlayerContract.Presenter> presenterProvider,
      Provider<ViewModelFactory<SipPlayerViewModel>> viewModelFactoryProvider) {
    return new SipPlayerFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SipPlayerFragment instance) {
    // The presenter goes through BaseFragment_MembersInjector.injectPresenter rather than a direct
    // field write in this class. It is set before the view model factory.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so a component can set only this field with a factory it has already obtained. The
  // annotation records the target field's full name. The direct field write means the field cannot
  // be private.
  @InjectedFieldSignature("com.jallatec.mymobile.android.refactor.cameras.sip.viewer.SipPlayerFragment.viewModelFactory")
  public static void injectViewModelFactory(SipPlayerFragment instance,
      ViewModelFactory<SipPlayerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
