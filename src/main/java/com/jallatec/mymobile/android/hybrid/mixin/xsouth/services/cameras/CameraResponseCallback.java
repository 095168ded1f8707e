/*
 * Routes the result of a camera library operation back to the web app request msg. On success, a
 * read turns the downloaded payload into a settings model and an event search passes its result
 * through, both replying OK with that data; writes and the other kinds reply OK with null data. On
 * failure, the kind is mapped to a cameras error code, except for the test connection, which gets
 * no reply. Kinds 3 and 4 also change the service's reconnecting and retryDisabled state, which
 * this callback shares with the service.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorCode;
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraGeneralSettingsDownloader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraSdCardSettingsDownloader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraTimeSettingsDownloader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraDateTimeSettingsModel;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraGeneralSettingsModel;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraSDCardModel;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraSDCardSettingsModel;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSGetTimeSettings;

/**
 * Answers a web app request with the outcome of a camera operation; kind names the operation:
 * 0 SD card settings read, 1 SD card settings written, 2 event search, 3 cloud connect, 4 test
 * connection, 5 general settings read, 6 general settings written, 7 event settings written,
 * 8 time settings read, 9 time settings written, 10 Wi-Fi network written.
 */
public final class CameraResponseCallback implements ResultListener {
    public final CamerasService service;
    public final ServiceMessage msg;
    /**
     * The kind is fixed at construction; a value outside 0 to 10 replies OK with null on success
     * and IPC_COMMAND_ERROR on failure.
     */
    public final int kind;

    public CameraResponseCallback(CamerasService service, ServiceMessage msg, int kind) {
        this.service = service;
        this.msg = msg;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // Data stays null for every kind without a case below, so writes answer OK with no data.
        Object data = null;
        switch (kind) {
            case 0:
                XSCameraSdCardSettingsDownloader sd = (XSCameraSdCardSettingsDownloader) result;
                // Reads the continuous-recording flag and then the current values of the overwrite
                // and use-SD-card pointers, in that order, and nests them in an SD card model.
                data = new XSCameraSDCardModel(new XSCameraSDCardSettingsModel(
                        sd.continuousConfigurationPayload.isEnabled(),
                        sd.recordConfigurationPayload.overwritePointer.get(),
                        sd.recordConfigurationPayload.useSdCardPointer.get()));
                break;
            case 2:
                // The event search result reaches the web app exactly as the library returned it.
                data = result;
                break;
            case 3:
                // The cloud connect is over, so the flag is cleared before the web app is told of
                // the camera event change; a failure clears it as well.
                service.reconnecting = false;
                service.sendCameraEventChangeToJS();
                break;
            case 4:
                // The camera answers: the connection polling stops.
                service.retryDisabled = true;
                break;
            case 5:
                XSCameraGeneralSettingsDownloader general = (XSCameraGeneralSettingsDownloader) result;
                // The firmware is not read: the library does not decode the system configuration.
                data = new XSCameraGeneralSettingsModel(
                        general.mediaConfigurationPayload.getSpeakerVolume(),
                        general.mediaConfigurationPayload.getMicrophoneVolume(),
                        general.imageConfigurationPayload.isWDR(),
                        general.imageConfigurationPayload.isNightVisionAuto(),
                        general.imageConfigurationPayload.isOsdEnabled(),
                        general.isLedStatus,
                        null);
                break;
            case 8:
                XSCameraTimeSettingsDownloader time = (XSCameraTimeSettingsDownloader) result;
                // Only the time zone index and the daylight savings flag are read, and they are
                // wrapped in a get-time model.
                data = new XSGetTimeSettings(new XSCameraDateTimeSettingsModel(
                        time.dateTimePayload.getTimeZoneIndex(), time.dateTimePayload.isDaylightSavingsEnabled()));
                break;
            default:
                break;
        }
        // Every success replies OK, including kind 4, whose polling has just been stopped.
        CamerasService.getInterOpChannel(service).replyWithOK(msg, data);
    }

    @Override
    public void onFailure(Object error) {
        // A failure never replies OK, and every kind except 4 sends exactly one error.
        switch (kind) {
            case 3:
                // Reconnecting is cleared here as on success, so the flag never stays set after a
                // cloud connect ends, whichever way it ends.
                service.reconnecting = false;
                service.replyWithError(msg, CamerasErrorCode.NO_XMPP_CONNECTION);
                break;
            case 4:
                // A camera that does not answer yet is asked again by the next polling pass.
                break;
            // Every settings read or write failure, kinds 5 to 9, gets the same SETTINGS_UNKNOWN
            // code.
            case 5: case 6: case 7: case 8: case 9:
                service.replyWithError(msg, CamerasErrorCode.SETTINGS_UNKNOWN);
                break;
            case 10:
                service.replyWithError(msg, CamerasErrorCode.WIFI_NETWORK_NOT_VALID);
                break;
            default:
                // Kinds 0, 1 and 2 end here, as does any unknown kind.
                service.replyWithError(msg, CamerasErrorCode.IPC_COMMAND_ERROR);
                break;
        }
    }
}
