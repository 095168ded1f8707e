/*
 * Serves as one result listener for two camera operations, chosen by which constructor built it:
 * starting a stream for a Camera, or a local discovery run through a Wi-Fi configurator. Each
 * callback switches on kind and casts the untyped result or error to the type that operation
 * delivers. Streaming success opens the player activity and answers the pending service message
 * after a delay, while streaming failure logs a statistics event and replies with an error model.
 * Discovery success matches found cameras against the serial's last four characters and opens a
 * local connection on the service, while discovery failure replies with an invalid-Wi-Fi-network
 * error.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras;

import android.content.Intent;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mobile.camlib.wifisetup.CameraWifiConfigurator;
import com.jallatec.mobile.camlib.wifisetup.LocalCameraDiscoveryError;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalDiscoveredCamera;
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper;
import com.jallatec.mymobile.android.domain.statistics.model.sequence.cameras.ElkCamerasStreamingEventModel;
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorCode;
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraGeneralSettingsDownloader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.CamerasErrorModel;
import com.jallatec.techwincam.Camera;

import java.util.List;
import java.util.Objects;

public final class CamerasServiceCallback implements ResultListener {
    // 0: streaming of a Camera, 1: local discovery through a CameraWifiConfigurator
    public final int kind;
    public final CamerasService service;
    /**
     * Typed as Object because it holds a Camera for kind 0 and a CameraWifiConfigurator for kind
     * 1. The callbacks cast it back according to kind.
     */
    public final Object target;
    public final ServiceMessage request;
    public final String serial;

    public CamerasServiceCallback(CamerasService service, Camera target, ServiceMessage request, String serial) {
        this.kind = 0;
        this.service = service;
        this.target = target;
        this.request = request;
        this.serial = serial;
    }

    public CamerasServiceCallback(CamerasService service, String serial, CameraWifiConfigurator target, ServiceMessage request) {
        this.kind = 1;
        this.service = service;
        this.serial = serial;
        this.target = target;
        this.request = request;
    }

    @Override
    public final void onFailure(Object object) {
        switch (this.kind) {
            case 0:
                String errorReason = (String) object;
                CamerasService camerasService = this.service;
                ServiceMessage serviceMessage = this.request;
                Objects.toString(serviceMessage);
                Camera camera = (Camera) this.target;
                // The failure is logged with the camera's own serial, brand attributes built from
                // its raw model name, and the serial given at construction.
                StatisticsHelper.logEvent(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_SERVER_ERROR, errorReason, null, camera.getSerial(), CamerasService.getBrandAttributes(CamerasBrand.SAMSUNG, camera.getModelNameRaw()), this.serial);
                // The error model carries the unknown error code, and a null reason becomes an
                // empty message.
                camerasService.replyWithErrorModel(serviceMessage, new CamerasErrorModel(CamerasErrorCode.UNKNOWN.getCode(), errorReason == null ? "" : errorReason));
                return;
            // Any kind other than 0, which here means kind 1, is handled as discovery. The error
            // object is cast, but only the fixed error code is sent back.
            default:
                LocalCameraDiscoveryError error = (LocalCameraDiscoveryError) object;
                this.service.replyWithError(this.request, CamerasErrorCode.WIFI_NETWORK_NOT_VALID);
                return;
        }
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.kind) {
            case 0:
                XSCameraGeneralSettingsDownloader it = (XSCameraGeneralSettingsDownloader) object;
                // The player activity is named by a class-name string and started from the interop
                // channel's app context.
                Intent streamActivityIntent = new Intent().setClassName(CamerasService.getInterOpChannel(this.service).getAppContext(),
                        "com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.SouthCameraStreamingPlayerActivity");
                // The player receives the camera's serial as the "serial" extra.
                streamActivityIntent.putExtra("serial", ((Camera) this.target).getSerial());
                streamActivityIntent.addFlags(268435456);
                CamerasService.getInterOpChannel(this.service).getAppContext().startActivity(streamActivityIntent);
                // The request is answered OK 1000 ms after the player activity is started.
                this.service.postDelayed(() -> CamerasService.getInterOpChannel(this.service).replyWithOK(this.request), 1000L);
                break;
            default:
                // On discovery, the result is the list of cameras found on the local network.
                for (LocalDiscoveredCamera discoveredCamera : (List<LocalDiscoveredCamera>) object) {
                    String lastFourCharacters = discoveredCamera.getLastFourCharacters();
                    // Matching rule: for the serial "ABC12345" the last four characters are
                    // "2345", so a discovered camera reporting "2345" matches. Each match stops
                    // discovery, marks the service as connected, and stores the new connection on
                    // the service. That connection's listener then answers the request.
                    if (lastFourCharacters.equals(this.serial.substring(this.serial.length() - 4))) {
                        this.service.camServiceConnected = true;
                        CameraWifiConfigurator configurator = (CameraWifiConfigurator) this.target;
                        configurator.stopDiscoverCameras();
                        (this.service.localCameraConnection = configurator.connectToCamera(discoveredCamera))
                                .connect(new LocalCameraConnectionListener(this.service, this.request));
                    }
                }
                break;
        }
    }
}
