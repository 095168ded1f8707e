/*
 * Exposes campaign operations to JavaScript callers under the service name "campaigns". Each
 * annotated method reads its arguments from the message's JSON object and forwards the work to the
 * injected OblazoManager. getCampaign is asynchronous: the manager's callback passes the result to
 * handleCampaignResult, which serializes it with campaignToJson and replies through interOpChannel
 * under the incoming messageId. Bad input and caught exceptions produce a GENERAL_ERROR reply with
 * an empty object.
 */
package com.jallatec.mymobile.android.hybrid.mixin.common.services

import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface
import com.jallatec.mymobile.android.hybrid.interop.definition.JsServiceInterface
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsResponse
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode
import com.jallatec.mymobile.android.hybrid.interop.service.AbstractService
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoCampaign
import org.json.JSONObject
import javax.inject.Inject

@JsServiceInterface("campaigns")
class CampaignsService : AbstractService() {
    /**
     * Fetches campaigns and records actions, dismissals and topics; injectDependencies sets it.
     */
    @Inject
    lateinit var oblazoManager: OblazoManager
    @Inject
    lateinit var getLocaleDataUseCase: GetLocaleDataUseCase

    @JsMethodInterface("getCampaign")
    fun getCampaign(message: ServiceMessage) {
        val arguments = message.arguments.asJSONObject() as JSONObject

        // optString returns an empty string when the key is absent, so a missing name and an empty
        // name both get a general error without the manager being called.
        val campaignNames = arguments.optString("campaignName")
        if (campaignNames.isEmpty()) {
            replyGeneralError(message.messageId)
            return
        }

        // The reply is sent from the manager's callback, so it may go out after getCampaign has
        // already returned.
        oblazoManager.getOblazoCampaign(campaignNames) { campaign ->
            handleCampaignResult(arguments, campaign, message)
        }
    }

    /**
     * Processes the campaign result and sends the response to the Javascript.
     */
    private fun handleCampaignResult(
        arguments: JSONObject,
        campaign: OblazoCampaign,
        nativeMessage: ServiceMessage
    ) {
        // Any exception thrown while serializing or replying is caught and becomes a general
        // error. A campaign whose correct flag is false gets the same reply.
        arguments.runCatching {
            if (campaign.correct) {
                val campaignJson = campaign.campaignToJson()
                val response = NativeToJsResponse(
                    nativeMessage.messageId, StatusCode.OK, campaignJson
                )
                interOpChannel.reply(response)
            } else {
                replyGeneralError(nativeMessage.messageId)
            }
        }.onFailure {
            replyGeneralError(nativeMessage.messageId)
        }
    }

    @JsMethodInterface("setActionCampaign")
    fun setActionCampaign(message: ServiceMessage) {
        val arguments = message.arguments.asJSONObject() as JSONObject
        val campaignId = arguments.optString("id", "")
        val actionId = arguments.optString("actionId", "")
        val actionType = arguments.optString("actionType", "")

        // All three values must be non-empty. The "" defaults make a missing key fail this check.
        if (campaignId.isEmpty() || actionId.isEmpty() || actionType.isEmpty()) {
            replyGeneralError(message.messageId)
            return
        }

        oblazoManager.setActionClickCampaign(campaignId, actionId.toInt(), actionType)
    }

    @Deprecated("This method is for V1 only")
    @JsMethodInterface("setDismissCampaign")
    fun setDismissCampaign(message: ServiceMessage) {
        val arguments = message.arguments.asJSONObject() as JSONObject
        // getString throws when id is missing. The catch then replies GENERAL_ERROR with an empty
        // object, the same reply replyGeneralError builds.
        try {
            val campaignNames = arguments.getString("id")
            oblazoManager.setDismissOblazoCampaign(campaignNames)
        } catch (exception: Exception) {
            val response =
                NativeToJsResponse(message.messageId, StatusCode.GENERAL_ERROR, JSONObject())
            interOpChannel.reply(response)
        }
    }

    @JsMethodInterface("setTopicsCampaign")
    fun setTopicsCampaign(message: ServiceMessage) {
        val arguments = message.arguments.asJSONObject() as JSONObject

        arguments.runCatching {
            // getString throws when topics is missing, and onFailure turns that into a general
            // error.
            val topicsString = getString("topics")
            // Splits on commas, trims each piece and drops empty pieces; for example "a, b,,c "
            // becomes [a, b, c].
            val topicsList = topicsString.split(',')
                .map(String::trim)
                .filter(String::isNotEmpty)
            oblazoManager.replaceAllInAppTopics(topicsList)
        }.onFailure {
            replyGeneralError(message.messageId)
        }
    }

    /**
     * Creates a JSON object to be sent to the Javascript
     * @param campaign the [OblazoCampaign] object to be transformed into JSON
     * @return a [JSONObject] object that represents the campaign, or null if it could not be built
     */
    private fun OblazoCampaign.campaignToJson(): JSONObject? {
        return runCatching {
            val campaignJson = JSONObject().apply {
                // this@campaignToJson is needed because inside apply the receiver is the
                // JSONObject. Only non-null fields are written.
                this@campaignToJson.id?.let { put("id", it) }
                this@campaignToJson.width?.let { put("width", it) }
                this@campaignToJson.height?.let { put("height", it) }
                this@campaignToJson.html?.let { put("html", it) }
                this@campaignToJson.name?.let { put("name", it) }

                val campaignAction = JSONObject().apply {
                    this@campaignToJson.action?.let { put("type", it) }
                    this@campaignToJson.url?.let { put("url", it) }
                }

                // The action object is always added, so with a null type and a null url the result
                // holds "action":{}.
                put("action", campaignAction)
            }
            campaignJson
        }.getOrElse {
            null
        }
    }

    /**
     * GENERAL_ERROR reply with an empty JSON payload, sent under the caller's messageId.
     */
    private fun replyGeneralError(messageId: Int) {
        val response = NativeToJsResponse(messageId, StatusCode.GENERAL_ERROR, JSONObject())
        interOpChannel.reply(response)
    }

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.abstractServiceComponentFactory().create().inject(this)
    }

    /**
     * No setup or teardown is needed, because the service keeps no state beyond its injected
     * fields.
     */
    override fun onCreate() {
        return
    }

    override fun onDispose() {
        return
    }
}
