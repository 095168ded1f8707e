/*
 * Wraps smart lock queries to a GraphQL data source as RxJava Singles for one installation. Each
 * call first checks hasSmartLockService. If it passes, the suspend query runs inside rxSingle, a
 * null result becomes an ApiError, and the Single goes through
 * dataErrorHandlerUtils.manageErrorCode. If it fails, list queries return empty results, while
 * calls that need a single lock emit SmartLockServiceNotAvailableError. The last devices list that
 * loaded successfully is kept in memory, so later code can read it without another query.
 */
package com.jallatec.mymobile.android.data.repositories.smartlock

import com.jallatec.mymobile.android.data.datasources.graphql.SmartLockGraphQLDataSource
import com.jallatec.mymobile.android.data.utils.DataErrorHandlerUtils
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.smartlock.DevicesListResponseModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository
import com.jallatec.mymobile.android.domain.utils.hasSmartLockService
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

class SmartLockRepositoryImpl @Inject constructor(
    private val smartLockGraphQLDataSource: SmartLockGraphQLDataSource,
    private val dataErrorHandlerUtils: DataErrorHandlerUtils
) : SmartLockRepository {

    /**
     * Written from doOnSuccess, on whatever thread the Single succeeds on, and read through
     * getCurrentDevicesList from other threads, so it is volatile to make the newest reference
     * visible. It is null before any successful load and after clearDevices.
     */
    @Volatile
    private var currentDevicesList: DevicesListResponseModel? = null

    override fun getCurrentDevicesList(): DevicesListResponseModel? = currentDevicesList

    /**
     * Until another getDevicesList succeeds, getCurrentDevicesList returns null.
     */
    override fun clearDevices() {
        currentDevicesList = null
    }

    override fun getDevicesList(installation: InstallationModel): Single<DevicesListResponseModel> {
        // Built on every call, but used only when the service is missing. It is not stored, so the
        // cached list keeps its earlier value in that case.
        val emptyList = DevicesListResponseModel(
            result = "",
            devices = listOf()
        )

        return if (installation.hasSmartLockService()) {
            // Because doOnSuccess comes after manageErrorCode, the cache changes only when the
            // whole chain succeeds; a failed load leaves the previous list in place.
            dataErrorHandlerUtils.manageErrorCode(
                rxSingle {
                    // rxSingle runs this suspend call when the Single is subscribed to. Since a
                    // Single cannot emit null, a null result is turned into ApiError.
                    smartLockGraphQLDataSource.getDevicesList(
                        installation.number,
                        installation.panel
                    ) ?: throw ApiError()
                }
            ).doOnSuccess { currentDevicesList = it }
        } else {
            Single.just(emptyList)
        }
    }

    override fun getSmartLocks(installation: InstallationModel): Single<List<SmartLockModel>> {
        val emptyList = listOf<SmartLockModel>()

        // Without the service this emits an empty list rather than an error, so callers see no
        // locks.
        return if (installation.hasSmartLockService()) {
            dataErrorHandlerUtils.manageErrorCode(
                rxSingle {
                    smartLockGraphQLDataSource.getSmartLocks(
                        installation.number,
                        installation.panel
                    ) ?: throw ApiError()
                }
            )
        } else {
            Single.just(emptyList)
        }
    }

    override fun getSmartLockStatus(
        installation: InstallationModel,
        smartLockId: String
    ): Single<SmartLockModel> {

        return if (installation.hasSmartLockService()) {
            dataErrorHandlerUtils.manageErrorCode(
                rxSingle {
                    // The status query sends the installation number and lock id but no panel,
                    // unlike the lock and unlock calls.
                    smartLockGraphQLDataSource.getSmartLockStatus(
                        installation.number,
                        smartLockId
                    ) ?: throw ApiError()
                }
            )
        } else {
            // With no model to return, calls for one lock fail with this error type instead of an
            // empty value.
            Single.error(ApiError(ApiErrorType.SmartLockServiceNotAvailableError))
        }
    }

    override fun getAllSmartLocksStatus(installation: InstallationModel): Single<List<SmartLockModel>> {
        val emptyList = listOf<SmartLockModel>()

        return if (installation.hasSmartLockService()) {
            dataErrorHandlerUtils.manageErrorCode(
                rxSingle {
                    // Only the installation number is sent for this query.
                    smartLockGraphQLDataSource.getAllSmartLocksStatus(
                        installation.number
                    ) ?: throw ApiError()
                }
            )
        } else {
            Single.just(emptyList)
        }
    }

    override fun lockSmartLock(
        installation: InstallationModel,
        smartLockId: String
    ): Single<SmartLockModel> {

        return if (installation.hasSmartLockService()) {
            dataErrorHandlerUtils.manageErrorCode(
                rxSingle {
                    // The panel is passed as the third argument, after the lock id.
                    smartLockGraphQLDataSource.lockSmartLock(
                        installation.number,
                        smartLockId,
                        installation.panel
                    ) ?: throw ApiError()
                }
            )
        } else {
            Single.error(ApiError(ApiErrorType.SmartLockServiceNotAvailableError))
        }
    }

    override fun unlockSmartLock(
        installation: InstallationModel,
        smartLockId: String
    ): Single<SmartLockModel> {

        return if (installation.hasSmartLockService()) {
            dataErrorHandlerUtils.manageErrorCode(
                rxSingle {
                    smartLockGraphQLDataSource.unlockSmartLock(
                        installation.number,
                        smartLockId,
                        installation.panel
                    ) ?: throw ApiError()
                }
            )
        } else {
            Single.error(ApiError(ApiErrorType.SmartLockServiceNotAvailableError))
        }
    }

    override fun openDoor(
        installation: InstallationModel,
        smartLockId: String
    ): Single<SmartLockModel> {
        // Has no query of its own, so it has the same service check, errors and result as
        // unlockSmartLock.
        return unlockSmartLock(installation, smartLockId)
    }
}
