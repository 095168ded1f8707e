/*
 * Converts Apollo GraphQL responses into domain results or ApiError exceptions, and decides
 * whether failed streams should be retried. One GraphQLResponseMapper instance handles a single
 * operation, chosen by the selector it was built with. Branches 0 to 14 check GraphQL errors
 * first, then a missing payload, then, for some operations, a result code or message, and hand
 * valid payloads to mappers held by the data source. Branches 15 to 17 and the fallback branch
 * return Observables for retrying. The fallback branch reads and writes the data source's shared
 * retryCount.
 */
package alarm.status

import com.apollographql.apollo.api.Response
import com.jallatec.mymobile.android.domain.models.BasicResponseModel
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.graphqldatasource.ArmPanel
import com.jallatec.mymobile.android.graphqldatasource.CheckAlarm
import com.jallatec.mymobile.android.graphqldatasource.DisarmPanel
import com.jallatec.mymobile.android.graphqldatasource.EmailPaymentStatus
import com.jallatec.mymobile.android.graphqldatasource.FinishStreamingArlo
import com.jallatec.mymobile.android.graphqldatasource.GetStreamingSession
import com.jallatec.mymobile.android.graphqldatasource.GraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.Installations
import com.jallatec.mymobile.android.graphqldatasource.MkLoginToken
import com.jallatec.mymobile.android.graphqldatasource.RefreshLogin
import com.jallatec.mymobile.android.graphqldatasource.SrvLite
import com.jallatec.mymobile.android.graphqldatasource.StartStreamingOrion
import com.jallatec.mymobile.android.graphqldatasource.XSGetTalvoNorAuthCode
import com.jallatec.mymobile.android.graphqldatasource.XSSendTalvoNorEvent
import com.jallatec.mymobile.android.graphqldatasource.XSSendTalvoNorTripEvent
import com.jallatec.mymobile.android.graphqldatasource.XSSendFamiliesDevicesLocation
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Typed as Function1<Any, Any?> so one class can serve every operation; the caller must pass a p1
 * whose runtime type matches the selector, or the cast fails with ClassCastException.
 */
class GraphQLResponseMapper(
    private val dataSource: GraphQLDataSourceImpl,
    private val selector: Int,
) : Function1<Any, Any?> {
    /**
     * Each success path returns the mapped value, and each failure path throws. The fallback
     * branch is the exception: it returns an Observable and only throws if p1 is not a Throwable.
     */
    override fun invoke(p1: Any): Any? = when (selector) {
        0 -> {
            val response = p1 as Response<CheckAlarm.Data>
            when {
                // GraphQL-level errors are checked before data, so a response that carries both
                // errors and partial data is treated as a failure.
                response.hasErrors() -> throw dataSource.mapErrors(response.errors, ApiErrorType.AlarmManagerUnknownError)
                else -> response.data?.xSCheckAlarm?.referenceId ?: throw ApiError(ApiErrorType.AlarmManagerUnknownError)
            }
        }
        1 -> {
            val response = p1 as Response<XSSendTalvoNorEvent.Data>
            when {
                response.hasErrors() -> throw dataSource.mapErrors(response.errors, ApiErrorType.TalvoNorUnknownError)
                else -> response.data?.xSSendTalvoNorEvent?.let { data ->
                    when {
                        // A payload that arrives without GraphQL errors can still report failure
                        // through its res field; in that case msg travels inside the ApiError.
                        GraphQLDataSourceImpl.isErrorResult(data.res) -> throw ApiError(ApiErrorType.TalvoNorDefaultError, data.msg)
                        else -> data.let { dataSource.sendTalvoNorEventMapper.map(it) }
                    }
                } ?: throw ApiError(ApiErrorType.TalvoNorUnknownError)
            }
        }
        2 -> {
            val response = p1 as Response<DisarmPanel.Data>
            when {
                response.hasErrors() -> throw dataSource.mapErrors(response.errors, ApiErrorType.AlarmManagerUnknownError)
                else -> response.data?.xSDisarmPanel?.referenceId ?: throw ApiError(ApiErrorType.AlarmManagerUnknownError)
            }
        }
        3 -> {
            val response = p1 as Response<ArmPanel.Data>
            when {
                response.hasErrors() -> throw dataSource.mapErrors(response.errors, ApiErrorType.AlarmManagerUnknownError)
                else -> response.data?.xSArmPanel?.referenceId ?: throw ApiError(ApiErrorType.AlarmManagerUnknownError)
            }
        }
        4 -> {
            val response = p1 as Response<GetStreamingSession.Data>
            when {
                response.hasErrors() -> throw dataSource.mapErrors(response.errors, ApiErrorType.OrionUnknownError)
                else -> response.data?.xSGetStreamingSession?.let { dataSource.streamingSessionMapper.map(it) } ?: throw ApiError(ApiErrorType.OrionUnknownError)
            }
        }
        5 -> {
            val response = p1 as Response<XSSendTalvoNorTripEvent.Data>
            when {
                response.hasErrors() -> throw dataSource.mapErrors(response.errors, ApiErrorType.TalvoNorUnknownError)
                else -> response.data?.xSSendTalvoNorTripEvent?.let { data ->
                    when {
                        // The message codes are compared before res, so a matching code yields its
                        // specific error type even when res also marks an error. Only the code
                        // 712004 passes data.msg along. equals with false compares
                        // case-sensitively, and a null msg matches none of the codes.
                        data.msg.equals("712001", false) -> throw ApiError(ApiErrorType.TalvoNorTripDateFormatMessageError)
                        data.msg.equals("712002", false) -> throw ApiError(ApiErrorType.TalvoNorTripSevereMessageError)
                        data.msg.equals("712021", false) -> throw ApiError(ApiErrorType.TalvoNorTripDuplicateMessageError)
                        data.msg.equals("712015", false) -> throw ApiError(ApiErrorType.TalvoNorUserDeactivatedError)
                        data.msg.equals("712003", false) -> throw ApiError(ApiErrorType.TalvoNorUserInvalidLicenseError)
                        data.msg.equals("712004", false) -> throw ApiError(ApiErrorType.TalvoNorServiceNotAvailable, data.msg)
                        GraphQLDataSourceImpl.isErrorResult(data.res) -> throw ApiError(ApiErrorType.TalvoNorDefaultError, data.msg)
                        else -> data.let { dataSource.sendTalvoNorTravelMapper.map(it) }
                    }
                } ?: throw ApiError(ApiErrorType.TalvoNorUnknownError)
            }
        }
        6 -> {
            val response = p1 as Response<XSSendFamiliesDevicesLocation.Data>
            // No res check is made here; a null res or msg becomes an empty string in the returned
            // BasicResponseModel.
            when {
                response.hasErrors() -> throw dataSource.mapErrors(response.errors, ApiErrorType.FamiliesUnknownError)
                else -> response.data?.xSSendFamiliesDevicesLocation?.let { data -> BasicResponseModel(data.res.orEmpty(), data.msg.orEmpty()) }
                    ?: throw ApiError(ApiErrorType.FamiliesUnknownError)
            }
        }
        7 -> {
            val response = p1 as Response<RefreshLogin.Data>
            when {
                // GraphQL errors default to AuthApiDefaultError, while a missing xSRefreshLogin
                // payload gives AuthApiUnknownError instead.
                response.hasErrors() -> throw dataSource.mapErrors(response.errors, ApiErrorType.AuthApiDefaultError)
                else -> response.data?.xSRefreshLogin?.let { dataSource.refreshLoginMapper.map(it) } ?: throw ApiError(ApiErrorType.AuthApiUnknownError)
            }
        }
        8 -> {
            val response = p1 as Response<XSGetTalvoNorAuthCode.Data>
            when {
                response.hasErrors() -> throw dataSource.mapErrors(response.errors, ApiErrorType.TalvoNorUnknownError)
                else -> response.data?.xSGetTalvoNorAuthCode?.let { data ->
                    when {
                        GraphQLDataSourceImpl.isErrorResult(data.res) -> throw ApiError(ApiErrorType.TalvoNorDefaultError, data.msg)
                        else -> data.let { dataSource.talvoNorAuthCodeMapper.map(it) }
                    }
                } ?: throw ApiError(ApiErrorType.TalvoNorUnknownError)
            }
        }
        9 -> {
            val response = p1 as Response<MkLoginToken.Data>
            when {
                response.hasErrors() -> throw dataSource.mapErrors(response.errors, ApiErrorType.AuthApiDefaultError)
                else -> response.data?.xSLoginToken?.let { dataSource.loginTokenMapper.map(it) } ?: throw ApiError(ApiErrorType.AuthApiUnknownError)
            }
        }
        10 -> {
            val response = p1 as Response<EmailPaymentStatus.Data>
            when {
                response.hasErrors() -> {
                    // Logging happens before the error is thrown or the result is mapped, so each
                    // outcome of this operation leaves a log entry with its message.
                    dataSource.vsLogProvider.e("GraphQLDataSource", "emailPaymentStatus: ${response.errors}")
                    throw dataSource.mapErrors(response.errors, ApiErrorType.PaymentGatewayUnknownError)
                }
                else -> {
                    dataSource.vsLogProvider.d("GraphQLDataSource", "emailPaymentStatus: ${response.data?.xSEmailPaymentStatus}")
                    response.data?.xSEmailPaymentStatus?.let { data ->
                        when {
                            GraphQLDataSourceImpl.isErrorResult(data.res) -> {
                                dataSource.vsLogProvider.e("GraphQLDataSource", "emailPaymentStatus KO: ${data.msg}")
                                throw ApiError(ApiErrorType.PaymentGatewayDefaultError, data.msg)
                            }
                            else -> {
                                dataSource.vsLogProvider.d("GraphQLDataSource", "emailPaymentStatus OK: ${data.msg}")
                                data.let { dataSource.emailPaymentMapper.map(it) }
                            }
                        }
                    } ?: throw ApiError(ApiErrorType.PaymentGatewayUnknownError)
                }
            }
        }
        11 -> {
            val response = p1 as Response<Installations.Data>
            when {
                response.hasErrors() -> throw dataSource.mapErrors(response.errors, ApiErrorType.AuthApiDefaultError)
                else -> response.data?.xSInstallations?.let { dataSource.installationsMapper.map(it) } ?: throw ApiError(ApiErrorType.InstallationUnknownError)
            }
        }
        12 -> {
            val response = p1 as Response<StartStreamingOrion.Data>
            when {
                response.hasErrors() -> throw dataSource.mapErrors(response.errors, ApiErrorType.OrionUnknownError)
                else -> response.data?.xSStartStreamingArloCustom?.let { sipData ->
                    when {
                        GraphQLDataSourceImpl.isErrorResult(sipData.res) -> throw ApiError(ApiErrorType.OrionDefaultError, sipData.msg)
                        else -> sipData.let { dataSource.startSipMapper.map(it) }
                    }
                } ?: throw ApiError(ApiErrorType.AlarmManagerUnknownError)
            }
        }
        13 -> {
            val response = p1 as Response<SrvLite.Data>
            when {
                response.hasErrors() -> throw dataSource.mapErrors(response.errors, ApiErrorType.SrvUnknownError)
                else -> response.data?.xSSrvLite?.let { dataSource.servicesMapper.map(it) } ?: throw ApiError(ApiErrorType.SrvUnknownError)
            }
        }
        14 -> {
            val response = p1 as Response<FinishStreamingArlo.Data>
            when {
                response.hasErrors() -> throw dataSource.mapErrors(response.errors, ApiErrorType.OrionUnknownError)
                else -> response.data?.xSFinishStreamingArloCustom?.let { sipData ->
                    when {
                        GraphQLDataSourceImpl.isErrorResult(sipData.res) -> throw ApiError(ApiErrorType.OrionDefaultError, sipData.msg)
                        else -> sipData.let { dataSource.finishSipMapper.map(it) }
                    }
                } ?: throw ApiError(ApiErrorType.OrionUnknownError)
            }
        }
        // Branches 15, 16 and 17 all pass an error stream to dataSource.retryOnErrors and return
        // its result unchanged.
        15 -> dataSource.retryOnErrors(p1 as Observable<out Throwable>)
        16 -> dataSource.retryOnErrors(p1 as Observable<out Throwable>)
        17 -> dataSource.retryOnErrors(p1 as Observable<out Throwable>)
        else -> {
            val error = p1 as Throwable
            // A Throwable that is not an ApiError is classified by the errorType of a
            // default-constructed ApiError.
            when ((error as? ApiError)?.errorType ?: ApiError().errorType) {
                // Panel still busy: poll again after a delay until 20 attempts have been made
                ApiErrorType.AlarmManagerWaitError -> {
                    // retryCount lives on the data source, so the count builds up across every
                    // invocation that shares it. Example: if it holds 19 before this step, it
                    // becomes 20, the check fails, and a timeout error is emitted instead of
                    // another timer.
                    dataSource.retryCount++
                    when {
                        // The timer emits one value after 2500 ms; any other error type is passed
                        // on unchanged as Observable.error.
                        dataSource.retryCount < 20 -> Observable.timer(2500L, TimeUnit.MILLISECONDS)
                        else -> Observable.error(ApiError(ApiErrorType.AlarmManagerTimeoutError))
                    }
                }
                else -> Observable.error(error)
            }
        }
    }
}
