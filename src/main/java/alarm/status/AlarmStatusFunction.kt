/*
 * Runs one stage of an alarm status request, chosen by the kind fixed at construction. Kinds 1 to
 * 3 reset the counter on dataSource, build a query from the installation and the String input, and
 * wrap it as an Rx stream. They map each response through a new AlarmStatusFunction of mapping
 * kind 4, 6 or 5, attach a retry handler and narrow the result to a Single. The mapping kinds turn
 * a GraphQL Response into a model with a mapper held by dataSource, throwing ApiError on errors,
 * missing data, WAIT, error codes or a null mapping.
 */
package alarm.status

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import com.jallatec.mymobile.android.data.repositories.FunctionSwitch
import com.jallatec.mymobile.android.graphqldatasource.ArmStatus
import com.jallatec.mymobile.android.graphqldatasource.CheckAlarmStatus
import com.jallatec.mymobile.android.graphqldatasource.DisarmStatus
import com.jallatec.mymobile.android.graphqldatasource.GraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.StatusInventory

/**
 * One step of the alarm status flow, selected by [kind]:
 * 0 maps a status inventory response, 1 to 3 start the check, disarm and arm status
 * queries, 4 and 5 map check and arm status responses, any other value maps a disarm
 * status response.
 */
class AlarmStatusFunction(
    val dataSource: GraphQLDataSourceImpl,
    val installation: InstallationModel,
    val kind: Int
) : Function1<Any, Any> {
    /**
     * Returns either a Single (kinds 1 to 3) or a mapped model (the other kinds), so callers must
     * know which kind they built; a wrong input type for the kind fails with ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                // GraphQL errors take priority: if any are present, the data is never read and
                // dataSource converts the error list into the thrown error, with
                // AlarmManagerUnknownError as the type it is given.
                val response = p1 as Response<*>
                if (response.hasErrors()) {
                    throw dataSource.toApiError(
                        response.errors,
                        ApiErrorType.AlarmManagerUnknownError
                    )
                }
                // Null data and a null xSStatus end the same way, with AlarmManagerUnknownError.
                val data = response.data as StatusInventory.Data?
                val xSStatus = if (data == null) {
                    null
                } else {
                    data.xSStatus
                }
                when (xSStatus) {
                    null -> throw ApiError(ApiErrorType.AlarmManagerUnknownError)
                    else -> {
                        // The mapper is shared through dataSource, so its installationType must be
                        // set before map runs; it keeps the last type written until another call
                        // overwrites it.
                        dataSource.statusInventoryResponseMapper.installationType = installation.type
                        dataSource.statusInventoryResponseMapper.map(xSStatus)
                            ?: throw ApiError(ApiErrorType.AlarmManagerUnknownError)
                    }
                }
            }
            // Chain for the check query: the query result goes through kind 4 for mapping, then
            // through the retry handler, and singleOrError fails unless exactly one item arrives.
            1 -> {
                dataSource.counter = 0
                // The service type argument is the EST id turned into a String, and p1 must be a
                // String; unlike kinds 2 and 3, this query does not take the counter.
                Rx2Apollo.from(
                    dataSource.graphQLApiClientProvider.get().client.query(
                        CheckAlarmStatus(
                            installation.number,
                            ServiceModel.ServiceType.EST.id.toString(),
                            installation.internalId,
                            installation.panel,
                            p1 as String
                        )
                    )
                )
                    .map(FunctionSwitch(25, AlarmStatusFunction(dataSource, installation, 4)))
                    .retryWhen(FunctionSwitch(26, GraphQLResponseMapper(dataSource, 15)))
                    .singleOrError()
            }
            // Disarm query, mapped by kind 6, which falls to the else branch; its retry handler is
            // wrapped in ObservableResponseFunction rather than FunctionSwitch.
            2 -> {
                // Reset comes before the query is built, so the counter value passed into
                // DisarmStatus is always 0 here.
                dataSource.counter = 0
                Rx2Apollo.from(
                    dataSource.graphQLApiClientProvider.get().client.query(
                        DisarmStatus(
                            installation.number,
                            installation.panel,
                            p1 as String,
                            dataSource.counter
                        )
                    )
                )
                    .map(FunctionSwitch(29, AlarmStatusFunction(dataSource, installation, 6)))
                    .retryWhen(ObservableResponseFunction(0, GraphQLResponseMapper(dataSource, 17)))
                    .singleOrError()
            }
            // Arm query, mapped by kind 5; as with disarm, the counter is reset first so the query
            // is built with 0.
            3 -> {
                dataSource.counter = 0
                Rx2Apollo.from(
                    dataSource.graphQLApiClientProvider.get().client.query(
                        ArmStatus(
                            installation.number,
                            installation.panel,
                            p1 as String,
                            dataSource.counter
                        )
                    )
                )
                    .map(FunctionSwitch(27, AlarmStatusFunction(dataSource, installation, 5)))
                    .retryWhen(FunctionSwitch(28, GraphQLResponseMapper(dataSource, 16)))
                    .singleOrError()
            }
            // Maps a check status response; the branch order below decides which error wins when
            // several tests would match.
            4 -> {
                val response = p1 as Response<*>
                if (response.hasErrors()) {
                    throw dataSource.toApiError(
                        response.errors,
                        ApiErrorType.AlarmManagerUnknownError
                    )
                }
                val data = response.data as CheckAlarmStatus.Data?
                val xSCheckAlarmStatus = if (data == null) {
                    null
                } else {
                    data.xSCheckAlarmStatus
                }
                // A null payload, whether from null data or a null field, throws
                // AlarmManagerUnknownError before any result code is looked at.
                when (xSCheckAlarmStatus) {
                    null -> throw ApiError(ApiErrorType.AlarmManagerUnknownError)
                    else -> when {
                        // WAIT is tested first and case-sensitively, so it wins even if
                        // isErrorCode would also accept it; "wait" in lower case would fall
                        // through to the later tests.
                        xSCheckAlarmStatus.res.equals("WAIT") -> throw ApiError(
                            ApiErrorType.AlarmManagerWaitError
                        )
                        // The message test ignores case and needs a non-null msg, because a null
                        // msg gives null, which is not equal to true. An error code with any other msg
                        // containing "alarm-manager" stops here.
                        GraphQLDataSourceImpl.isErrorCode(xSCheckAlarmStatus.res) && xSCheckAlarmStatus.msg?.contains(
                            "alarm-manager",
                            ignoreCase = true
                        ) == true && !xSCheckAlarmStatus.msg.equals("alarm-manager.error_petition_running_with_cost") -> throw ApiError(
                            ApiErrorType.AlarmManagerError,
                            xSCheckAlarmStatus.msg
                        )
                        // Reached only for an error code whose msg is exactly the
                        // running-with-cost text; a null msg gives false here, since equals on a
                        // null String only matches null.
                        GraphQLDataSourceImpl.isErrorCode(
                            xSCheckAlarmStatus.res
                        ) && xSCheckAlarmStatus.msg.equals(
                            "alarm-manager.error_petition_running_with_cost"
                        ) -> throw ApiError(
                            ApiErrorType.AlarmManagerErrorPetitionRunningWithCost,
                            xSCheckAlarmStatus.msg
                        )
                        // Catch-all for error codes. For example, an error code with msg null or
                        // "timeout" lands here as AlarmManagerDefaultError carrying that msg.
                        GraphQLDataSourceImpl.isErrorCode(xSCheckAlarmStatus.res) -> throw ApiError(
                            ApiErrorType.AlarmManagerDefaultError,
                            xSCheckAlarmStatus.msg
                        )
                        else -> {
                            // Only a result that is neither WAIT nor an error code reaches the
                            // status mapper; a null mapping result still becomes
                            // AlarmManagerUnknownError.
                            val installationType = installation.type
                            dataSource.statusResponseMapper.installationType = installationType
                            dataSource.statusResponseMapper.map(xSCheckAlarmStatus)
                                ?: throw ApiError(ApiErrorType.AlarmManagerUnknownError)
                        }
                    }
                }
            }
            // Maps an arm status response with the same error ladder as kind 4, but reads
            // xSArmStatus and uses armResponseMapper.
            5 -> {
                val response = p1 as Response<*>
                if (response.hasErrors()) {
                    throw dataSource.toApiError(
                        response.errors,
                        ApiErrorType.AlarmManagerUnknownError
                    )
                }
                val data = response.data as ArmStatus.Data?
                val xSArmStatus = if (data == null) {
                    null
                } else {
                    data.xSArmStatus
                }
                // Null data or a null xSArmStatus throws AlarmManagerUnknownError before the
                // result code is looked at.
                when (xSArmStatus) {
                    null -> throw ApiError(ApiErrorType.AlarmManagerUnknownError)
                    else -> when {
                        xSArmStatus.res.equals("WAIT") -> throw ApiError(
                            ApiErrorType.AlarmManagerWaitError
                        )
                        // For example, an error code with msg "Alarm-Manager.busy" matches here,
                        // because the contains test ignores case, and becomes AlarmManagerError.
                        GraphQLDataSourceImpl.isErrorCode(xSArmStatus.res) && xSArmStatus.msg?.contains(
                            "alarm-manager",
                            ignoreCase = true
                        ) == true && !xSArmStatus.msg.equals("alarm-manager.error_petition_running_with_cost") -> throw ApiError(
                            ApiErrorType.AlarmManagerError,
                            xSArmStatus.msg
                        )
                        // Only the exact running-with-cost msg gets its own error type; a null msg
                        // falls through to the default branch.
                        GraphQLDataSourceImpl.isErrorCode(
                            xSArmStatus.res
                        ) && xSArmStatus.msg.equals(
                            "alarm-manager.error_petition_running_with_cost"
                        ) -> throw ApiError(
                            ApiErrorType.AlarmManagerErrorPetitionRunningWithCost,
                            xSArmStatus.msg
                        )
                        GraphQLDataSourceImpl.isErrorCode(xSArmStatus.res) -> throw ApiError(
                            ApiErrorType.AlarmManagerDefaultError,
                            xSArmStatus.msg
                        )
                        else -> {
                            val installationType = installation.type
                            dataSource.armResponseMapper.installationType = installationType
                            dataSource.armResponseMapper.map(xSArmStatus)
                                ?: throw ApiError(ApiErrorType.AlarmManagerUnknownError)
                        }
                    }
                }
            }
            else -> {
                // Any kind not listed above, 6 included, maps a disarm status response, so an
                // unexpected kind value fails with ClassCastException unless p1 is a Response
                // holding DisarmStatus data.
                val response = p1 as Response<*>
                if (response.hasErrors()) {
                    throw dataSource.toApiError(
                        response.errors,
                        ApiErrorType.AlarmManagerUnknownError
                    )
                }
                // Null data and a null xSDisarmStatus both give AlarmManagerUnknownError.
                val data = response.data as DisarmStatus.Data?
                val xSDisarmStatus = if (data == null) {
                    null
                } else {
                    data.xSDisarmStatus
                }
                when (xSDisarmStatus) {
                    null -> throw ApiError(ApiErrorType.AlarmManagerUnknownError)
                    else -> when {
                        // The ladder matches the check and arm branches: WAIT, then error codes
                        // with an alarm-manager msg other than running-with-cost, then that exact
                        // msg, then any other error code.
                        xSDisarmStatus.res.equals("WAIT") -> throw ApiError(
                            ApiErrorType.AlarmManagerWaitError
                        )
                        GraphQLDataSourceImpl.isErrorCode(xSDisarmStatus.res) && xSDisarmStatus.msg?.contains(
                            "alarm-manager",
                            ignoreCase = true
                        ) == true && !xSDisarmStatus.msg.equals("alarm-manager.error_petition_running_with_cost") -> throw ApiError(
                            ApiErrorType.AlarmManagerError,
                            xSDisarmStatus.msg
                        )
                        GraphQLDataSourceImpl.isErrorCode(
                            xSDisarmStatus.res
                        ) && xSDisarmStatus.msg.equals(
                            "alarm-manager.error_petition_running_with_cost"
                        ) -> throw ApiError(
                            ApiErrorType.AlarmManagerErrorPetitionRunningWithCost,
                            xSDisarmStatus.msg
                        )
                        // For example, an error code with no msg lands here with a null message.
                        GraphQLDataSourceImpl.isErrorCode(xSDisarmStatus.res) -> throw ApiError(
                            ApiErrorType.AlarmManagerDefaultError,
                            xSDisarmStatus.msg
                        )
                        else -> {
                            // The disarm mapper's installationType is overwritten before mapping,
                            // just as for the other shared mappers.
                            val installationType = installation.type
                            dataSource.disarmResponseMapper.installationType = installationType
                            dataSource.disarmResponseMapper.map(xSDisarmStatus)
                                ?: throw ApiError(ApiErrorType.AlarmManagerUnknownError)
                        }
                    }
                }
            }
        }
    }
}
