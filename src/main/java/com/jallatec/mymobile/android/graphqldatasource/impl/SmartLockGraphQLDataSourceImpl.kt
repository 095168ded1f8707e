/*
 * Reads and changes smart lock state for an installation through GraphQL queries and mutations,
 * and turns GraphQL errors and error-marked `res` fields into ApiError. Lock and unlock run one
 * fixed sequence inside a single 60-second timeout. First, a change-mode mutation returns a
 * reference id. Next, the status query is polled with that id until it stops answering WAIT.
 * Finally, the lock's current mode is read repeatedly until it shows the expected open or closed
 * status. The listing and status methods are single requests, and no mutable state is kept between
 * calls.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.apollographql.apollo.api.Optional
import com.jallatec.mymobile.android.data.datasources.graphql.SmartLockGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.smartlock.DevicesListResponseModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.extensions.containsErrorMessage
import com.jallatec.mymobile.android.graphqldatasource.helpers.GraphQLErrorHandler
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.smartlock.DevicesListResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.smartlock.SmartLockStatusResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockMode
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSChangeSmartlockModeStatus
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * apiClient is a dagger Lazy, so the GraphQLClient is created on the first get() call rather than
 * at injection, and each request fetches the client through it again.
 */
@Suppress("TooGenericExceptionCaught")
class SmartLockGraphQLDataSourceImpl @Inject constructor(
    private val smartLockStatusResponseMapper: SmartLockStatusResponseMapper,
    private val devicesListResponseMapper: DevicesListResponseMapper,
    private val apiErrorMapper: ApiErrorMapper,
    private val apiClient: Lazy<GraphQLClient>,
    private val logProvider: VsLogProvider
) : SmartLockGraphQLDataSource {

    /**
     * Returns at most one model, because the whole current-mode response goes to the mapper once
     * with "*" in place of a lock id; a null mapper result also yields an empty list.
     */
    override suspend fun getAllSmartLocksStatus(numinst: String): List<SmartLockModel> {
        logProvider.d(LOG_TAG, "getAllSmartLocksStatus: numinst=$numinst")

        val response = apiClient.get().client
            .query(XSGetLockCurrentMode(numinst))
            .execute()
        // Only the first GraphQL error becomes the thrown exception; unlike getSmartLockStatus,
        // the `res` field is not checked here.
        if (response.hasErrors()) throw GraphQLErrorHandler.mapFirstError(response.errors, apiErrorMapper)
        // Missing data gives an empty list.
        return response.data?.let { listOfNotNull(smartLockStatusResponseMapper.map(Pair(it, "*"))) } ?: emptyList()
    }

    override suspend fun getDevicesList(numinst: String, panel: String): DevicesListResponseModel {
        logProvider.d(LOG_TAG, "getDevicesList: numinst=$numinst, panel=$panel")

        val response = apiClient.get().client
            .query(XSDeviceList(numinst, panel))
            .execute()

        if (response.hasErrors()) {
            throw GraphQLErrorHandler.mapFirstError(response.errors, apiErrorMapper)
        }

        // A device list whose res carries an error message is thrown with that res text as its
        // message; a null list, or a null mapper result, falls through to the empty model below.
        response.data?.xSDeviceList?.let { deviceList ->
            if (deviceList.res.containsErrorMessage()) {
                throw ApiError(ApiErrorType.SmartLockDefaultError, deviceList.res)
            }
            // The whole response data, not only deviceList, is handed to the mapper; the non-local
            // return ends the method as soon as mapping succeeds.
            devicesListResponseMapper.map(response.data)?.let { return it }
        }

        // Reached when data, xSDeviceList or the mapped result is null, so callers such as
        // getSmartLocks see no devices instead of an error.
        return DevicesListResponseModel("", emptyList())
    }

    /**
     * Runs the same installation-wide query as getAllSmartLocksStatus and lets the mapper pick the
     * lock matching smartLockId; verifySmartLockOperationResult calls this once per check.
     */
    override suspend fun getSmartLockStatus(numinst: String, smartLockId: String): SmartLockModel {
        logProvider.d(LOG_TAG, "getSmartLockStatus: numinst=$numinst, smartLockId=$smartLockId")

        val response = apiClient.get().client
            .query(XSGetLockCurrentMode(numinst))
            .execute()

        if (response.hasErrors()) {
            throw GraphQLErrorHandler.mapFirstError(response.errors, apiErrorMapper)
        }

        response.data?.xSGetLockCurrentMode?.let { lockCurrentMode ->
            if (lockCurrentMode.res.containsErrorMessage()) {
                // Unlike the other error paths, this error carries no message text.
                throw ApiError(ApiErrorType.SmartLockDefaultError)
            }
            smartLockStatusResponseMapper.map(Pair(response.data, smartLockId))?.let { return it }
        }

        // Reached when data or xSGetLockCurrentMode is null, or when the mapper returns null for
        // this id.
        throw ApiError()
    }

    override suspend fun getSmartLocks(numinst: String, panel: String): List<SmartLockModel> {
        logProvider.d(LOG_TAG, "getSmartLocks: numinst=$numinst, panel=$panel")

        // Any ApiError from getDevicesList propagates unchanged, and an empty device list gives an
        // empty result.
        val devicesList = getDevicesList(numinst, panel)

        // Only active devices of type "DR" become models; no status query is made, so each one
        // reports UNKNOWN and is marked available, with id and deviceId both set from device.id.
        return devicesList.devices
            .filter { it.type == "DR" && it.isActive }
            .map { device ->
                SmartLockModel(
                    id = device.id,
                    deviceId = device.id,
                    name = device.name,
                    status = SmartLockStatusModel.UNKNOWN,
                    isAvailable = true
                )
            }
    }

    override suspend fun lockSmartLock(numinst: String, smartLockId: String, panel: String): SmartLockModel {
        logProvider.d(LOG_TAG, "lockSmartLock: numinst=$numinst, smartLockId=$smartLockId")

        // 60 seconds becomes 60000 ms for withTimeout.
        val timeoutMillis = SMART_LOCK_OPERATION_TIMEOUT_SECONDS * 1000L

        return try {
            // withTimeout cancels the block at any suspension point, including the delays inside
            // polling and verification; errors other than the timeout propagate unchanged.
            withTimeout(timeoutMillis) {
                // The order is required: the mutation's reference id feeds the status poll, and
                // verification starts only after polling returns without throwing.
                val referenceId = executeChangeSmartLockMode(numinst, panel, smartLockId, lock = true)
                pollOperationStatus(numinst, referenceId, panel, smartLockId)
                val verifiedLock = verifySmartLockOperationResult(
                    numinst,
                    smartLockId,
                    expectedStatus = SmartLockStatusModel.CLOSE
                )
                verifiedLock
            }
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is converted into an ApiError, so callers get the same
            // error type as for other failures instead of a cancellation.
            logProvider.e(LOG_TAG, "lockSmartLock: Operation timed out after $SMART_LOCK_OPERATION_TIMEOUT_SECONDS seconds")
            throw ApiError(
                ApiErrorType.SmartLockOperationTimeoutError,
                "Lock operation timed out after $SMART_LOCK_OPERATION_TIMEOUT_SECONDS seconds"
            )
        }
    }

    /**
     * Mirrors lockSmartLock, with lock = false and OPEN as the status to verify.
     */
    override suspend fun unlockSmartLock(numinst: String, smartLockId: String, panel: String): SmartLockModel {
        logProvider.d(LOG_TAG, "unlockSmartLock: numinst=$numinst, smartLockId=$smartLockId")

        val timeoutMillis = SMART_LOCK_OPERATION_TIMEOUT_SECONDS * 1000L

        return try {
            withTimeout(timeoutMillis) {
                val referenceId = executeChangeSmartLockMode(numinst, panel, smartLockId, lock = false)
                pollOperationStatus(numinst, referenceId, panel, smartLockId)
                val verifiedLock = verifySmartLockOperationResult(
                    numinst,
                    smartLockId,
                    expectedStatus = SmartLockStatusModel.OPEN
                )
                verifiedLock
            }
        } catch (e: TimeoutCancellationException) {
            logProvider.e(LOG_TAG, "unlockSmartLock: Operation timed out after $SMART_LOCK_OPERATION_TIMEOUT_SECONDS seconds")
            throw ApiError(
                ApiErrorType.SmartLockOperationTimeoutError,
                "Unlock operation timed out after $SMART_LOCK_OPERATION_TIMEOUT_SECONDS seconds"
            )
        }
    }

    /**
     * Sends the mode-change mutation with device type "DR" and the lock flag, and returns the
     * reference id that pollOperationStatus uses to follow the operation.
     */
    private suspend fun executeChangeSmartLockMode(
        numinst: String,
        panel: String,
        smartLockId: String,
        lock: Boolean
    ): String {
        val response = apiClient.get().client
            .mutation(
                XSChangeSmartlockMode(
                    numinst,
                    panel,
                    smartLockId,
                    "DR",
                    lock
                )
            )
            .execute()

        if (response.hasErrors()) {
            throw GraphQLErrorHandler.mapFirstError(response.errors, apiErrorMapper)
        }

        response.data?.xSChangeSmartlockMode?.let { changeMode ->
            if (changeMode.res.containsErrorMessage()) {
                // The thrown error carries msg rather than res as its message.
                throw ApiError(
                    errorType = ApiErrorType.SmartLockDefaultError,
                    message = changeMode.msg
                )
            }
            // A null referenceId becomes an empty string, which is still passed on to the status
            // poll.
            return changeMode.referenceId ?: ""
        }

        // Reached when data or xSChangeSmartlockMode is null.
        throw ApiError()
    }

    /**
     * Queries the change status up to MAX_RETRIES times and sends the attempt index with each
     * request. Every outcome is signalled by a throw or a return inside the try. WAIT throws
     * AlarmManagerWaitError so that the catch below decides between waiting and giving up.
     * Example: 20 WAIT answers give 19 delays of 2500 ms (47.5 s plus request time) and then
     * AlarmManagerTimeoutError, unless the outer 60-second timeout ends it first.
     */
    @Suppress("NestedBlockDepth")
    private suspend fun pollOperationStatus(
        numinst: String,
        referenceId: String,
        panel: String,
        smartLockId: String
    ): String {
        for (attempt in 0 until MAX_RETRIES) {
            try {
                val response = apiClient.get().client
                    .query(XSChangeSmartlockModeStatus(numinst, panel, referenceId, Optional.presentIfNotNull(smartLockId), Optional.presentIfNotNull(attempt)))
                    .execute()

                if (response.hasErrors()) {
                    throw GraphQLErrorHandler.mapFirstError(response.errors, apiErrorMapper)
                }

                // A missing status object is thrown as a generic ApiError; it is not a wait error,
                // so it leaves the loop at once.
                val status = response.data?.xSChangeSmartlockModeStatus ?: throw ApiError()
                // This check runs before the when, so a res carrying an error message never
                // reaches the WAIT or OK branches.
                if (status.res.containsErrorMessage()) {
                    throw ApiError(
                        errorType = ApiErrorType.SmartLockDefaultError,
                        message = status.msg
                    )
                }
                when {
                    // res=WAIT means the operation is still in progress, will retry
                    status.res == "WAIT" -> {
                        logProvider.d(
                            LOG_TAG,
                            "pollOperationStatus: Operation still in progress, will retry"
                        )
                        throw ApiError(ApiErrorType.AlarmManagerWaitError)
                    }

                    // Any res other than WAIT or OK ends polling at once with
                    // SmartLockOperationTimeoutError.
                    status.res != "OK" -> {
                        logProvider.e(
                            LOG_TAG,
                            "pollOperationStatus: Unexpected status: ${status.status}"
                        )
                        throw ApiError(ApiErrorType.SmartLockOperationTimeoutError)
                    }

                    // res=OK but msg indicates alarm-manager couldn't find status yet
                    // This is treated as success but will be verified in the next step
                    status.msg == "alarm-manager.error_status_not_found" -> {
                        // This exact message must stay ahead of the broader alarm-manager match
                        // below, which would otherwise turn it into an error; the empty return
                        // leaves the verdict to verifySmartLockOperationResult.
                        logProvider.w(
                            LOG_TAG,
                            "pollOperationStatus: Status not found in alarm-manager, treating " +
                                "as success but will verify in next step"
                        )
                        return ""
                    }

                    // res=OK but msg indicates actual error with alarm-manager
                    status.msg?.contains("alarm-manager", ignoreCase = true) == true -> {
                        // The match ignores case, so any other OK answer whose msg mentions
                        // alarm-manager is an error; a null msg skips this branch.
                        logProvider.e(
                            LOG_TAG,
                            "pollOperationStatus: OK with alarm-manager error: ${status.msg}"
                        )
                        throw ApiError(
                            errorType = ApiErrorType.SmartLockDefaultError,
                            message = status.msg
                        )
                    }

                    // res=OK means operation completed successfully
                    else -> {
                        logProvider.d(
                            LOG_TAG,
                            "pollOperationStatus: Operation completed successfully"
                        )
                        // Returns the status text, or an empty string when it is null.
                        return status.status ?: ""
                    }
                }
            } catch (error: ApiError) {
                // Only a wait error with attempts left is retried. On the last attempt it becomes
                // AlarmManagerTimeoutError, and every other ApiError, including mapped GraphQL
                // errors from above, is rethrown as is.
                if (error.errorType == ApiErrorType.AlarmManagerWaitError && attempt < MAX_RETRIES - 1) {
                    // The constant holds milliseconds, so each wait is 2.5 s.
                    delay(SMART_LOCK_POLLING_DELAY_SECONDS)
                } else {
                    if (error.errorType == ApiErrorType.AlarmManagerWaitError) {
                        throw ApiError(ApiErrorType.AlarmManagerTimeoutError)
                    } else {
                        throw error
                    }
                }
            }
        }

        // Not reached while MAX_RETRIES is positive, because the final iteration always returns or
        // throws.
        throw ApiError(ApiErrorType.AlarmManagerTimeoutError)
    }

    /**
     * Reads the lock's current mode until it equals expectedStatus. The range 0..6 is inclusive,
     * so up to 6 delays of 2500 ms (about 15 s plus request time) fall between checks. Only a
     * status mismatch is retried; any ApiError from getSmartLockStatus ends the loop at once.
     */
    private suspend fun verifySmartLockOperationResult(
        numinst: String,
        smartLockId: String,
        expectedStatus: SmartLockStatusModel,
    ): SmartLockModel {
        for (attempt in 0..SMART_LOCK_OPERATION_MAX_ATTEMPTS) {
            val smartLockStatus = getSmartLockStatus(numinst, smartLockId)

            if (smartLockStatus.status == expectedStatus) {
                logProvider.d(
                    LOG_TAG,
                    "verifySmartLockOperationResult: SmartLock reached expected status " +
                        "$expectedStatus after $attempt retries"
                )
                return smartLockStatus
            }

            if (attempt < SMART_LOCK_OPERATION_MAX_ATTEMPTS) {
                logProvider.d(
                    LOG_TAG,
                    "verifySmartLockOperationResult: Retry $attempt/$SMART_LOCK_OPERATION_MAX_ATTEMPTS - " +
                        "Expected: $expectedStatus, Current: ${smartLockStatus.status}"
                )
                delay(SMART_LOCK_POLLING_DELAY_SECONDS)
            } else {
                logProvider.e(
                    LOG_TAG,
                    "verifySmartLockOperationResult: Max retries ($SMART_LOCK_OPERATION_MAX_ATTEMPTS) reached. " +
                        "Expected: $expectedStatus, Actual: ${smartLockStatus.status}"
                )
                // Here attempt equals SMART_LOCK_OPERATION_MAX_ATTEMPTS, so the message reports 6
                // retries together with the last status seen.
                throw ApiError(
                    ApiErrorType.SmartLockOperationTimeoutError,
                    "SmartLock did not reach expected status $expectedStatus after " +
                        "$attempt retries. Current status: ${smartLockStatus.status}"
                )
            }
        }

        // Not reached, because the last loop iteration either returns or throws.
        throw ApiError(ApiErrorType.SmartLockOperationTimeoutError)
    }

    /**
     * The limits interact. Polling can spend 19 × 2500 ms and verification 6 × 2500 ms waiting,
     * 62.5 s of delay in total, which is more than the 60-second overall timeout. So the outer
     * timeout can end an operation before either loop reaches its own limit.
     */
    private companion object {
        private const val LOG_TAG = "SmartLockGraphQLDS"

        /**
         * Maximum number of polling attempts for operation results.
         * Used in pollOperationStatus() to wait for xsChangeSmartlockModeStatus:
         * - Each polling call either succeeds (res=OK), fails immediately (error/timeout),
         * - or waits for next iteration (res=WAIT)
         */
        private const val MAX_RETRIES = 20

        /**
         * Maximum verification retries
         * Total status checks: initial call + 6 retries = 7 times MAX
         */
        private const val SMART_LOCK_OPERATION_MAX_ATTEMPTS = 6

        /**
         * Overall timeout: 60 seconds for the entire lock/unlock operation
         * This is the largest timeout and encompasses all nested operations.
         */
        private const val SMART_LOCK_OPERATION_TIMEOUT_SECONDS = 60L

        /**
         * Delay between status check retries: 2.5 seconds, in milliseconds.
         * Used in the retry loops to wait before checking status again
         */
        private const val SMART_LOCK_POLLING_DELAY_SECONDS = 2500L
    }
}
