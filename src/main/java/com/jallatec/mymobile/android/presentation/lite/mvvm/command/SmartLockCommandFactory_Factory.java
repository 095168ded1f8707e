/*
 * Supplies SmartLockCommandFactory objects by holding providers for the lock, unlock and open-door
 * use cases and resolving all three on every get(). Construction goes through the static
 * newInstance(), which both get() and direct callers reach. The providers are only stored until
 * get() runs, so a null provider throws a NullPointerException at get() and not when this factory
 * is built.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.command;

import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeLockSmartLockUseCase;
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeOpenDoorUseCase;
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeUnlockSmartLockUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmartLockCommandFactory_Factory implements Factory<SmartLockCommandFactory> {
  public final Provider<LiteModeLockSmartLockUseCase> lockUseCaseProvider;

  public final Provider<LiteModeUnlockSmartLockUseCase> unlockUseCaseProvider;

  public final Provider<LiteModeOpenDoorUseCase> openDoorUseCaseProvider;

  // Stores the providers without checking or resolving them, so building this factory never
  // creates a use case.
  public SmartLockCommandFactory_Factory(
      Provider<LiteModeLockSmartLockUseCase> lockUseCaseProvider,
      Provider<LiteModeUnlockSmartLockUseCase> unlockUseCaseProvider,
      Provider<LiteModeOpenDoorUseCase> openDoorUseCaseProvider) {
    this.lockUseCaseProvider = lockUseCaseProvider;
    this.unlockUseCaseProvider = unlockUseCaseProvider;
    this.openDoorUseCaseProvider = openDoorUseCaseProvider;
  }

  // Queries the providers in argument order (lock, then unlock, then open door) and wraps the
  // results in a new SmartLockCommandFactory. Whether two calls share the same use case objects is
  // decided by the providers, not here.
  @Override
  public SmartLockCommandFactory get() {
    return newInstance(lockUseCaseProvider.get(), unlockUseCaseProvider.get(), openDoorUseCaseProvider.get());
  }

  public static SmartLockCommandFactory_Factory create(
      Provider<LiteModeLockSmartLockUseCase> lockUseCaseProvider,
      Provider<LiteModeUnlockSmartLockUseCase> unlockUseCaseProvider,
      Provider<LiteModeOpenDoorUseCase> openDoorUseCaseProvider) {
    return new SmartLockCommandFactory_Factory(lockUseCaseProvider, unlockUseCaseProvider, openDoorUseCaseProvider);
  }

  // Parameter order matches the constructor, and all three types differ, so a mix-up fails to
  // compile.
  public static SmartLockCommandFactory newInstance(LiteModeLockSmartLockUseCase lockUseCase,
      LiteModeUnlockSmartLockUseCase unlockUseCase, LiteModeOpenDoorUseCase openDoorUseCase) {
    return new SmartLockCommandFactory(lockUseCase, unlockUseCase, openDoorUseCase);
  }
}
