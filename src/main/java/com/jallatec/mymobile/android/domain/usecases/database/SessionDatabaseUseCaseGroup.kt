package com.jallatec.mymobile.android.domain.usecases.database

import javax.inject.Inject

/**
 * The use cases the encrypted session database needs while it opens, injected as one dependency.
 */
data class SessionDatabaseUseCaseGroup @Inject constructor(
    val retrieveEncryptedDatabasePasswordUseCase: RetrieveEncryptedDatabasePasswordUseCase,
)
