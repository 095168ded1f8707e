package com.jallatec.mymobile.android.presentation.common.login.presenter

import com.jallatec.mymobile.android.domain.usecases.session.SetUserPasswordUseCase
import javax.inject.Inject

/**
 * The use cases the login presenter calls beside the session manager's login.
 */
class LoginUseCases @Inject constructor(
    val setUserPasswordUseCase: SetUserPasswordUseCase,
)
