/*
 * Answers a pending service message with a camera's event-detection settings once the downloader
 * finishes. On success it copies motion detection on/off and sensitivity, plus audio detection
 * on/off and sensitivity, from the downloader's payloads into one settings model. It then replies
 * OK with that model through the service's interop channel. On failure the reason string is
 * dropped and a generic settings error code is sent.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorCode;
import com.jallatec.mymobile.android.hybrid.interop.InterOpChannel;
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraEventSettingsDownloader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraEventsSettingsModel;

public final class EventSettingsResultListener implements ResultListener {
    public final CamerasService service;
    public final ServiceMessage message;

    public EventSettingsResultListener(CamerasService service, ServiceMessage message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public final void onFailure(Object object) {
        String errorReason = (String) object;
        this.message.toString();
        this.service.replyWithError(this.message, CamerasErrorCode.SETTINGS_UNKNOWN);
    }

    @Override
    public final void onSuccess(Object object) {
        XSCameraEventSettingsDownloader eventSettingsDownloader = (XSCameraEventSettingsDownloader) object;
        // The model takes its arguments in this order: motion enabled, motion sensitivity value,
        // audio enabled, audio sensitivity.
        XSCameraEventsSettingsModel updatedEventSettings = new XSCameraEventsSettingsModel(
                eventSettingsDownloader.getMotionDetectionConfigurationPayload().isMotionDetectionEnabled(),
                eventSettingsDownloader.getMotionDetectionConfigurationPayload().getMotionSensitivity().value(),
                eventSettingsDownloader.getAudioDetectionConfigurationPayload().isEnabled(),
                eventSettingsDownloader.getAudioDetectionConfigurationPayload().getSensitivity());

        InterOpChannel channelForUsers = CamerasService.getInterOpChannel(this.service);
        channelForUsers.replyWithOK(this.message, updatedEventSettings);
    }
}
