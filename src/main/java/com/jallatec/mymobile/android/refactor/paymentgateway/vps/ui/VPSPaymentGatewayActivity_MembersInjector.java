/*
 * Injects fields into a VPSPaymentGatewayActivity that already exists, for Dagger to call after
 * the activity is created. injectMembers resolves three providers on every call and writes the
 * results into the activity: the presenter goes through BaseActivity_MembersInjector into a field
 * declared on the base class, and the view model factory and network manager go straight into
 * fields of this activity, which must therefore be visible to this package.
 */
package com.jallatec.mymobile.android.refactor.paymentgateway.vps.ui;

import androidx.lifecycle.ViewModelProvider;

import com.cylevel.mobile.android.jallatec.di.session.viewmodel.SessionViewModelFactory;
import com.jallatec.mymobile.android.common.base.BaseActivity_MembersInjector;
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager;
import com.jallatec.mymobile.android.presentation.full.vpspaymentgateway.VPSPaymentGatewayContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that one injected field is requested with the SessionViewModelFactory qualifier, namely
 * viewModelFactory.
 */
@QualifierMetadata("com.cylevel.mobile.android.jallatec.di.session.viewmodel.SessionViewModelFactory")
@DaggerGenerated
public final class VPSPaymentGatewayActivity_MembersInjector implements MembersInjector<VPSPaymentGatewayActivity> {
  public final Provider<VPSPaymentGatewayContract.Presenter> presenterProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public VPSPaymentGatewayActivity_MembersInjector(
      Provider<VPSPaymentGatewayContract.Presenter> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<VPSPaymentGatewayActivity> create(
      Provider<VPSPaymentGatewayContract.Presenter> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new VPSPaymentGatewayActivity_MembersInjector(presenterProvider, viewModelFactoryProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(VPSPaymentGatewayActivity instance) {
    // Sets the presenter declared in the base activity first, reusing the base class injector, and
    // then the two fields this activity declares; each provider is asked for a value every time
    // injectMembers runs.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * The SessionViewModelFactory qualifier selects which ViewModelProvider.Factory binding fills
   * this field when several exist.
   */
  @SessionViewModelFactory
  @InjectedFieldSignature("com.jallatec.mymobile.android.refactor.paymentgateway.vps.ui.VPSPaymentGatewayActivity.viewModelFactory")
  public static void injectViewModelFactory(VPSPaymentGatewayActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so the activity field cannot be private; the value is stored as
    // given with no null check.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.refactor.paymentgateway.vps.ui.VPSPaymentGatewayActivity.networkManager")
  public static void injectNetworkManager(VPSPaymentGatewayActivity instance,
      NetworkManager networkManager) {
    // Assigns the network manager field directly, so that field must also be non-private; whatever
    // value is passed, null included, is stored unchanged.
    instance.networkManager = networkManager;
  }
}
