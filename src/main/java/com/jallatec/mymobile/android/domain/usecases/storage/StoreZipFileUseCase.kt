/*
 * Passes a zip file to the storage repository and returns its answer unchanged, null included.
 */
package com.jallatec.mymobile.android.domain.usecases.storage

import com.jallatec.mymobile.android.domain.repositories.StorageRepository
import java.io.File
import javax.inject.Inject

class StoreZipFileUseCase @Inject constructor(
    private val repository: StorageRepository
) {
    operator fun invoke(file: File): String? = repository.storeZip(file)
}
