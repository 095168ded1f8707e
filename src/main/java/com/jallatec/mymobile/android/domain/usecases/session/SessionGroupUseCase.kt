package com.jallatec.mymobile.android.domain.usecases.session

import javax.inject.Inject

/**
 * The use cases of the stored user password, handed on together.
 */
class SessionGroupUseCase @Inject constructor(
    val setUserPasswordUseCase: SetUserPasswordUseCase,
    val getUserPasswordUseCase: GetUserPasswordUseCase,
    val deleteUserPasswordUseCase: DeleteUserPasswordUseCase,
    val checkUserPasswordExistUseCase: CheckUserPasswordExistUseCase,
)
