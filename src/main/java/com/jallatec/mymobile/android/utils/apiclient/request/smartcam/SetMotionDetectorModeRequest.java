/*
 * Turns the motion detector of one customer image camera on or off by sending a JSON PUT to the
 * device's config resource. The result type is declared as EmptyResponse.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.smartcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.cysatro.owa.android.utils.ExceptionHandling;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonPutRequest;
import com.jallatec.mymobile.android.utils.apiclient.EmptyResponse;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;

import org.json.JSONException;
import org.json.JSONObject;

public class SetMotionDetectorModeRequest extends ApiJsonPutRequest<EmptyResponse> {

    private String giid;
    private String deviceLabel;
    private boolean motionDetectorActive;

    public SetMotionDetectorModeRequest(String giid, String deviceLabel, boolean motionDetectorActive) {
        this.giid = giid;
        this.deviceLabel = deviceLabel;
        this.motionDetectorActive = motionDetectorActive;
    }

    @Override
    public String getBody() {
        try {
            // Builds an object with a fixed capability string and a nested
            // userMonitoredCameraConfiguration object. That nested object's motionDetectorActive
            // holds the constructor flag, for example true to turn detection on. The flag is the
            // only body value that comes from the caller.
            return new JSONObject()
                    .put("capability", "USER_MONITORED_CUSTOMER_IMAGE_CAMERA")
                    .put("userMonitoredCameraConfiguration", new JSONObject()
                            .put("motionDetectorActive", motionDetectorActive))
                    .toString();
        } catch (JSONException e) {
            // A JSONException is passed to ExceptionHandling.tryIgnore and not rethrown, so
            // control falls through and getBody returns null instead of a body.
            ExceptionHandling.tryIgnore(e);
        }

        return null;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/device/{deviceLabel}/customerimagecamera/config")
                .giid(giid)
                .deviceLabel(deviceLabel);
    }

    @Override
    public TypeToken<EmptyResponse> getResultType() {
        return null;
    }
}
