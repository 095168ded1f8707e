/*
 * Writes the user creation value through the repository; the string is passed on untouched, with
 * no validation here.
 */
package com.jallatec.mymobile.android.domain.usecases.talvonor

import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import javax.inject.Inject

class SetTalvoNorUserCreationInfoUseCase @Inject constructor(
    private val repository: TalvoNorRepository
) {
    operator fun invoke(value: String) = repository.setTalvoNorUserCreationInfo(value)
}
