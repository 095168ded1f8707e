/*
 * Declares the smart-lock operations for an installation: listing its locks and its devices list,
 * then locking, unlocking or opening a lock by id and reading one or all lock statuses. Every call
 * that takes an installation returns an RxJava Single of one result. getCurrentDevicesList reads
 * back the list without a Single, and clearDevices empties it, so a read after a clear gives null
 * until getDevicesList runs again.
 */
package com.jallatec.mymobile.android.domain.repositories

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.smartlock.DevicesListResponseModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel

import io.reactivex.Single

interface SmartLockRepository {
    fun getSmartLocks(installation: InstallationModel): Single<List<SmartLockModel>>
    fun getDevicesList(installation: InstallationModel): Single<DevicesListResponseModel>
    /** The devices list last fetched, or null when none was fetched since the last clear. */
    fun getCurrentDevicesList(): DevicesListResponseModel?
    fun clearDevices()
    /**
     * Lock, unlock, status and open-door calls take the same installation plus lock id pair and
     * each emit a single SmartLockModel.
     */
    fun lockSmartLock(installation: InstallationModel, smartLockId: String): Single<SmartLockModel>
    fun unlockSmartLock(installation: InstallationModel, smartLockId: String): Single<SmartLockModel>
    fun getSmartLockStatus(installation: InstallationModel, smartLockId: String): Single<SmartLockModel>
    fun getAllSmartLocksStatus(installation: InstallationModel): Single<List<SmartLockModel>>
    fun openDoor(installation: InstallationModel, smartLockId: String): Single<SmartLockModel>
}
