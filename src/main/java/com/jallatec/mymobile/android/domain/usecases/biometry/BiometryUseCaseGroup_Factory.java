/*
 * Builds BiometryUseCaseGroup for dependency injection. The component hands create() one Provider
 * per use case, and each get() asks every provider for an instance and passes all eight to
 * newInstance, which calls the group's constructor. The factory holds no state beyond the eight
 * providers. Argument order is positional throughout: the constructor, create and newInstance all
 * follow the order of the group's properties. Because all eight types differ, swapping two of them
 * would not compile.
 */
package com.jallatec.mymobile.android.domain.usecases.biometry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata: the group binding is unscoped, and none of its eight inputs
 * needs a qualifier annotation to be matched.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometryUseCaseGroup_Factory implements Factory<BiometryUseCaseGroup> {
  /**
   * Providers are kept instead of instances, so each get() resolves the use cases again at call
   * time. Whether that yields fresh or shared objects depends on how each use case is bound.
   */
  public final Provider<GetBiometryEncryptedUserCredentialsUseCase> getBiometryEncryptedUserCredentialsUseCaseProvider;

  public final Provider<GetBiometryUsernameUseCase> getBiometryUsernameUseCaseProvider;

  public final Provider<CreateBiometryEncryptedUserCredentialsUseCase> createBiometryEncryptedUserCredentialsUseCaseProvider;

  public final Provider<UpdateBiometryEncryptedUserCredentialsUseCase> updateBiometryEncryptedUserCredentialsUseCaseProvider;

  public final Provider<ClearBiometryEncryptedUserCredentialsUseCase> clearBiometryEncryptedUserCredentialsUseCaseProvider;

  public final Provider<GetBiometryActivationModalCounter> getBiometryActivationModalCounterProvider;

  public final Provider<ClearBiometryActivationModalCounter> clearBiometryActivationModalCounterProvider;

  public final Provider<IncreaseBiometryActivationModalCounter> increaseBiometryActivationModalCounterProvider;

  /**
   * Only stores the providers without calling them, so building the factory never constructs a use
   * case or any repository.
   */
  public BiometryUseCaseGroup_Factory(
      Provider<GetBiometryEncryptedUserCredentialsUseCase> getBiometryEncryptedUserCredentialsUseCaseProvider,
      Provider<GetBiometryUsernameUseCase> getBiometryUsernameUseCaseProvider,
      Provider<CreateBiometryEncryptedUserCredentialsUseCase> createBiometryEncryptedUserCredentialsUseCaseProvider,
      Provider<UpdateBiometryEncryptedUserCredentialsUseCase> updateBiometryEncryptedUserCredentialsUseCaseProvider,
      Provider<ClearBiometryEncryptedUserCredentialsUseCase> clearBiometryEncryptedUserCredentialsUseCaseProvider,
      Provider<GetBiometryActivationModalCounter> getBiometryActivationModalCounterProvider,
      Provider<ClearBiometryActivationModalCounter> clearBiometryActivationModalCounterProvider,
      Provider<IncreaseBiometryActivationModalCounter> increaseBiometryActivationModalCounterProvider) {
    this.getBiometryEncryptedUserCredentialsUseCaseProvider = getBiometryEncryptedUserCredentialsUseCaseProvider;
    this.getBiometryUsernameUseCaseProvider = getBiometryUsernameUseCaseProvider;
    this.createBiometryEncryptedUserCredentialsUseCaseProvider = createBiometryEncryptedUserCredentialsUseCaseProvider;
    this.updateBiometryEncryptedUserCredentialsUseCaseProvider = updateBiometryEncryptedUserCredentialsUseCaseProvider;
    this.clearBiometryEncryptedUserCredentialsUseCaseProvider = clearBiometryEncryptedUserCredentialsUseCaseProvider;
    this.getBiometryActivationModalCounterProvider = getBiometryActivationModalCounterProvider;
    this.clearBiometryActivationModalCounterProvider = clearBiometryActivationModalCounterProvider;
    this.increaseBiometryActivationModalCounterProvider = increaseBiometryActivationModalCounterProvider;
  }

  @Override
  public BiometryUseCaseGroup get() {
    // Each call returns a new BiometryUseCaseGroup, because newInstance always runs the
    // constructor. Java evaluates the arguments left to right, so the providers are asked in
    // declaration order, from the credentials getter to the counter increaser. If any provider
    // throws, the exception leaves get() and no group is built.
    return newInstance(getBiometryEncryptedUserCredentialsUseCaseProvider.get(), getBiometryUsernameUseCaseProvider.get(), createBiometryEncryptedUserCredentialsUseCaseProvider.get(), updateBiometryEncryptedUserCredentialsUseCaseProvider.get(), clearBiometryEncryptedUserCredentialsUseCaseProvider.get(), getBiometryActivationModalCounterProvider.get(), clearBiometryActivationModalCounterProvider.get(), increaseBiometryActivationModalCounterProvider.get());
  }

  /**
   * Static entry used when wiring the graph; it passes straight through to the constructor and
   * keeps the same eight-argument order.
   */
  public static BiometryUseCaseGroup_Factory create(
      Provider<GetBiometryEncryptedUserCredentialsUseCase> getBiometryEncryptedUserCredentialsUseCaseProvider,
      Provider<GetBiometryUsernameUseCase> getBiometryUsernameUseCaseProvider,
      Provider<CreateBiometryEncryptedUserCredentialsUseCase> createBiometryEncryptedUserCredentialsUseCaseProvider,
      Provider<UpdateBiometryEncryptedUserCredentialsUseCase> updateBiometryEncryptedUserCredentialsUseCaseProvider,
      Provider<ClearBiometryEncryptedUserCredentialsUseCase> clearBiometryEncryptedUserCredentialsUseCaseProvider,
      Provider<GetBiometryActivationModalCounter> getBiometryActivationModalCounterProvider,
      Provider<ClearBiometryActivationModalCounter> clearBiometryActivationModalCounterProvider,
      Provider<IncreaseBiometryActivationModalCounter> increaseBiometryActivationModalCounterProvider) {
    return new BiometryUseCaseGroup_Factory(getBiometryEncryptedUserCredentialsUseCaseProvider, getBiometryUsernameUseCaseProvider, createBiometryEncryptedUserCredentialsUseCaseProvider, updateBiometryEncryptedUserCredentialsUseCaseProvider, clearBiometryEncryptedUserCredentialsUseCaseProvider, getBiometryActivationModalCounterProvider, clearBiometryActivationModalCounterProvider, increaseBiometryActivationModalCounterProvider);
  }

  /**
   * Builds the group from ready instances for callers that already hold the use cases. As a Kotlin
   * data class, the result equals another group only when each property is equal, which for these
   * plain use case classes means the same objects.
   */
  public static BiometryUseCaseGroup newInstance(
      GetBiometryEncryptedUserCredentialsUseCase getBiometryEncryptedUserCredentialsUseCase,
      GetBiometryUsernameUseCase getBiometryUsernameUseCase,
      CreateBiometryEncryptedUserCredentialsUseCase createBiometryEncryptedUserCredentialsUseCase,
      UpdateBiometryEncryptedUserCredentialsUseCase updateBiometryEncryptedUserCredentialsUseCase,
      ClearBiometryEncryptedUserCredentialsUseCase clearBiometryEncryptedUserCredentialsUseCase,
      GetBiometryActivationModalCounter getBiometryActivationModalCounter,
      ClearBiometryActivationModalCounter clearBiometryActivationModalCounter,
      IncreaseBiometryActivationModalCounter increaseBiometryActivationModalCounter) {
    return new BiometryUseCaseGroup(getBiometryEncryptedUserCredentialsUseCase, getBiometryUsernameUseCase, createBiometryEncryptedUserCredentialsUseCase, updateBiometryEncryptedUserCredentialsUseCase, clearBiometryEncryptedUserCredentialsUseCase, getBiometryActivationModalCounter, clearBiometryActivationModalCounter, increaseBiometryActivationModalCounter);
  }
}
