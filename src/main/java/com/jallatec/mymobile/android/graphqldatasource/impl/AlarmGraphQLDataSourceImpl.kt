/*
 * Reads, arms and disarms an installation's alarm panel over GraphQL. The inventory status is one
 * query. Checking, arming and disarming first get a referenceId and then poll a status query with
 * it, sleeping 2.5 s between attempts while the backend answers WAIT. Each poll result goes
 * through parseStatusResponse, which either throws a typed ApiError for the result code or maps
 * the payload to a StatusResponseModel. GraphQL errors are reduced to the first one through
 * GraphQLErrorHandler, with UnknownError as the fallback.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Optional
import com.jallatec.mymobile.android.data.datasources.graphql.AlarmGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.extensions.containsErrorMessage
import com.jallatec.mymobile.android.graphqldatasource.extensions.executeAndMap
import com.jallatec.mymobile.android.graphqldatasource.helpers.GraphQLErrorHandler
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.ArmResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.ArmTypeRequestMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.DisarmResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.DisarmTypeRequestMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.StatusInventoryResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.StatusResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.xsouth.ArmStatus
import com.jallatec.mymobile.android.graphqldatasource.xsouth.CheckAlarm
import com.jallatec.mymobile.android.graphqldatasource.xsouth.CheckAlarmStatus
import com.jallatec.mymobile.android.graphqldatasource.xsouth.DisarmPanel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.DisarmStatus
import com.jallatec.mymobile.android.graphqldatasource.xsouth.StatusInventory
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSArmPanel
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Dagger's Lazy holds off building the GraphQL client until the first apiClient.get() and returns
 * the same instance after that.
 */
class AlarmGraphQLDataSourceImpl @Inject constructor(
    private val statusInventoryResponseMapper: StatusInventoryResponseMapper,
    private val statusResponseMapper: StatusResponseMapper,
    private val armResponseMapper: ArmResponseMapper,
    private val disarmResponseMapper: DisarmResponseMapper,
    private val armTypeRequestMapper: ArmTypeRequestMapper,
    private val disarmTypeRequestMapper: DisarmTypeRequestMapper,
    private val apiErrorMapper: ApiErrorMapper,
    private val apiClient: Lazy<GraphQLClient>,
    private val logProvider: VsLogProvider
) : AlarmGraphQLDataSource {

    override suspend fun getAlarmStatus(installation: InstallationModel): StatusResponseModel {
        // The second lambda keeps only the referenceId of the xSCheckAlarm result, so
        // executeAndMap yields the id that pollCheckAlarmStatus then queries with.
        val checkAlarmResponse = apiClient.get()
            .client
            .query(CheckAlarm(numinst = installation.number, panel = installation.panel))
            .executeAndMap(
                { it.xSCheckAlarm },
                { it.referenceId },
                apiErrorMapper
            )

        return pollCheckAlarmStatus(installation, checkAlarmResponse)
    }


    /**
     * Unlike getAlarmStatus, there is no polling here: one StatusInventory query, and the
     * installation is passed to the mapper together with the xSStatus result.
     */
    override suspend fun getAlarmStatusInventory(installation: InstallationModel): StatusResponseModel {
        return apiClient.get()
            .client
            .query(StatusInventory(numinst = installation.number))
            .executeAndMap(
                { it.xSStatus },
                { statusInventoryResponseMapper.map(it, installation) },
                apiErrorMapper
            )
    }

    override suspend fun armPanel(
        installation: InstallationModel,
        armType: ArmTypeModel,
        armAndLock: Boolean
    ): StatusResponseModel {
        // Optional.presentIfNotNull on a non-null Boolean always gives a present value, so
        // armAndLock is sent even when it is false.
        val response = apiClient.get()
            .client
            .mutation(
                XSArmPanel(
                    numinst = installation.number,
                    request = armTypeRequestMapper.map(armType),
                    panel = installation.panel,
                    armAndLock = Optional.presentIfNotNull(armAndLock)
                )
            )
            .execute()

        // Errors are checked before data, so a response that carries both errors and data still
        // fails here.
        if (response.hasErrors()) throw response.errors.toApiError()

        // A missing data block or a null referenceId both end in a plain ApiError, and no polling
        // is started.
        val referenceId = response.data?.xSArmPanel?.referenceId ?: throw ApiError()
        return pollArmStatus(installation, referenceId, armAndLock)
    }

    override suspend fun disarmPanel(
        installation: InstallationModel,
        disarmType: DisarmTypeModel
    ): StatusResponseModel {
        val response = apiClient.get()
            .client
            .mutation(
                DisarmPanel(
                    numinst = installation.number,
                    panel = installation.panel,
                    request = disarmTypeRequestMapper.map(disarmType)
                )
            )
            .execute()

        if (response.hasErrors()) throw response.errors.toApiError()

        // Same flow as armPanel: the referenceId from the DisarmPanel mutation is the key for the
        // DisarmStatus polling.
        val referenceId = response.data?.xSDisarmPanel?.referenceId ?: throw ApiError()
        return pollDisarmStatus(installation, referenceId)
    }

    private suspend fun pollArmStatus(
        installation: InstallationModel,
        referenceId: String,
        armAndLock: Boolean
    ): StatusResponseModel {
        // Retries every 2.5 seconds for a maximum of 50 seconds
        val maxIntents = 20
        // Determine if we should include armAndLock parameter
        val useArmAndLock = armAndLock

        // repeat is inline, so the return inside the lambda leaves pollArmStatus itself. intent
        // runs from 0 to 19 and is also sent as counter.
        repeat(maxIntents) { intent ->
            try {
                val response = apiClient.get()
                    .client
                    .query(
                        ArmStatus(
                            numinst = installation.number,
                            panel = installation.panel,
                            referenceId = referenceId,
                            counter = intent,
                            armAndLock = Optional.presentIfNotNull(useArmAndLock)
                        )
                    )
                    .execute()

                // This throw is inside the try. If apiErrorMapper maps the first GraphQL error to
                // AlarmManagerWaitError, it is retried just like a WAIT result code.
                if (response.hasErrors()) throw response.errors.toApiError()

                val xsArmStatus = response.data?.xSArmStatus ?: throw ApiError()
                val result = parseStatusResponse(
                    resultCode = xsArmStatus.res,
                    resultMessage = xsArmStatus.msg,
                    statusResponse = xsArmStatus,
                    mapper = { armResponseMapper.map(it, installation) }
                )

                // This is reached only when parseStatusResponse did not throw, so the log marks a
                // finished arm-and-lock.
                if (armAndLock) {
                    logProvider.d(TAG, "ArmStatus: armAndLock operation completed, SmartLock status should be refreshed by higher layers")
                }

                return result
            } catch (apiError: ApiError) {
                // Only ApiError is caught, so any other exception leaves the loop at once. Among
                // ApiErrors only the wait type is retried; all others are rethrown unchanged.
                when (apiError.errorType) {
                    ApiErrorType.AlarmManagerWaitError -> {
                        // Worked case: a WAIT at intent 19 gives AlarmManagerTimeoutError without
                        // sleeping, so at most 19 delays of 2500 ms (47.5 s) are spent waiting.
                        if (intent >= maxIntents - 1) {
                            throw ApiError(ApiErrorType.AlarmManagerTimeoutError)
                        }
                        delay(2500)
                    }
                    else -> throw apiError
                }
            }
        }
        throw ApiError(ApiErrorType.AlarmManagerTimeoutError)
    }

    /**
     * Holds the result code and message strings that the status payloads are matched against, and
     * the decoder shared by the three polling loops.
     */
    private companion object {

        private const val TAG = "AlarmGraphQLDataSource"
        private const val WAIT_ERROR_CODE = "WAIT"
        private const val ALARM_MANAGER_ERROR = "alarm-manager"
        private const val ERROR_PETITION_RUNNING_WITH_COST = "alarm-manager.error_petition_running_with_cost"

        /**
         * Shared decoder for CheckAlarmStatus, ArmStatus and DisarmStatus payloads. It reads res
         * and msg and either throws a typed ApiError or returns the mapped model.
         */
        private fun <T> parseStatusResponse(
            resultCode: String?,
            resultMessage: String?,
            statusResponse: T,
            mapper: (T) -> StatusResponseModel?
        ): StatusResponseModel {
            // The branches are tried in order: WAIT first, then error codes narrowed by their
            // message, then any error code, then success.
            return when {
                resultCode == WAIT_ERROR_CODE -> {
                    throw ApiError(errorType = ApiErrorType.AlarmManagerWaitError)
                }

                // This exact-message test must come before the substring test below.
                // alarm-manager.error_petition_running_with_cost also contains alarm-manager, so
                // swapping the two would report it as AlarmManagerError.
                resultCode.containsErrorMessage()
                        && resultMessage == ERROR_PETITION_RUNNING_WITH_COST -> {
                    throw ApiError(
                        errorType = ApiErrorType.AlarmManagerErrorPetitionRunningWithCost,
                        message = resultMessage
                    )
                }

                // The match is a case-insensitive substring. With a null msg the expression is
                // null, not true, so the case falls through to AlarmManagerDefaultError.
                resultCode.containsErrorMessage()
                        && resultMessage?.contains(
                    ALARM_MANAGER_ERROR,
                    ignoreCase = true
                ) == true -> {
                    throw ApiError(
                        errorType = ApiErrorType.AlarmManagerError,
                        message = resultMessage
                    )
                }

                resultCode.containsErrorMessage() -> {
                    throw ApiError(
                        errorType = ApiErrorType.AlarmManagerDefaultError,
                        message = resultMessage
                    )
                }

                else -> {
                    // A payload that the mapper turns into null becomes a plain ApiError, which
                    // the polling loops rethrow rather than retry.
                    mapper(statusResponse)
                        ?: throw ApiError()
                }
            }
        }
    }

    private suspend fun pollCheckAlarmStatus(
        installation: InstallationModel,
        referenceId: String
    ): StatusResponseModel {
        // Retries every 2.5 seconds for a maximum of 50 seconds
        val maxIntents = 20
        // The EST service type id is sent as text in idService. Unlike arm and disarm polling, no
        // attempt counter is sent.
        val serviceId = ServiceModel.ServiceType.EST.id.toString()

        // Same retry rules as pollArmStatus: 20 attempts, 2500 ms apart, WAIT retried, other
        // ApiErrors rethrown.
        repeat(maxIntents) { retry ->
            try {
                // instIbs takes the installation's internalId, which the arm and disarm status
                // queries do not send.
                val response = apiClient.get()
                    .client
                    .query(
                        CheckAlarmStatus(
                            numinst = installation.number,
                            panel = installation.panel,
                            instIbs = installation.internalId,
                            idService = serviceId,
                            referenceId = referenceId
                        )
                    )
                    .execute()
                if (response.hasErrors()) throw response.errors.toApiError()

                val xsCheckAlarm = response.data?.xSCheckAlarmStatus ?: throw ApiError()
                return parseStatusResponse(
                    resultCode = xsCheckAlarm.res,
                    resultMessage = xsCheckAlarm.msg,
                    statusResponse = xsCheckAlarm,
                    mapper = { statusResponseMapper.map(it, installation) }
                )
            } catch (apiError: ApiError) {
                when (apiError.errorType) {
                    ApiErrorType.AlarmManagerWaitError -> {
                        if (retry >= maxIntents - 1) {
                            throw ApiError(ApiErrorType.AlarmManagerTimeoutError)
                        }
                        delay(2500)
                    }
                    else -> throw apiError
                }
            }
        }
        throw ApiError(ApiErrorType.AlarmManagerTimeoutError)
    }

    private suspend fun pollDisarmStatus(
        installation: InstallationModel,
        referenceId: String
    ): StatusResponseModel {
        // Retries every 2.5 seconds for a maximum of 50 seconds
        val maxIntents = 20
        // intent is passed as counter, so the backend sees 0, 1, 2 and so on across successive
        // attempts.
        repeat(maxIntents) { intent ->
            try {
                val response = apiClient.get()
                    .client
                    .query(
                        DisarmStatus(
                            numinst = installation.number,
                            panel = installation.panel,
                            referenceId = referenceId,
                            counter = intent
                        )
                    )
                    .execute()

                if (response.hasErrors()) {
                    throw response.errors.toApiError()
                }

                val result = response.data?.xSDisarmStatus ?: throw ApiError()
                return parseStatusResponse(
                    resultCode = result.res,
                    resultMessage = result.msg,
                    statusResponse = result,
                    mapper = { disarmResponseMapper.map(it, installation) }
                )

            } catch (apiError: ApiError) {
                when (apiError.errorType) {
                    ApiErrorType.AlarmManagerWaitError -> {
                        if (intent >= maxIntents - 1) {
                            throw ApiError(ApiErrorType.AlarmManagerTimeoutError)
                        }
                        delay(2500)
                    }
                    else -> throw apiError
                }
            }
        }
        throw ApiError(ApiErrorType.AlarmManagerTimeoutError)
    }

    /**
     * Uses mapFirstError's default fallback, UnknownError, so unrecognised GraphQL errors keep
     * that type.
     */
    private fun List<Error>?.toApiError() = GraphQLErrorHandler.mapFirstError(this, apiErrorMapper)
}
