/*
 * Static entry points that send in-app requests through BaseClient's get and post. Each call
 * resolves a base URL with getApiURL, appends an endpoint path, and hands the request's payload
 * and a response handler to BaseClient. Most calls first check
 * InAppValidations.isValidFormatRequest and either skip the call or report a failure when that
 * check fails. The application call can answer from a cached config instead of the network while a
 * stored reload time is still in the future.
 */
package com.oblazo.android.inapp.api;

import android.content.Context;

import androidx.annotation.Nullable;

import com.oblazo.android.commons.api.BaseClient;
import com.oblazo.android.commons.models.ErrorCode;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.DateUtils;
import com.oblazo.android.commons.utils.ErrorUtils;
import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.inapp.Utils.InAppPreferenceUtils;
import com.oblazo.android.inapp.Utils.InAppValidations;
import com.oblazo.android.inapp.api.request.CampaignInAppRequest;
import com.oblazo.android.inapp.api.request.EventInAppRequest;
import com.oblazo.android.inapp.api.request.InAppApplicationRequest;
import com.oblazo.android.inapp.api.request.InAppAudiencesRequest;
import com.oblazo.android.inapp.api.request.InAppDeviceRequest;
import com.oblazo.android.inapp.api.request.InAppFormRequest;
import com.oblazo.android.inapp.api.request.InAppTopicRequest;
import com.oblazo.android.inapp.api.responses.InAppApplicationResponse;
import com.oblazo.android.inapp.api.responses.InAppAudienceResponse;
import com.oblazo.android.inapp.api.responses.InAppDeviceResponse;
import com.oblazo.android.inapp.api.responses.InAppResponse;
import com.oblazo.android.inapp.callbacks.InAppApplicationCallback;
import com.oblazo.android.inapp.callbacks.InAppAudienceCallback;
import com.oblazo.android.inapp.callbacks.InAppCallback;
import com.oblazo.android.inapp.callbacks.InAppTopicListFromConsoleCallback;
import com.oblazo.android.inapp.models.InAppApplication;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state; every method is static and resolves its URL afresh on each call.
 */
public class InAppClient extends BaseClient {

    /**
     * Generate the API url
     *
     * @param cx
     * @param isApiV1
     * @param isApiV2
     * @return api url
     */
    private static String getApiURL(Context cx, Boolean isApiV1, Boolean isApiV2) {
        // This default is returned when no URL is stored, or when an exception occurs before
        // apiUrl is reassigned.
        String apiUrl = "https://device-api.push-service.example/v2/inapp";
        Log log = new Log("[IND]InAppClient.getApiURL", cx);

        try {
            // Unboxing a null Boolean throws inside the try, so the error is logged and the
            // default is returned. replaceAll swaps every "v2" in the stored base, so a base
            // ending in /v2 becomes one ending in /v1.
            if (isApiV1) {
                apiUrl = InAppPreferenceUtils.getInAppApiURL(cx) != null ? InAppPreferenceUtils.getInAppApiURL(cx).replaceAll("v2", "v1") : "https://device-api.push-service.example/v1";
            } else if (isApiV2) {
                apiUrl = InAppPreferenceUtils.getInAppApiURL(cx) != null ? InAppPreferenceUtils.getInAppApiURL(cx) : "https://device-api.push-service.example/v2";
            } else {
                // A stored base gets "/inapp" appended; without a stored base, the default already
                // ends in /inapp.
                if (InAppPreferenceUtils.getInAppApiURL(cx) != null) {
                    apiUrl = InAppPreferenceUtils.getInAppApiURL(cx) + "/inapp";
                }
                if ("/".equals(apiUrl.substring((apiUrl.length() - 1)))) {
                    apiUrl = apiUrl.substring(0, apiUrl.length() - 1);
                }
            }

        } catch (Exception exx) {
            log.e(exx.getMessage()).writeLog();
        }

        return apiUrl;
    }

    /**
     * Get the application
     *
     * @param cx
     * @param requestV2              InAppApplicationRequest
     * @param appWithInAppCbkFromApp InAppApplicationCallback
     */
    public static void getApplicationWithInAppChannel(final Context cx, final InAppApplicationRequest requestV2, @Nullable final InAppApplicationCallback appWithInAppCbkFromApp) {
        // Validation uses the request's context, while the cache and the logger use cx. An invalid
        // request returns without calling the callback.
        if (InAppValidations.isValidFormatRequest(requestV2.getContext())) {

            String reloadTime = CorePreferenceUtils.getConfigV2ServiceSyncTime(cx);
            Log log = new Log("[IND]InAppClient.getApplicationWithInAppChannel", cx);
            // A stored reload time that is still in the future means the cached config is served
            // and no request is made.
            if ((reloadTime != null) && (DateUtils.getDateNow().before(DateUtils.getDate(reloadTime)))) {
                log.d("InApp config cache reload on: " + DateUtils.getDate(reloadTime)).writeLog();

                try {
                    // The cached text is wrapped with the flag true; a parse failure is only
                    // logged, and the callback is not called.
                    JSONObject app = new JSONObject(CorePreferenceUtils.getConfigV2(cx));
                    if (appWithInAppCbkFromApp != null) {
                        appWithInAppCbkFromApp.onSuccess(new InAppApplication(cx, app, true));
                    }
                } catch (JSONException e) {
                    log.d("Error parsing inapp config v2").writeLog();
                }

            } else {
                if (reloadTime != null) {
                    log.d("InApp config cache reload on: " + DateUtils.getDate(reloadTime)).writeLog();
                }
                // When the reload time has passed or is missing, the config is fetched from the v2
                // base plus /application, and InAppApplicationResponse is given the callback.
                BaseClient.get(getApiURL(requestV2.getContext(), false, true) + "/application", requestV2.getApplicationRequest(), new InAppApplicationResponse(requestV2.getContext(), appWithInAppCbkFromApp));
            }
        }
    }

    /**
     * Post the device
     *
     * @param inAppDeviceRequest InAppDeviceRequest
     */
    public static void postDevice(InAppDeviceRequest inAppDeviceRequest) {

        if (InAppValidations.isValidFormatRequest(inAppDeviceRequest.getContext())) {
            // Only this call uses the v1 base, so a stored base ending in v2 is posted to the same
            // host under v1 plus /device.
            BaseClient.post(getApiURL(inAppDeviceRequest.getContext(), true, false) + "/device", inAppDeviceRequest.postDeviceRequest(), new InAppDeviceResponse(inAppDeviceRequest.getContext(), null));
        }
    }

    /**
     * Post the click event
     *
     * @param requestV2 EventInAppRequest
     */
    public static void postEventClickRequest(EventInAppRequest requestV2) {
        if (InAppValidations.isValidFormatRequest(requestV2.getContext())) {
            // With a null handler, nothing in this method reports the outcome.
            BaseClient.post(getApiURL(requestV2.getContext(), false, false) + "/event/click", requestV2.eventPostInAppClickRequest(), null);
        }
    }

    /**
     * Post the print event
     *
     * @param requestV2 EventInAppRequest
     */
    public static void postEventPrintRequest(EventInAppRequest requestV2) {
        if (InAppValidations.isValidFormatRequest(requestV2.getContext())) {
            BaseClient.post(getApiURL(requestV2.getContext(), false, false) + "/event/print", requestV2.eventPostInAppPrintRequest(), null);
        }
    }

    /**
     * Get the InApp in campaign
     *
     * @param campaignInAppRequest CampaignInAppRequest
     * @param inAppCbk             InAppCallback
     * @throws UnsupportedEncodingException e
     */
    public static void getInAppCampaign(CampaignInAppRequest campaignInAppRequest, @Nullable final InAppCallback inAppCbk) throws UnsupportedEncodingException {
        // Unlike the other calls, this one has no isValidFormatRequest check; the path carries the
        // "{tag}" segment exactly as written.
        BaseClient.get(getApiURL(campaignInAppRequest.getContext(), false, false) + "/campaign/{tag}", campaignInAppRequest.getCampaignInAppRequest(), new InAppResponse(campaignInAppRequest.getContext(), inAppCbk));

    }

    /**
     * Get the Topics
     *
     * @param inAppTopicRequest InAppTopicRequest
     * @param inAppTopicsCbk    InAppTopicListFromConsoleCallback
     */
    public static void getTopics(InAppTopicRequest inAppTopicRequest, @Nullable final InAppTopicListFromConsoleCallback inAppTopicsCbk) {
        // An invalid request reports APPKEY_BAD_REQUEST to the callback, when one is given,
        // instead of sending anything.
        if (InAppValidations.isValidFormatRequest(inAppTopicRequest.getContext())) {
            BaseClient.get(getApiURL(inAppTopicRequest.getContext(), false, false) + "/topic", inAppTopicRequest.getTopics(), new InAppResponse(inAppTopicRequest.getContext(), inAppTopicsCbk));
        } else {
            if (inAppTopicsCbk != null) {
                inAppTopicsCbk.onFail(ErrorUtils.showError(ErrorCode.APPKEY_BAD_REQUEST, null));
            }
        }
    }

    /**
     * Post the InApp form event
     *
     * @param inAppFormRequest InAppFormRequest
     */
    public static void postEventForm(InAppFormRequest inAppFormRequest) {
        if (InAppValidations.isValidFormatRequest(inAppFormRequest.getContext())) {
            // The form result goes to an InAppResponse with no callback.
            BaseClient.post(getApiURL(inAppFormRequest.getContext(), false, false) + "/event/form", inAppFormRequest.postForm(), new InAppResponse(inAppFormRequest.getContext(), null));
        }
    }

    /**
     * Get the audience
     *
     * @param inAppAudiencesRequest InAppAudiencesRequest
     * @param inAppAudienceCbk      InAppAudienceCallback
     */
    public static void getAudiences(InAppAudiencesRequest inAppAudiencesRequest, @Nullable final InAppAudienceCallback inAppAudienceCbk) {
        if (InAppValidations.isValidFormatRequest(inAppAudiencesRequest.getContext())) {
            // Two checks run in turn: first the request format, then the in-app registration. Each
            // failure reports its own error to the callback if it is non-null, and nothing is
            // sent.
            if (InAppValidations.isInAppRegisterFormat(inAppAudiencesRequest.getContext())) {
                BaseClient.get(getApiURL(inAppAudiencesRequest.getContext(), false, false) + "/device/audiences", inAppAudiencesRequest.getAudiences(), new InAppAudienceResponse(inAppAudiencesRequest.getContext(), inAppAudienceCbk));
            } else {
                if (inAppAudienceCbk != null) {
                    inAppAudienceCbk.onFail(ErrorUtils.showError(ErrorCode.GENERAL_ERROR, "Bad request, deviceId and externalCode not found"));
                }
            }

        } else {
            if (inAppAudienceCbk != null) {
                inAppAudienceCbk.onFail(ErrorUtils.showError(ErrorCode.APPKEY_BAD_REQUEST, null));
            }
        }
    }
}
