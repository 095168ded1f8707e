/*
 * Public entry point of the push module. init stores the app id, key and optional API URL, checks
 * the key's format and posts the device. The device, topic and custom event calls then build a
 * DeviceRequest against the address from Client.getApiURL. Every answer passes through response,
 * which turns a 2xx status into onSuccess and any other status into onFail with an ErrorModel.
 * Device answers go through saveDevice, which keeps the id and the whole JSON and returns a
 * Device. Device and topic calls need a stored device id, which a registration answer carrying one
 * stores; without it they report DEVICE_NOT_REGISTERED and send nothing.
 */
package com.oblazo.android.push

import android.content.Context
import com.oblazo.android.commons.api.BaseClient
import com.oblazo.android.commons.api.responses.BaseResponse
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.Channel
import com.oblazo.android.commons.models.ErrorCode
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.CoreValidations
import com.oblazo.android.commons.utils.ErrorUtils
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.push.api.Client
import com.oblazo.android.push.api.requests.DeviceRequest
import com.oblazo.android.push.callbacks.DeviceCallback
import com.oblazo.android.push.callbacks.EventCallback
import com.oblazo.android.push.callbacks.InitCallBack
import com.oblazo.android.push.callbacks.TopicsCallback
import com.oblazo.android.push.models.Device
import com.oblazo.android.push.models.Permission
import com.oblazo.android.push.models.Topic
import com.oblazo.android.push.utils.PushPreferenceUtils
import org.json.JSONObject

/**
 * The push module: registers the device with the backend at the API URL setting, and keeps its
 * external code, enabled flag and topics there.
 */
class OblazoPush {
    companion object {
        private const val TAG = "[IND]OblazoPush"

        /**
         * Wraps the id and key in a Configuration without an API URL, so any URL stored earlier
         * stays in use.
         */
        @JvmStatic
        fun init(context: Context, appId: String?, appKey: String?, back: InitCallBack?) =
            init(context, Configuration(appId, appKey), back)

        /**
         * Same as the full init but with no callback, so neither success nor failure is reported.
         */
        @JvmStatic
        fun init(context: Context, config: Configuration?) = init(context, config, null)

        /**
         * Stores the configuration and registers the device; the device id the backend gives is
         * kept for the later calls.
         */
        @JvmStatic
        fun init(context: Context, config: Configuration?, back: InitCallBack?) {
            // A null configuration leaves the stored id, key and URL as they are, and the steps
            // below run on those.
            config?.let {
                CorePreferenceUtils.setApplicationId(context, it.appId)
                CorePreferenceUtils.setAppKey(context, it.appKey)
                // Only a non-null URL is stored; null keeps the earlier one, and Client.getApiURL
                // falls back to its built-in address when none was ever stored.
                it.apiURL?.let { url -> CorePreferenceUtils.setApiURL(context, url) }
            }
            // A key in the wrong format stops here with APPKEY_BAD_REQUEST, before any request is
            // sent.
            if (!CoreValidations.isAppKeyFormat(context)) {
                back?.onErrorInitialized(ErrorUtils.showError(ErrorCode.APPKEY_BAD_REQUEST, null))
                return
            }
            // The body is built from the stored settings, so the application id stored above must
            // already be in place when DeviceRequest is created.
            BaseClient.post(Client.getApiURL(context) + "/device", DeviceRequest(context).postDeviceRequest(),
                response(context, object : BaseCallback() {
                    override fun onSuccess(json: JSONObject?) {
                        // saveDevice stores the returned id before the callback runs, so calls
                        // made from onOblazoInitialized already find it.
                        val device = saveDevice(context, json)
                        // The permission is read from the system at this moment, not from a cached
                        // value.
                        back?.onOblazoInitialized(Permission.getPermissions(context), device)
                    }

                    override fun onFail(errorModel: ErrorModel) {
                        back?.onErrorInitialized(errorModel)
                    }
                }))
        }

        @JvmStatic
        fun logIn(context: Context, externalCode: String?, deviceCallback: DeviceCallback?) {
            // The external id is stored only once the backend accepts, but before the device is
            // saved, so the returned Device can fall back to it when the answer has no
            // externalCode.
            putDevice(context, DeviceRequest(context).putExternalCodeRequest(externalCode), deviceCallback, before = {
                CorePreferenceUtils.setExternalId(context, externalCode)
            })
        }

        /**
         * Clears the external code; the stored one goes once the callback has been told, so a
         * customer unlink in it still knows whom to unlink.
         */
        @JvmStatic
        fun logOut(context: Context, deviceCallback: DeviceCallback?) {
            // On failure the stored external id is kept, because after only runs on success.
            putDevice(context, DeviceRequest(context).putExternalCodeRequest(null), deviceCallback, after = {
                CorePreferenceUtils.setExternalId(context, null)
            })
        }

        /**
         * Enable and disable send only the enabled flag, and the stored external id is left
         * untouched.
         */
        @JvmStatic
        fun deviceEnable(context: Context, callback: DeviceCallback?) =
            putDevice(context, DeviceRequest(context).putEnabledRequest(true), callback)

        @JvmStatic
        fun deviceDisable(context: Context, callback: DeviceCallback?) =
            putDevice(context, DeviceRequest(context).putEnabledRequest(false), callback)

        @JvmStatic
        fun deviceGet(context: Context, callback: DeviceCallback?) {
            // Without a stored device id the callback gets DEVICE_NOT_REGISTERED and nothing is
            // sent.
            if (!registered(context, callback)) return
            // The body is cleared and the device id fills the path; the answer replaces the stored
            // device JSON like any other device answer.
            BaseClient.get(Client.getApiURL(context) + "/device/{deviceId}", DeviceRequest(context).getRequest(),
                response(context, deviceCallback(context, callback, null, null)))
        }

        @JvmStatic
        fun topicsList(context: Context, topicsCallback: TopicsCallback?) =
            topics(context, "GET", null, topicsCallback)

        @JvmStatic
        fun topicsSubscribe(context: Context, topicCodes: Array<String>?, topicsCallback: TopicsCallback?) =
            topics(context, "POST", topicCodes, topicsCallback)

        @JvmStatic
        fun topicsUnsubscribe(context: Context, topicCodes: Array<String>?, topicsCallback: TopicsCallback?) =
            topics(context, "DELETE", topicCodes, topicsCallback)

        @JvmStatic
        fun sendCustomEvent(context: Context, eventCode: String?, customData: JSONObject?, back: EventCallback?) {
            BaseClient.post(Client.getApiURL(context) + "/event/custom",
                DeviceRequest(context).postCustomEventRequest(eventCode, customData), response(context, back))
        }

        /**
         * Logs the answer to the notification permission request; the device's permission is read
         * afresh from the system whenever it is reported.
         */
        @JvmStatic
        fun onRequestPermissionsResult(context: Context?, requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
            // Only a log line is written; nothing is stored or sent.
            Log(TAG, context).d("permissions " + permissions.joinToString() + " -> " + grantResults.joinToString()).writeLog()
        }

        /**
         * Shared by list, subscribe and unsubscribe: method picks the HTTP verb, and codes fill
         * the body's topics array, which is empty for a list or for null codes.
         */
        private fun topics(context: Context, method: String, codes: Array<String>?, callback: TopicsCallback?) {
            // Checked here rather than through registered(), because TopicsCallback takes an
            // ErrorModel, not an id and texts.
            if (CorePreferenceUtils.getDeviceId(context) == null) {
                callback?.onFail(ErrorUtils.showError(ErrorCode.DEVICE_NOT_REGISTERED, null))
                return
            }
            val url = Client.getApiURL(context) + "/device/{deviceId}/topics"
            val request = DeviceRequest(context).topicsRequest(codes)
            val answer = response(context, object : BaseCallback() {
                override fun onSuccess(json: JSONObject?) {
                    // The list is read from "data", else from "topics"; with neither, or with a
                    // null body, the callback gets an empty array.
                    val list = json?.optJSONArray("data") ?: json?.optJSONArray("topics")
                    // The size is 0 when list is null, so the lambda, and its list!!, only runs
                    // when a list was found.
                    callback?.onSuccess(Array(list?.length() ?: 0) { i ->
                        val t = list!!.getJSONObject(i)
                        // Missing fields default to visible true and subscribed false, with code,
                        // name and parentCode null; every topic is marked as a push channel topic.
                        Topic(t.optString("code", null), t.optString("name", null), t.optBoolean("visible", true),
                            t.optBoolean("subscribed", false), t.optString("parentCode", null), Channel.PUSH)
                    })
                }

                override fun onFail(errorModel: ErrorModel) {
                    callback?.onFail(errorModel)
                }
            })
            // Any method other than GET or POST is sent as DELETE.
            when (method) {
                "GET" -> BaseClient.get(url, request, answer)
                "POST" -> BaseClient.post(url, request, answer)
                else -> BaseClient.delete(url, request, answer)
            }
        }

        /**
         * before runs on success ahead of saving and the callback, and after runs once the
         * callback has returned; neither runs on failure.
         */
        private fun putDevice(context: Context, request: com.oblazo.android.commons.api.requests.BaseRequest,
                              callback: DeviceCallback?, before: (() -> Unit)? = null, after: (() -> Unit)? = null) {
            if (!registered(context, callback)) return
            BaseClient.put(Client.getApiURL(context) + "/device/{deviceId}", request,
                response(context, deviceCallback(context, callback, before, after)))
        }

        private fun registered(context: Context, callback: DeviceCallback?): Boolean {
            if (CorePreferenceUtils.getDeviceId(context) != null) return true
            val error = ErrorUtils.showError(ErrorCode.DEVICE_NOT_REGISTERED, null)
            // A null errorId becomes 0 because DeviceCallback.onError takes a non-null Int.
            callback?.onError(error.errorCode.errorId ?: 0, error.errorMessage.errorMessage, error.descriptionMessage)
            return false
        }

        private fun deviceCallback(context: Context, callback: DeviceCallback?, before: (() -> Unit)?, after: (() -> Unit)?) =
            object : BaseCallback() {
                override fun onSuccess(json: JSONObject?) {
                    before?.invoke()
                    val device = saveDevice(context, json)
                    callback?.onSuccess(device)
                    after?.invoke()
                }

                override fun onFail(errorModel: ErrorModel) {
                    // Failures only reach the callback and skip before and after, so logIn stores
                    // no external id and logOut keeps the old one.
                    callback?.onError(errorModel.errorCode.errorId ?: 0, errorModel.errorMessage.errorMessage, errorModel.descriptionMessage)
                }
            }

        private fun saveDevice(context: Context, json: JSONObject?): Device {
            // A null body is treated as an empty object, so the stored device JSON becomes {} and
            // Device falls back to the stored id and external id.
            val data = json ?: JSONObject()
            // The stored device id is replaced only when the answer carries one; otherwise the
            // earlier id is kept.
            data.optString("deviceId", null)?.let { CorePreferenceUtils.setDeviceId(context, it) }
            // The whole answer is stored, overwriting the previous registration.
            PushPreferenceUtils.setDeviceJson(context, data)
            return Device(context, data)
        }

        private fun response(context: Context, callback: BaseCallback?) = object : BaseResponse(context, callback) {
            override fun processData(statusCodeResponse: Int, responseMessage: String?, jsonObject: JSONObject?) {
                // super runs first so that the statusCode, data and message read next hold this
                // reply.
                super.processData(statusCodeResponse, responseMessage, jsonObject)
                callback?.let {
                    // For example, 204 counts as success with whatever data holds, while 404 or
                    // 500 go to onFail with an ErrorModel built from the status and message.
                    if (statusCode in 200..299) it.onSuccess(data)
                    else it.onFail(ErrorUtils.showError(statusCode, message))
                }
            }
        }
    }
}
