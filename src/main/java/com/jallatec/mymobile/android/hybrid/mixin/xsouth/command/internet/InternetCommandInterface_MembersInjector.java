/*
 * Fills the five dependency fields of an InternetCommandInterface after that object already
 * exists, as Dagger members injection. The constructor or create stores one Provider per
 * dependency. injectMembers asks each Provider for a value in a fixed order (storage use case, app
 * info, share, download, open-view) and hands each value to a static inject method that assigns
 * one field on the instance. Those static methods can also be called alone to set a single field.
 * The target fields are assigned directly, so they must be reachable from this package.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet;

import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;
import com.jallatec.mymobile.android.domain.usecases.storage.StoreFileDataUseCase;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.download.InternetDownloadCommandManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.open.InternetOpenViewCommandManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.share.InternetShareCommandManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InternetCommandInterface_MembersInjector implements MembersInjector<InternetCommandInterface> {
  /**
   * Providers are kept unresolved and get() runs only inside injectMembers, so each injection asks
   * every Provider again; whether that yields a new or a shared object depends on the Provider's
   * binding.
   */
  public final Provider<StoreFileDataUseCase> storeFileDataUseCaseProvider;

  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<InternetShareCommandManager> internetShareCommandManagerProvider;

  public final Provider<InternetDownloadCommandManager> internetDownloadCommandManagerProvider;

  public final Provider<InternetOpenViewCommandManager> internetOpenViewCommandManagerProvider;

  public InternetCommandInterface_MembersInjector(
      Provider<StoreFileDataUseCase> storeFileDataUseCaseProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<InternetShareCommandManager> internetShareCommandManagerProvider,
      Provider<InternetDownloadCommandManager> internetDownloadCommandManagerProvider,
      Provider<InternetOpenViewCommandManager> internetOpenViewCommandManagerProvider) {
    this.storeFileDataUseCaseProvider = storeFileDataUseCaseProvider;
    this.appInfoProvider = appInfoProvider;
    this.internetShareCommandManagerProvider = internetShareCommandManagerProvider;
    this.internetDownloadCommandManagerProvider = internetDownloadCommandManagerProvider;
    this.internetOpenViewCommandManagerProvider = internetOpenViewCommandManagerProvider;
  }

  /**
   * Static entry point that only wraps the constructor, taking the same five Providers in the same
   * order.
   */
  public static MembersInjector<InternetCommandInterface> create(
      Provider<StoreFileDataUseCase> storeFileDataUseCaseProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<InternetShareCommandManager> internetShareCommandManagerProvider,
      Provider<InternetDownloadCommandManager> internetDownloadCommandManagerProvider,
      Provider<InternetOpenViewCommandManager> internetOpenViewCommandManagerProvider) {
    return new InternetCommandInterface_MembersInjector(storeFileDataUseCaseProvider, appInfoProvider, internetShareCommandManagerProvider, internetDownloadCommandManagerProvider, internetOpenViewCommandManagerProvider);
  }

  /**
   * Resolves and assigns one dependency at a time, in declaration order. If a get() throws, the
   * fields assigned before it keep their new values and the later fields keep whatever they held
   * before.
   */
  @Override
  public void injectMembers(InternetCommandInterface instance) {
    injectStoreFileDataUseCase(instance, storeFileDataUseCaseProvider.get());
    injectAppInfoProvider(instance, appInfoProvider.get());
    injectInternetShareCommandManager(instance, internetShareCommandManagerProvider.get());
    injectInternetDownloadCommandManager(instance, internetDownloadCommandManagerProvider.get());
    injectInternetOpenViewCommandManager(instance, internetOpenViewCommandManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument overwrites any earlier value.
   */
  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface.storeFileDataUseCase")
  public static void injectStoreFileDataUseCase(InternetCommandInterface instance,
      StoreFileDataUseCase storeFileDataUseCase) {
    instance.storeFileDataUseCase = storeFileDataUseCase;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface.appInfoProvider")
  public static void injectAppInfoProvider(InternetCommandInterface instance,
      AppInfoProvider appInfoProvider) {
    instance.appInfoProvider = appInfoProvider;
  }

  /**
   * Writes the instance's shareCommandManager field; the download and open-view methods below do
   * the same with downloadCommandManager and openViewCommandManager.
   */
  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface.internetShareCommandManager")
  public static void injectInternetShareCommandManager(InternetCommandInterface instance,
      InternetShareCommandManager internetShareCommandManager) {
    instance.shareCommandManager = internetShareCommandManager;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface.internetDownloadCommandManager")
  public static void injectInternetDownloadCommandManager(InternetCommandInterface instance,
      InternetDownloadCommandManager internetDownloadCommandManager) {
    instance.downloadCommandManager = internetDownloadCommandManager;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface.internetOpenViewCommandManager")
  public static void injectInternetOpenViewCommandManager(InternetCommandInterface instance,
      InternetOpenViewCommandManager internetOpenViewCommandManager) {
    instance.openViewCommandManager = internetOpenViewCommandManager;
  }
}
