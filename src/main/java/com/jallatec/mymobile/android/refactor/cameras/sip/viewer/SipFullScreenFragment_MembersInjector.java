/*
 * Sets the injected members of a SipFullScreenFragment, as a Dagger MembersInjector, from a
 * provider of the SIP player presenter and a provider of the view model factory for
 * SipFullScreenPlayerViewModel. injectMembers asks each provider once per call. The presenter
 * reaches the fragment through BaseFragment_MembersInjector.injectPresenter, and the factory
 * through injectViewModelFactory, which writes the fragment's viewModelFactory field directly.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.viewer;

import com.jallatec.mymobile.android.common.base.BaseFragment_MembersInjector;
import com.jallatec.mymobile.android.presentation.full.sipplayer.SipPlayerContract;
import com.jallatec.mymobile.android.refactor.cameras.sip.ViewModelFactory;
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerViewModel;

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
public final class SipFullScreenFragment_MembersInjector implements MembersInjector<SipFullScreenFragment> {
  public final Provider<SipPlayerContract.Presenter> presenterProvider;

  public final Provider<ViewModelFactory<SipFullScreenPlayerViewModel>> viewModelFactoryProvider;

  public SipFullScreenFragment_MembersInjector(
      Provider<SipPlayerContract.Presenter> presenterProvider,
      Provider<ViewModelFactory<SipFullScreenPlayerViewModel>> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SipFullScreenFragment> create(
      Provider<SipPlayerContract.Presenter> presenterProvider,
      Provider<ViewModelFactory<SipFullScreenPlayerViewModel>> viewModelFactoryProvider) {
    return new SipFullScreenFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  // The base fragment's presenter is set first, then the factory; if a provider throws, the later
  // member stays unset.
  @Override
  public void injectMembers(SipFullScreenFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.refactor.cameras.sip.viewer.SipFullScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(SipFullScreenFragment instance,
      ViewModelFactory<SipFullScreenPlayerViewModel> viewModelFactory) {
    // A direct assignment, so the fragment's viewModelFactory field must be visible to this
    // package; the value is stored as given, even null.
    instance.viewModelFactory = viewModelFactory;
  }
}
