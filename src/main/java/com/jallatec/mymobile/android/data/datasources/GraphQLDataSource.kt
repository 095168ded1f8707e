/*
 * Declares the remote operations the app issues against a GraphQL backend, each returned as an
 * RxJava Single that delivers exactly one response model or one error. The calls cover login and
 * token refresh, installation and service lookup, alarm status and arming, device location
 * reporting, SIP camera streaming, payment-status emails and TalvoNor events. Alarm calls identify
 * the installation with an InstallationModel. Most other calls take the installation number as a
 * plain String, named installationNumber or numinst.
 */
package com.jallatec.mymobile.android.data.datasources

import com.jallatec.mymobile.android.domain.models.BasicResponseModel
import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StartSipStreamingResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipInformationResponseModel
import com.jallatec.mymobile.android.domain.models.talvonor.GetTalvoNorAuthCodeResponseModel
import com.jallatec.mymobile.android.domain.models.talvonor.InputSendTalvoNorEvent
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorEventResponseModel
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorTravelResponseModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationsResponseModel
import com.jallatec.mymobile.android.domain.models.installations.ServicesResponseModel
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.models.paymentgateway.EmailPaymentResponseModel
import com.jallatec.mymobile.android.domain.models.paymentgateway.PaymentBillStatusModel

import io.reactivex.Single

interface GraphQLDataSource {

    /**
     * Country and language travel with the credentials, and the result has the same
     * LoginResponseModel type that refreshLogin returns.
     */
    fun login(username: String, password: String, country: String, language: String): Single<LoginResponseModel>
    /**
     * Re-authenticates by sending a refresh token in place of the password, while keeping the
     * username, country and language parameters that login uses.
     */
    fun refreshLogin(refreshToken: String, username: String, country: String, language: String): Single<LoginResponseModel>
    fun getInstallations(): Single<InstallationsResponseModel>
    fun getServices(installationNumber: String): Single<ServicesResponseModel>

    /**
     * getAlarmStatusInventory takes the same InstallationModel and returns the same
     * StatusResponseModel, so callers can handle both results with one code path.
     */
    fun getAlarmStatus(installation: InstallationModel): Single<StatusResponseModel>
    fun getAlarmStatusInventory(installation: InstallationModel): Single<StatusResponseModel>
    /**
     * Arming and disarming take typed mode models rather than strings, and both report the
     * resulting panel state as a StatusResponseModel.
     */
    fun armPanel(installation: InstallationModel, armType: ArmTypeModel): Single<StatusResponseModel>
    fun disarmPanel(installation: InstallationModel, disarmType: DisarmTypeModel): Single<StatusResponseModel>

    /**
     * Reports one location fix for a device. Accuracy and battery level are Ints, and the caller
     * must pass the time already formatted as a UTC String.
     */
    fun sendFamiliesDevicesLocation(
        deviceUuid: String,
        token: String,
        latitude: Double,
        longitude: Double,
        accuracy: Int,
        batteryLevel: Int,
        timestampUtc: String,
    ): Single<BasicResponseModel>

    /**
     * Ends a SIP streaming session identified by sdSessionId, reporting how long it lasted in
     * seconds and an Int reason code.
     */
    fun finishStreamOrion(numinst: String, sdSessionId: String, durationInSeconds: Int, reason: Int): Single<FinishSipStreamingResponseModel>
    /**
     * Starts streaming from one device of an installation; audioOn chooses whether audio is
     * requested with the stream.
     */
    fun startStreamingOrion(
        installationNumber: String,
        country: String,
        deviceId: String,
        deviceLabel: String,
        audioOn: Boolean,
    ): Single<StartSipStreamingResponseModel>

    /**
     * The sessionId looked up here plays the same role as the sdSessionId that finishStreamOrion
     * takes.
     */
    fun getSipSessionInformation(sessionId: String): Single<StreamingSipInformationResponseModel>

    /**
     * Sends the payment status of one bill, identified by the installation number and the bill id.
     */
    fun emailPaymentStatus(
        numinst: String,
        idBill: String,
        paymentStatus: PaymentBillStatusModel,
    ): Single<EmailPaymentResponseModel>

    fun xSGetTalvoNorAuthCode(numinst: String): Single<GetTalvoNorAuthCodeResponseModel>
    /**
     * Sends an event identified by eventType, with a structured InputSendTalvoNorEvent payload.
     * The trip variant below takes its input as a raw String instead.
     */
    fun xSSendTalvoNorEvent(
        numinst: String,
        token: String,
        eventType: String,
        input: InputSendTalvoNorEvent,
    ): Single<SendTalvoNorEventResponseModel>

    /**
     * token comes before numinst here, the reverse of xSSendTalvoNorEvent. Both are Strings, so
     * swapped arguments still compile; named arguments avoid that.
     */
    fun xSSendTalvoNorTripEvent(token: String, numinst: String, input: String): Single<SendTalvoNorTravelResponseModel>
}
