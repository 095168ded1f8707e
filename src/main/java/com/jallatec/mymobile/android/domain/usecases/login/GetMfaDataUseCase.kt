package com.jallatec.mymobile.android.domain.usecases.login

import com.jallatec.mymobile.android.domain.models.user.MfaDataModel
import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import com.jallatec.mymobile.android.domain.usecases.session.GetUserPasswordUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetUsernameUseCase
import javax.inject.Inject

/**
 * What a device authorization (second factor) needs: whether it is required, and the stored
 * username and password to log in again once it is done. A password that can't be read is empty.
 */
class GetMfaDataUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val getUserPasswordUseCase: GetUserPasswordUseCase,
    private val getUsernameUseCase: GetUsernameUseCase,
) {
    suspend operator fun invoke(): MfaDataModel = MfaDataModel(
        needDeviceAuthorization = loginRepository.getDeviceNeedAuthorization(),
        mfaUsername = getUsernameUseCase(),
        mfaPassword = getUserPasswordUseCase().getOrDefault(""),
    )
}
