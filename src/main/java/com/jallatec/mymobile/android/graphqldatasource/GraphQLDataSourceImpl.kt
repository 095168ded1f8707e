/*
 * Turns the suspend calls of seven injected per-feature data sources into RxJava 2 Singles through
 * kotlinx rxSingle, one method per GraphQLDataSource operation. No coroutine context is passed, so
 * each block runs on Dispatchers.Default once subscribed. Any exception thrown by a data source,
 * including the ApiError raised by an elvis, reaches subscribers as onError. No state is held
 * beyond the injected sources.
 */
package com.jallatec.mymobile.android.graphqldatasource

import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.AlarmGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.AuthenticationGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.CameraGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.InstallationGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.LocationTrackingGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.PaymentGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.TalvoNorGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.paymentgateway.PaymentBillStatusModel
import com.jallatec.mymobile.android.domain.models.talvonor.InputSendTalvoNorEvent
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

/**
 * The Single-returning GraphQL data source the repositories use, answered by the per-feature
 * GraphQL data sources. Each Single sends its request when subscribed; a missing answer fails it
 * with a default ApiError.
 */
class GraphQLDataSourceImpl @Inject constructor(
    private val authenticationDataSource: AuthenticationGraphQLDataSource,
    private val installationDataSource: InstallationGraphQLDataSource,
    private val alarmDataSource: AlarmGraphQLDataSource,
    private val locationTrackingDataSource: LocationTrackingGraphQLDataSource,
    private val cameraDataSource: CameraGraphQLDataSource,
    private val paymentDataSource: PaymentGraphQLDataSource,
    private val talvoNorDataSource: TalvoNorGraphQLDataSource,
) : GraphQLDataSource {

    /**
     * Always forwards the string "false" as the fifth argument, whatever the caller passes.
     */
    override fun login(username: String, password: String, country: String, language: String) =
        rxSingle { authenticationDataSource.login(username, password, country, language, false.toString()) }

    /**
     * Forwards the refresh token in place of a password. The result passes through unchanged.
     */
    override fun refreshLogin(refreshToken: String, username: String, country: String, language: String) =
        rxSingle { authenticationDataSource.refreshLogin(refreshToken, username, country, language) }

    /**
     * Has no elvis, so the data source's result is emitted as is. rxSingle's `T : Any` bound means
     * these calls must already return non-null values.
     */
    override fun getInstallations() = rxSingle { installationDataSource.getInstallations() }

    override fun getServices(installationNumber: String) =
        rxSingle { installationDataSource.getServices(installationNumber) }

    /**
     * The elvis is needed because rxSingle cannot emit null. A null status becomes an ApiError
     * built with its default arguments.
     */
    override fun getAlarmStatus(installation: InstallationModel) =
        rxSingle { alarmDataSource.getAlarmStatus(installation) ?: throw ApiError() }

    override fun getAlarmStatusInventory(installation: InstallationModel) =
        rxSingle { alarmDataSource.getAlarmStatusInventory(installation) ?: throw ApiError() }

    /**
     * Arm and disarm follow the same rule: a null result from the alarm source fails the Single
     * instead of emitting.
     */
    override fun armPanel(installation: InstallationModel, armType: ArmTypeModel) =
        rxSingle { alarmDataSource.armPanel(installation, armType) ?: throw ApiError() }

    override fun disarmPanel(installation: InstallationModel, disarmType: DisarmTypeModel) =
        rxSingle { alarmDataSource.disarmPanel(installation, disarmType) ?: throw ApiError() }

    /**
     * Arguments are forwarded in declaration order. A null acknowledgement from the tracking
     * source becomes ApiError.
     */
    override fun sendFamiliesDevicesLocation(
        deviceUuid: String,
        token: String,
        latitude: Double,
        longitude: Double,
        accuracy: Int,
        batteryLevel: Int,
        timestampUtc: String,
    ) = rxSingle {
        locationTrackingDataSource.sendFamiliesDevicesLocation(
            deviceUuid, token, latitude, longitude, accuracy, batteryLevel, timestampUtc
        ) ?: throw ApiError()
    }

    /**
     * The camera and payment calls have no elvis, so their results pass through unchanged.
     */
    override fun finishStreamOrion(numinst: String, sdSessionId: String, durationInSeconds: Int, reason: Int) =
        rxSingle { cameraDataSource.finishStreamOrion(numinst, sdSessionId, durationInSeconds, reason) }

    override fun startStreamingOrion(
        installationNumber: String,
        country: String,
        deviceId: String,
        deviceLabel: String,
        audioOn: Boolean,
    ) = rxSingle { cameraDataSource.startStreamingOrion(installationNumber, country, deviceId, deviceLabel, audioOn) }

    override fun getSipSessionInformation(sessionId: String) =
        rxSingle { cameraDataSource.getSipSessionInformation(sessionId) }

    override fun emailPaymentStatus(numinst: String, idBill: String, paymentStatus: PaymentBillStatusModel) =
        rxSingle { paymentDataSource.emailPaymentStatus(numinst, idBill, paymentStatus) }

    /**
     * All three TalvoNor calls turn a null result into ApiError.
     */
    override fun xSGetTalvoNorAuthCode(numinst: String) =
        rxSingle { talvoNorDataSource.xSGetTalvoNorAuthCode(numinst) ?: throw ApiError() }

    override fun xSSendTalvoNorEvent(numinst: String, token: String, eventType: String, input: InputSendTalvoNorEvent) =
        rxSingle { talvoNorDataSource.xSSendTalvoNorEvent(numinst, token, eventType, input) ?: throw ApiError() }

    /**
     * Takes token before numinst, unlike xSSendTalvoNorEvent, and forwards them in the order
     * received. Callers must follow each signature.
     */
    override fun xSSendTalvoNorTripEvent(token: String, numinst: String, input: String) =
        rxSingle { talvoNorDataSource.xSSendTalvoNorTripEvent(token, numinst, input) ?: throw ApiError() }
}
