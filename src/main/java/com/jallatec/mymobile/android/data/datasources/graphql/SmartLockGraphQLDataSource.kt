/*
 * Suspending GraphQL contract for the smart locks of an installation identified by numinst. Lock,
 * unlock and both list calls also need a panel, while the status reads do not. Every result is
 * nullable, including the List results, so callers must check for null before iterating.
 */
package com.jallatec.mymobile.android.data.datasources.graphql

import com.jallatec.mymobile.android.domain.models.smartlock.DevicesListResponseModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel

interface SmartLockGraphQLDataSource {
    suspend fun lockSmartLock(
        numinst: String,
        smartLockId: String,
        panel: String
    ): SmartLockModel?

    suspend fun unlockSmartLock(
        numinst: String,
        smartLockId: String,
        panel: String
    ): SmartLockModel?

    suspend fun getSmartLockStatus(
        numinst: String,
        smartLockId: String
    ): SmartLockModel?

    suspend fun getAllSmartLocksStatus(
        numinst: String
    ): List<SmartLockModel>?

    suspend fun getDevicesList(
        numinst: String,
        panel: String,
    ): DevicesListResponseModel?

    suspend fun getSmartLocks(
        numinst: String,
        panel: String
    ): List<SmartLockModel>?
}
