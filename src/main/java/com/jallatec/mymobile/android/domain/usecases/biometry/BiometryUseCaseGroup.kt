package com.jallatec.mymobile.android.domain.usecases.biometry

import javax.inject.Inject

/**
 * The biometry use cases, injected together as one dependency of the biometry manager.
 */
data class BiometryUseCaseGroup @Inject constructor(
    val getBiometryEncryptedUserCredentialsUseCase: GetBiometryEncryptedUserCredentialsUseCase,
    val getBiometryUsernameUseCase: GetBiometryUsernameUseCase,
    val createBiometryEncryptedUserCredentialsUseCase: CreateBiometryEncryptedUserCredentialsUseCase,
    val updateBiometryEncryptedUserCredentialsUseCase: UpdateBiometryEncryptedUserCredentialsUseCase,
    val clearBiometryEncryptedUserCredentialsUseCase: ClearBiometryEncryptedUserCredentialsUseCase,
    val getBiometryActivationModalCounter: GetBiometryActivationModalCounter,
    val clearBiometryActivationModalCounter: ClearBiometryActivationModalCounter,
    val increaseBiometryActivationModalCounter: IncreaseBiometryActivationModalCounter,
)
