/*
 * Stores the session database version code through the repository exactly as given, without
 * validation, on the caller's thread.
 */
package com.jallatec.mymobile.android.domain.usecases.database

import com.jallatec.mymobile.android.domain.repositories.DataBaseRepository
import javax.inject.Inject

class SetSessionDataBaseLastVersionCodeUseCase @Inject constructor(
    private val dataBaseRepository: DataBaseRepository
) {
    operator fun invoke(data: Int) {
        dataBaseRepository.setSessionDataBaseLastVersionCode(data)
    }
}
