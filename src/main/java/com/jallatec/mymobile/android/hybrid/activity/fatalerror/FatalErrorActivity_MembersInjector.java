/*
 * Dagger members injector for FatalErrorActivity. It holds providers for the presenter and the
 * StoreZipFileUseCase, and injectMembers takes one value from each and writes it into the
 * activity. The presenter is set through the base activity's injector. storeZipFileUseCase is
 * assigned directly by the static injectStoreZipFileUseCase, which can reach that protected field
 * because both classes share a package.
 */
package com.jallatec.mymobile.android.hybrid.activity.fatalerror;

import com.jallatec.mymobile.android.common.base.BaseActivity_MembersInjector;
import com.jallatec.mymobile.android.domain.usecases.storage.StoreZipFileUseCase;
import com.jallatec.mymobile.android.presentation.common.fatalerror.FatalErrorContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FatalErrorActivity_MembersInjector implements MembersInjector<FatalErrorActivity> {
  public final Provider<FatalErrorContract.Presenter> presenterProvider;

  public final Provider<StoreZipFileUseCase> storeZipFileUseCaseProvider;

  public FatalErrorActivity_MembersInjector(
      Provider<FatalErrorContract.Presenter> presenterProvider,
      Provider<StoreZipFileUseCase> storeZipFileUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.storeZipFileUseCaseProvider = storeZipFileUseCaseProvider;
  }

  // Builds a new injector on each call; nothing is cached here.
  public static MembersInjector<FatalErrorActivity> create(
      Provider<FatalErrorContract.Presenter> presenterProvider,
      Provider<StoreZipFileUseCase> storeZipFileUseCaseProvider) {
    return new FatalErrorActivity_MembersInjector(presenterProvider, storeZipFileUseCaseProvider);
  }

  @Override
  public void injectMembers(FatalErrorActivity instance) {
    // Sets the base class presenter first, then this activity's own field. Each provider get may
    // return a shared or a new instance, depending on how that provider is scoped.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectStoreZipFileUseCase(instance, storeZipFileUseCaseProvider.get());
  }

  // Records the fully qualified name of the field this static method writes.
  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.activity.fatalerror.FatalErrorActivity.storeZipFileUseCase")
  public static void injectStoreZipFileUseCase(FatalErrorActivity instance,
      StoreZipFileUseCase storeZipFileUseCase) {
    instance.storeZipFileUseCase = storeZipFileUseCase;
  }
}
