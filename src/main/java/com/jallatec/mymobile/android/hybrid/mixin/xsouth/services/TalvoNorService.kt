/*
 * Bridges JavaScript calls to the TalvoNor SDK for activation, deactivation, status checks and
 * token storage. Each exposed method parses the JSON arguments of a ServiceMessage and calls the
 * SDK manager or a stored-data use case. It then answers through sendReply with the same
 * messageId. The injected fields are shared by all methods and must be filled by
 * injectDependencies first. activeService stores the installation and auth data as not activated
 * before asking the SDK to activate, and checkService later reads that stored record.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services

import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorStoredData
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorStoredDataUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorUserCreationInfoUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorGraphQLTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorStoredDataUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorUserCreationInfoUseCase
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface
import com.jallatec.mymobile.android.hybrid.interop.definition.JsServiceInterface
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsResponse
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode
import com.jallatec.mymobile.android.hybrid.interop.service.AbstractService
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import com.jallatec.mymobile.android.refactor.talvonor.helper.TalvoNorTransportManagerImpl
import com.jallatec.mymobile.android.utils.GsonExtensions

import javax.inject.Inject

import org.json.JSONObject

@JsServiceInterface("talvoNor")
class TalvoNorService : AbstractService() {
    /**
     * Like the fields below, this stays unset until injectDependencies runs, and reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var talvoNorSdkManager: TalvoNorSdkManager

    @Inject
    lateinit var talvoNorTransportManagerImpl: TalvoNorTransportManagerImpl

    @Inject
    lateinit var getTalvoNorStoredDataUseCase: GetTalvoNorStoredDataUseCase

    @Inject
    lateinit var setTalvoNorStoredDataUseCase: SetTalvoNorStoredDataUseCase

    @Inject
    lateinit var setTalvoNorUserCreationInfoUseCase: SetTalvoNorUserCreationInfoUseCase

    @Inject
    lateinit var setTalvoNorGraphQLTokenUseCase: SetTalvoNorGraphQLTokenUseCase

    @Inject
    lateinit var getTalvoNorUserCreationInfoUseCase: GetTalvoNorUserCreationInfoUseCase

    /**
     * Method to activate the Service TalvoNor
     */
    @JsMethodInterface("activeService")
    fun activeService(msg: ServiceMessage) {
        try {
            // Expects arguments shaped like
            // {"installation":"123","auth":{"authCode":"a","expirationTime":"t"}}. A missing key
            // or a wrong type throws JSONException, which lands in the catch below.
            val jsonarguments = msg.arguments.asJSONObject()
            val numinst = jsonarguments.getString("installation")
            val authJson = jsonarguments.getJSONObject("auth")
            val authCode = authJson.getString("authCode")
            val expirationTime = authJson.getString("expirationTime")
            // Stored not activated: the SDK manager sets the flag once the SDK accepts the user.
            setTalvoNorStoredDataUseCase.invoke(TalvoNorStoredData(authCode, numinst, expirationTime, false))
            val json = JSONObject()
            // The reply is sent from the SDK callback, so JS receives an answer only once
            // activateTalvoNor reports a result.
            talvoNorSdkManager.activateTalvoNor { isActive: Boolean, _: String ->
                json.put("active", isActive.toString())
                // The flag is sent as the text "true" or "false", not as a JSON boolean, and the
                // callback's string argument is ignored.
                sendReply(msg.messageId, json, StatusCode.OK)
            }
        } catch (exception: Exception) {
            exception.message
            val json = JSONObject()
            json.put("active", "false")
            // Any failure before the SDK call, such as a bad argument or a failing store, is
            // answered with active "false" and GENERAL_ERROR.
            sendReply(msg.messageId, json, StatusCode.GENERAL_ERROR)
        }
    }

    /**
     * Method to deactive the Service TalvoNor
     */
    @JsMethodInterface("deactiveService")
    fun deactiveService(msg: ServiceMessage) {
        // There is no try here, so a missing "installation" key throws JSONException out of this
        // method instead of producing a reply.
        val jsonarguments = msg.arguments.asJSONObject()
        val numinst = jsonarguments.getString("installation")
        // Only a completed reset maps to OK; its result is returned as text either way.
        talvoNorSdkManager.deactivateService(numinst) { deactivated: Boolean ->
            val status = deactivated.toString()
            if (deactivated) {
                val json = JSONObject()
                json.put("deactivate", status)
                sendReply(msg.messageId, json, StatusCode.OK)
            } else {
                val json = JSONObject()
                json.put("deactivate", status)
                sendReply(msg.messageId, json, StatusCode.GENERAL_ERROR)
            }
        }
    }

    @JsMethodInterface("checkService")
    fun checkService(msg: ServiceMessage) {
        try {
            val json = JSONObject()
            val data = getTalvoNorStoredDataUseCase.invoke()
            // Active is reported only when the stored installation equals the requested one and
            // the stored flag is set. For example, if "123" is stored as activated but the request
            // asks for "456", the reply is active "false" with no dortelorUserId.
            if (getTalvoNorStoredDataUseCase.invoke().numinst == msg.arguments.asJSONObject().getString("installation") && data.isActivated) {
                json.put("dortelorUserId", getTalvoNorUserCreationInfoUseCase.invoke())
                json.put("active", data.isActivated.toString())
            } else {
                json.put("active", "false")
            }
            // Both branches reply OK, so an inactive installation is a normal answer rather than
            // an error.
            sendReply(msg.messageId, json, StatusCode.OK)
            json.toJsonString()
        } catch (exception: Exception) {
            exception.message
        }
    }

    @JsMethodInterface("setToken")
    fun setToken(msg: ServiceMessage) {
        val jsonarguments = msg.arguments.asJSONObject()
        val token = jsonarguments.getString("token")
        // The token is stored before the reply, and the reply carries "true" whenever the argument
        // could be read.
        setTalvoNorGraphQLTokenUseCase.invoke(token)
        val json = JSONObject()
        json.put("setToken", "true")
        sendReply(msg.messageId, json, StatusCode.OK)
        msg.arguments.asJSONObject().getString("token")
    }

    override fun onCreate() = Unit

    override fun onDispose() = Unit

    override fun injectDependencies(appComponent: AppComponent) = appComponent.abstractServiceComponentFactory()
        .create().inject(this)

    /**
     * Pairs the payload with the request's messageId and a status, so the reply answers that
     * specific call.
     */
    fun sendReply(messageId: Int, json: JSONObject, statusCode: StatusCode) =
        interOpChannel.reply(
            NativeToJsResponse(
                messageId,
                statusCode,
                json
            )
        )
}

/**
 * Serializes the JSONObject to a string through the app's Gson helper.
 */
fun JSONObject.toJsonString(): String = GsonExtensions.toJsonString(this)
