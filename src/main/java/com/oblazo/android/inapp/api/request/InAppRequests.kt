package com.oblazo.android.inapp.api.request

import android.content.Context
import android.net.Uri
import com.oblazo.android.commons.api.requests.BaseRequest
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.inapp.Utils.InAppUtils
import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppDevice
import org.json.JSONObject

/**
 * The in-app backend's requests. Each names this device by its in-app device id (else its push
 * device id) and its external code, hashed with the app key.
 */
open class InAppBaseRequest(context: Context) : BaseRequest(context) {
    protected val deviceId: String? = CorePreferenceUtils.getInAppDeviceId(context) ?: CorePreferenceUtils.getDeviceId(context)
    protected val externalCode: String? = InAppUtils.setExternalCode(context, CorePreferenceUtils.getExternalId(context))

    protected fun deviceParams(): String =
        PARAM_DEVICE_ID + "=" + Uri.encode(deviceId ?: "") + (externalCode?.let { "&$PARAM_INAPP_EXTERNAL_CODE=" + Uri.encode(it) } ?: "")

    protected fun eventBody(inApp: InApp, eventType: String): JSONObject = JSONObject()
        .put(PARAM_DEVICE_ID, deviceId)
        .put(PARAM_INAPP_EXTERNAL_CODE, externalCode)
        .put(PARAM_INAPP_ID, inApp.inAppId)
        .put(PARAM_INAPP_PROPERTIES_VERSION, inApp.version)
        .put(PARAM_INAPP_EVENT_TYPE, eventType)
}

/** Asks for the in-app of one campaign tag ("{tag}" in the path). */
class CampaignInAppRequest(context: Context, private val tag: String?) : InAppBaseRequest(context) {
    fun getCampaignInAppRequest(): BaseRequest {
        path["{tag}"] = Uri.encode(tag ?: "")
        params = deviceParams()
        return this
    }
}

/** A click on or a print of an in-app. */
class EventInAppRequest(context: Context, private val inApp: InApp) : InAppBaseRequest(context) {
    fun eventPostInAppClickRequest(): BaseRequest {
        body = eventBody(inApp, "click")
        return this
    }

    fun eventPostInAppPrintRequest(): BaseRequest {
        body = eventBody(inApp, "print")
        return this
    }
}

/** The answers a user gave in an in-app's form. */
class InAppFormRequest(context: Context, private val inApp: InApp, private val form: JSONObject) : InAppBaseRequest(context) {
    fun postForm(): BaseRequest {
        body = eventBody(inApp, "form").put(PARAM_INAPP_FORM, form)
        return this
    }
}

/** One page of the console's in-app topics. */
class InAppTopicRequest(context: Context, private val page: Int) : InAppBaseRequest(context) {
    fun getTopics(): BaseRequest {
        params = "$PARAM_INAPP_PAGE=$page"
        return this
    }
}

/** The application's in-app settings. */
class InAppApplicationRequest(context: Context) : InAppBaseRequest(context) {
    fun getApplicationRequest(): BaseRequest {
        params = PARAM_APPLICATION_CHANNEL + "=inapp"
        return this
    }
}

/** The audiences this device belongs to. */
class InAppAudiencesRequest(context: Context) : InAppBaseRequest(context) {
    fun getAudiences(): BaseRequest {
        params = deviceParams()
        return this
    }
}

/** Registers this device with the in-app backend. */
class InAppDeviceRequest(context: Context) : InAppBaseRequest(context) {
    fun postDeviceRequest(): BaseRequest {
        body = InAppDevice(context).toJson().put(PARAM_DEVICE_ID, deviceId).put(PARAM_INAPP_EXTERNAL_CODE, externalCode)
        return this
    }
}
