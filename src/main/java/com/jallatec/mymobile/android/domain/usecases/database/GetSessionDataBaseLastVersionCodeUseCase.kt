/*
 * Returns the session database version code straight from the repository, synchronously on the
 * caller's thread, unlike the credential use cases.
 */
package com.jallatec.mymobile.android.domain.usecases.database

import com.jallatec.mymobile.android.domain.repositories.DataBaseRepository
import javax.inject.Inject

class GetSessionDataBaseLastVersionCodeUseCase @Inject constructor(
    private val dataBaseRepository: DataBaseRepository
) {
    operator fun invoke(): Int {
        return  dataBaseRepository.getSessionDataBaseLastVersionCode()
    }
}
