/*
 * Bundles the four session database use cases into one injectable value; only the credential pair
 * uses encryption and the IO dispatcher.
 */
package com.jallatec.mymobile.android.domain.usecases.database

import javax.inject.Inject

data class SessionDataBaseUseCaseGroup @Inject constructor(
    val getSessionDataBaseCredentialUseCase: GetSessionDataBaseCredentialUseCase,
    val setSessionDataBaseCredentialUseCase: SetSessionDataBaseCredentialUseCase,
    val getSessionDataBaseLastVersionCodeUseCase: GetSessionDataBaseLastVersionCodeUseCase,
    val setSessionDataBaseLastVersionCodeUseCase: SetSessionDataBaseLastVersionCodeUseCase
)
