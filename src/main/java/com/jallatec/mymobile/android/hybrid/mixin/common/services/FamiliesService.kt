/*
 * Exposes a "families" JS service that lets the web layer switch location tracking on or off, ask
 * whether it is on, and turn coordinates into an address, all through LocationTrackingHelper. Each
 * JS method reads its arguments as a JSON object, calls the helper and replies on interOpChannel
 * with the same messageId, either OK with a result JSON or GENERAL_ERROR with an empty one.
 * activateService, deactivateService and getAddress do their work in coroutines on a shared IO
 * scope, while the other methods reply on the calling thread. onDispose cancels that scope, so
 * coroutines still running at that point are cancelled.
 */
package com.jallatec.mymobile.android.hybrid.mixin.common.services

import com.jallatec.mymobile.android.domain.base.dataOrNull
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.location.ElkDumpEventLocationModel
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface
import com.jallatec.mymobile.android.hybrid.interop.definition.JsServiceInterface
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsResponse
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode
import com.jallatec.mymobile.android.hybrid.interop.service.AbstractService
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.GetAddressFromCoordinatesResponse
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@JsServiceInterface("families")
class FamiliesService : AbstractService() {
    /**
     * SupervisorJob keeps one failed request from cancelling the scope or its sibling requests,
     * and Dispatchers.IO keeps helper calls off the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        // Takes the service explicitly so coroutine bodies can call it with this@FamiliesService;
        // the error reply always carries an empty JSON object.
        fun replyGeneralError(service: FamiliesService, messageId: Int) {
            val result = JSONObject()
            service.interOpChannel.reply(
                NativeToJsResponse(messageId, StatusCode.GENERAL_ERROR, result)
            )
        }
    }

    override fun onCreate() {}

    override fun onDispose() {
        scope.cancel()
    }

    @JsMethodInterface("activeService")
    fun activateService(msg: ServiceMessage) {
        scope.launch {
            try {
                val jso = msg.arguments.asJSONObject()
                val installation = jso.getString("installation")
                val token = jso.getString("token")
                val result = JSONObject()
                LocationTrackingHelper.activateLocationTracking(installation, token)
                // "active" is sent as the string "true" or "false", not a JSON boolean, and here
                // the state is read without an installation, unlike in checkService.
                result.put("active", LocationTrackingHelper.isLocationTrackingEnabled().toString())
                replyOk(msg.messageId, result)
            } catch (e: JSONException) {
                replyGeneralError(this@FamiliesService, msg.messageId)
            }
        }
    }

    fun replyOk(messageId: Int, result: JSONObject) {
        interOpChannel.reply(
            NativeToJsResponse(
                messageId, StatusCode.OK, result
            )
        )
    }

    @JsMethodInterface("checkService")
    fun checkService(msg: ServiceMessage) {
        try {
            val jso = msg.arguments.asJSONObject()
            val installation = jso.getString("installation")

            val result = JSONObject()
            result.put(
                "active",
                LocationTrackingHelper.isLocationTrackingEnabled(installation).toString()
            )
            replyOk(msg.messageId, result)
        } catch (e: JSONException) {
            replyGeneralError(this, msg.messageId)
        }
    }

    @JsMethodInterface("deactiveService")
    fun deactivateService(msg: ServiceMessage) {
        scope.launch {
            try {
                val jso = msg.arguments.asJSONObject()
                val installation = jso.getString("installation")

                val result = JSONObject()
                // When deactivation reports false, an error is sent and return@launch leaves only
                // this coroutine, so no OK reply follows.
                val success = LocationTrackingHelper.deactivateLocationTracking(installation)
                if (!success) {
                    replyGeneralError(this@FamiliesService, msg.messageId)
                    return@launch
                }
                result.put(
                    "active",
                    LocationTrackingHelper.isLocationTrackingEnabled().toString()
                )
                replyOk(msg.messageId, result)
            } catch (e: JSONException) {
                replyGeneralError(this@FamiliesService, msg.messageId)
            }
        }
    }

    @JsMethodInterface("getAddress")
    fun getAddress(msg: ServiceMessage) {
        scope.launch {
            try {
                val jso = msg.arguments.asJSONObject()

                // Only the first value emitted by the flow is used; if it carries no data,
                // AddressNotFoundException is thrown and handled by the catch below.
                val result = LocationTrackingHelper.getAddressFromCoordinates(
                    jso.getDouble("latitude"),
                    jso.getDouble("longitude"),
                ).first().dataOrNull() ?: throw AddressNotFoundException()
                replyOk(
                    msg.messageId,
                    GetAddressFromCoordinatesResponse(
                        result.thoroughfare,
                        result.subThoroughfare,
                        result.subLocality,
                        result.postalCode,
                        result.locality,
                        result.administrativeArea,
                        result.countryName,
                        result.countryCode
                    ).dataRepresentation
                )
            } catch (e: Exception) {
                // Every exception, including JSON errors and a missing address, is logged with its
                // localized message before the error reply.
                StatisticsHelper.logEvent(
                    event = ElkDumpEventLocationModel.GET_ADDRESS_FROM_COORDINATES_ERROR,
                    logMessage = e.localizedMessage
                )
                replyGeneralError(this@FamiliesService, msg.messageId)
            }
        }
    }

    @JsMethodInterface("setToken")
    fun setToken(msg: ServiceMessage) {
        try {
            val jso = msg.arguments.asJSONObject()
            // Only checks that a token was sent
            jso.getString("token")

            // Once a token is present, the reply is always "active" set to "true", whatever the
            // real tracking state is.
            val result = JSONObject()
            result.put("active", "true")
            replyOk(msg.messageId, result)
        } catch (e: JSONException) {
            replyGeneralError(this, msg.messageId)
        }
    }

    @JsMethodInterface("startLocationTrackingIfNeeded")
    fun startLocationTrackingIfNeeded(msg: ServiceMessage) {
        try {
            val result = JSONObject()
            // Replies OK with an empty object and does not call LocationTrackingHelper.
            replyOk(msg.messageId, result)
        } catch (e: JSONException) {
            replyGeneralError(this, msg.messageId)
        }
    }
}
