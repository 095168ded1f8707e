/*
 * Exposes geofencing protection for an installation to the JS layer under the service name
 * unprotectedHome, with JS-callable methods to check, activate and deactivate it. The lateinit
 * dependencies are set by injectDependencies, which must run before any handler is called. Each
 * handler logs a statistics event, reads its arguments from the message JSON, and replies OK
 * through replySuccess, or GENERAL_ERROR with an empty object when anything throws. The check path
 * decides through isGeofenceActive from stored geofences and tokens and, when active, asks the
 * protocol to reinitialize the geofence alarm after replying.
 */
package com.jallatec.mymobile.android.hybrid.mixin.common.services

import com.google.gson.Gson
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.domain.models.guardian.UnprotectedInfo
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkGeofencingActivateEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkGeofencingDeactivateEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkGeofencingStatusEventModel
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface
import com.jallatec.mymobile.android.hybrid.interop.definition.JsServiceInterface
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsResponse
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode
import com.jallatec.mymobile.android.hybrid.interop.service.AbstractService
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.StorageSystemImpl
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedError
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol
import org.json.JSONObject
import javax.inject.Inject

@JsServiceInterface(value = "unprotectedHome")
open class UnprotectedService : AbstractService() {
    override fun onCreate() {}
    override fun onDispose() {}

    /**
     * Holds the stored geofence list and token map read and rewritten by isGeofenceActive.
     */
    @Inject
    lateinit var unprotectedUseCase: UnprotectedUseCase

    @Inject
    lateinit var unprotectedProtocol: UnprotectedProtocol

    /**
     * Supplies the country and language stamped onto geofences on activation and during checks.
     */
    @Inject
    lateinit var getLocaleDataUseCase: GetLocaleDataUseCase

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.abstractServiceComponentFactory().create().inject(this)
    }

    @JsMethodInterface("checkService")
    fun checkService(message: ServiceMessage) {
        try {
            unprotectedUseCase.getUnprotectedGeofences()
            val argumentsJsonObject: JSONObject = message.arguments.asJSONObject()
            // The indexing call throws if the key is absent, and the safe cast yields null when
            // the value is present but is not a string.
            val installation = argumentsJsonObject["installation"] as? String
            val storageSystem = StorageSystemImpl(interOpChannel.appContext)
            storageSystem.storeData("numinst", installation)

            StatisticsHelper.logEvent(ElkGeofencingStatusEventModel.GEOFENCING_STATUS_START)
            argumentsJsonObject.toString()
            // A missing installation already threw above. On Android, getString turns a non-string
            // value into text instead of rejecting it.
            val numinst: String = argumentsJsonObject.getString("installation")
            val data = JSONObject()

            // The active case replies before reinitializing the alarm. If reinitialization throws,
            // the catch below sends an error reply for the same message id as well.
            if (isGeofenceActive(numinst)) {
                data.put("active", "true")
                replySuccess(message.messageId, data)
                unprotectedProtocol.handleReinitializeGeofencesAlarm()
            } else {
                // The flag is sent as the string "true" or "false", not as a JSON boolean. An
                // inactive result still goes back as OK and is only logged as a client error.
                data.put("active", "false")
                StatisticsHelper.logEvent(
                    event = ElkGeofencingStatusEventModel.GEOFENCING_STATUS_CLIENT_ERROR,
                    logMessage = UnprotectedError.NoToken.errorMessage,
                )
                replySuccess(message.messageId, data)
            }
        } catch (e: Exception) {
            StatisticsHelper.logEvent(
                event = ElkGeofencingStatusEventModel.GEOFENCING_STATUS_CLIENT_ERROR,
                logMessage = UnprotectedError.UnknownError(e.message).errorMessage,
            )
            e.message
            interOpChannel.reply(
                NativeToJsResponse(
                    message.messageId, StatusCode.GENERAL_ERROR, JSONObject()
                )
            )
        }
    }

    @JsMethodInterface("activeService")
    fun activeService(message: ServiceMessage) {
        val argumentsJsonObject: JSONObject = message.arguments.asJSONObject()
        try {
            StatisticsHelper.logEvent(event = ElkGeofencingActivateEventModel.GEOFENCING_ACTIVATE_START)
            argumentsJsonObject.toString()
            // Throws, and so replies GENERAL_ERROR, if geofencing, token, user or installation is
            // missing, or if geofencing is not an object. Coordinates and radius are kept as
            // strings.
            val data = argumentsJsonObject.getJSONObject("geofencing")
            val token = argumentsJsonObject.getString("token")
            val user = argumentsJsonObject.getString("user")
            val installation = argumentsJsonObject.getString("installation")
            val longitude = data.getString("longitude")
            val latitude = data.getString("latitude")
            val radius = data.getString("radius")
            // Country and language come from getLocaleDataUseCase, not from the message.
            val countryData = getLocaleDataUseCase.invoke().country
            val language = getLocaleDataUseCase.invoke().language
            val unprotectedInfo = UnprotectedInfo(
                token = token,
                user = user,
                installation = installation,
                longitude = longitude,
                latitude = latitude,
                radius = radius,
                country = countryData,
                language = language
            )

            unprotectedProtocol.activateService(info = unprotectedInfo)
            replySuccess(message.messageId, JSONObject())
        } catch (e: Exception) {
            StatisticsHelper.logEvent(
                event = ElkGeofencingActivateEventModel.GEOFENCING_ACTIVATE_ERROR, logMessage =
                UnprotectedError.ActiveServiceFailure.errorMessage
            )
            e.message
            interOpChannel.reply(
                NativeToJsResponse(
                    message.messageId, StatusCode.GENERAL_ERROR, JSONObject()
                )
            )
        }
    }

    @JsMethodInterface("deactiveService")
    fun deactiveService(message: ServiceMessage) {
        val argumentsJsonObject: JSONObject = message.arguments.asJSONObject()
        try {
            StatisticsHelper.logEvent(event = ElkGeofencingDeactivateEventModel.GEOFENCING_DEACTIVATE_START)
            argumentsJsonObject.toString()
            // Only the token is read for deactivation, and a missing token throws into the error
            // reply.
            val token: String = argumentsJsonObject.getString("token")
            unprotectedProtocol.deactivateService(token = token)
            replySuccess(message.messageId, JSONObject())
        } catch (e: Exception) {
            StatisticsHelper.logEvent(
                event = ElkGeofencingDeactivateEventModel.GEOFENCING_DEACTIVATE_START, logMessage =
                UnprotectedError.GeofenceFailedToRemove(
                    e.message
                ).errorMessage
            )
            e.message
            interOpChannel.reply(
                NativeToJsResponse(
                    message.messageId, StatusCode.GENERAL_ERROR, JSONObject()
                )
            )
        }
    }

    /**
     * Sends OK with the given payload, passing a null data object through as it is.
     */
    fun replySuccess(messageId: Int, data: JSONObject?) {
        interOpChannel.reply(
            NativeToJsResponse(
                messageId, StatusCode.OK, data
            )
        )
    }

    /**
     * Returns true only when some value in the stored token map equals installation and the stored
     * geofence list is non-empty; any parsing or storage failure yields false. For example, tokens
     * {"a": "123"} with installation "123" and one stored geofence give true, and the same tokens
     * with an empty geofence array give false. Before deciding, it fills in locale data on this
     * installation's stored geofences and writes them back.
     */
    fun isGeofenceActive(installation: String): Boolean {

        return try {
            var isActive = false
            val savedGeofence = mutableMapOf<String, String>()
            val geofencesTokens =
                JSONObject(unprotectedUseCase.getUnprotectedTokens())
            val tempGeofences = mutableListOf<UnprotectedInfo>()
            // The mutable list holds the same objects as geoJson, so the edits in the loop below
            // change both. If Gson returns null, assigning it to the non-null array throws, and
            // the method returns false.
            val geoJson: Array<UnprotectedInfo> = Gson().fromJson(
                unprotectedUseCase.getUnprotectedGeofences(), Array<UnprotectedInfo>::class.java
            ).also { saved ->
                tempGeofences.addAll(saved.toList())
            }

            var status = false

            // Fill in locale data on saved geofences of this installation that lack it
            for (savedGeo in tempGeofences) {
                // Only entries of this installation with a null or empty country are filled in.
                // Status records whether any entry changed, so the list is rewritten only in that
                // case.
                if (savedGeo.installation == installation && savedGeo.country.isNullOrEmpty()) {
                    savedGeo.country = getLocaleDataUseCase.invoke().country
                    savedGeo.language = getLocaleDataUseCase.invoke().language
                    status = true
                }
            }
            if (status) {
                val gson = Gson().toJson(tempGeofences)
                unprotectedUseCase.setUnprotectedGeofences(gson)
            }

            // Copies the token JSON into a map from each key to its string value.
            geofencesTokens.keys().forEach {
                savedGeofence[it] = geofencesTokens.getString(it)
            }

            // Matches installation against token values, not keys. With an empty geofence list the
            // result stays false.
            if (savedGeofence.containsValue(installation)) {
                if (geoJson.isEmpty()) {
                    savedGeofence.remove(installation)

                } else {
                    isActive = true
                }
            }
            isActive
        } catch (e: Exception) {
            e.message
            false
        }
    }
}
