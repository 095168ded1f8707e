package app.camera.events;

import android.os.Handler;
import android.widget.Toast;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mobile.camlib.cameraclient.CamPasswordChecker;
import com.jallatec.mobile.camlib.cameraclient.XmppCamPasswordConfigurator;
import com.jallatec.mobile.camlib.cameraconnection.CameraStreamConnection;
import com.jallatec.mobile.camlib.cameraconnection.xmpp.XmppRelaySession;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraTimeSettingsUploader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.SouthCameraPlayerActivity;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.SouthCameraStreamingPlayerActivity;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingDetectionZonesView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingRecordingSDVideoView;
import com.jallatec.mymobile.android.xstranslation.R;
import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcError;
import com.jallatec.techwincam.cameraapi.ipc.IpcListener;
import com.jallatec.techwincam.cameraapi.ipc.model.MotionDetectionConfigurationPayload;
import com.jallatec.techwincam.cameraapi.ipc.model.UserConfigurationPayload;
import com.jallatec.techwincam.cameraapi.ipc.request.GetUserConfigurationRequest;
import com.jallatec.techwincam.cameraapi.ipc.request.GetVideoOrientationRequest;
import com.jallatec.techwincam.cameraapi.ipc.request.SetUserConfigurationRequest;

import java.util.Objects;

import app.bridge.TaskHandler;
import app.camera.wifi.WifiNetworkUploadListener;

/**
 * Routes each IPC reply by kind, and the owner's type also depends on kind. Kind 0 expects
 * CamPasswordChecker, 1 an IpcResponseListener of kind 2, 2 XmppCamPasswordConfigurator, 3
 * CameraStreamConnection, 4 TaskHandler, 5 WifiNetworkUploadListener, 6
 * StreamingDetectionZonesView, and any other a StreamingRecordingSDVideoView. A mismatched owner
 * throws ClassCastException.
 */
public final class IpcResponseListener extends IpcListener {

    public final Object owner;
    public final int kind;

    public IpcResponseListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object payload) {
        switch (kind) {
            case 0:
                handleIncomingSessionsConfig((UserConfigurationPayload) payload);
                break;
            case 1:
                // The cast only checks the payload type and its value is unused. A payload other
                // than EmptyResponse throws here, before any handler runs.
                EmptyResponse emptyResponse1 = (EmptyResponse) payload;
                handleExecutionResponse();
                break;
            case 2:
                handleConfigForWanConnection((UserConfigurationPayload) payload);
                break;
            case 3:
                handleRemoteUserConfig((UserConfigurationPayload) payload);
                break;
            case 4:
                EmptyResponse emptyResponse4 = (EmptyResponse) payload;
                handleExecutionResponse();
                break;
            case 5:
                EmptyResponse emptyResponse5 = (EmptyResponse) payload;
                handleExecutionResponse();
                break;
            case 6:
                MotionDetectionConfigurationPayload motionDetectionConfigurationPayload = (MotionDetectionConfigurationPayload) payload;
                StreamingDetectionZonesView zonesView = (StreamingDetectionZonesView) owner;
                ((SouthCameraStreamingPlayerActivity) zonesView.getContext()).getCameraView().setDetectionAreaColors(-65485, -65485, -1996554189, -1996554189);
                // The motion configuration is not applied here; it is handed to the task that
                // handles the orientation reply.
                CamerasService.getCamService().getCameraApi().execute(new GetVideoOrientationRequest(((SouthCameraStreamingPlayerActivity) zonesView.getContext()).getCamera().getJID()), new MotionConfigTask(4, zonesView, motionDetectionConfigurationPayload));
                break;
            // Every unlisted kind, negatives included, is treated as the reply to starting an
            // SD-card recording.
            default:
                EmptyResponse emptyResponse6 = (EmptyResponse) payload;
                handleExecutionResponse();
                break;
        }
    }

    @Override
    public final void onError(Object payload) {
        switch (kind) {
            case 0:
                handleAvailableSessionsError((IpcError) payload);
                break;
            case 1:
                handleUpdateConfigError((IpcError) payload);
                break;
            case 2:
                handleGetConfigError((IpcError) payload);
                break;
            case 3:
                handleRemoteConnectionError((IpcError) payload);
                break;
            case 4:
                handleExecutionError((IpcError) payload);
                break;
            case 5:
                handleExecutionError((IpcError) payload);
                break;
            case 6:
                handleDetectionsError((IpcError) payload);
                break;
            default:
                handleRecordingError((IpcError) payload);
                break;
        }
    }

    private void handleIncomingSessionsConfig(UserConfigurationPayload payload) {
        CamPasswordChecker checker = (CamPasswordChecker) owner;

        // Progress is reported before the comparison, so it fires even when the passwords differ.
        checker.setupListener.onSetupProgress(20);
        if (checker.password.equals(payload.getPassword())) {
            checker.continueSetup();
        } else {
            checker.failSetup("Password in camera does not match.", false);
        }
    }

    /**
     * Only kinds 1, 4, 5 and the default branch reach this method, so the final else means
     * recording.
     */
    private void handleExecutionResponse() {
        if (kind == 1) {
            handleSuccess();
        } else if (kind == 4) {
            TaskHandler uploadListener = (TaskHandler) owner;
            ((ResultListener) uploadListener.owner).onSuccess(null);
        } else if (kind == 5) {
            WifiNetworkUploadListener listener = ((WifiNetworkUploadListener) owner);

            // Each success adds one to the counter. Success is reported on every reply once it
            // reaches zero or more; for example, from -2 the second reply brings it to 0 and
            // reports.
            listener.uploader.item++;
            if (listener.uploader.item >= 0) {
                listener.listener.onSuccess(null);
            }
        } else {
            handleRecordingStarted();
        }
    }

    private void handleExecutionError(IpcError payload) {
        // Kind-5 failures are only stringified, and no listener is called.
        if (kind == 5) {
            payload.toString();
        } else {
            TaskHandler uploadListener = (TaskHandler) owner;

            // Only the first failure is reported.
            if (!((XSCameraTimeSettingsUploader) uploadListener.source).setError) {
                ((ResultListener) uploadListener.owner).onFailure(payload.toString());
                ((XSCameraTimeSettingsUploader) uploadListener.source).setError = true;
            }
        }
    }

    private void handleRemoteConnectionError(IpcError payload) {
        CameraStreamConnection cameraStreamConnection = (CameraStreamConnection) owner;

        // The connection is closed before the listener is told, so the listener sees it already
        // disconnected.
        cameraStreamConnection.disconnect();
        cameraStreamConnection.connectionListener.onConnectionFailed();
    }

    private void handleDetectionsError(IpcError payload) {
        Objects.toString(payload);
        StreamingDetectionZonesView streamingDetectionZonesView = (StreamingDetectionZonesView) owner;
        ((SouthCameraStreamingPlayerActivity) streamingDetectionZonesView.getContext()).setEditingDetectionAreas(false);
    }

    private void handleRecordingError(IpcError payload) {
        StreamingRecordingSDVideoView recordingSDView = (StreamingRecordingSDVideoView) owner;
        Objects.toString(payload);
        Toast.makeText(recordingSDView.getContext(), R.string.XS_CAMERA_UNABLE_TO_RECORD_TO_SDCARD, Toast.LENGTH_SHORT).show();
        // Stops the tick that handleRecordingStarted posted.
        recordingSDView.handler.removeCallbacks(recordingSDView.tickRunnable);
        ((SouthCameraPlayerActivity) recordingSDView.getContext()).hideLoadingDialogIfShowing();
    }

    private void handleRecordingStarted() {
        StreamingRecordingSDVideoView recordingSDView = (StreamingRecordingSDVideoView) owner;
        ((SouthCameraPlayerActivity) recordingSDView.getContext()).hideLoadingDialogIfShowing();
        // The start time is set before the first tick is posted, so the ticks measure from here.
        recordingSDView.recordingStartTime = System.currentTimeMillis();
        Handler handler = recordingSDView.handler;
        // The timeout runs 15000 ms (15 s) after the start, while the tick is posted to run at
        // once.
        handler.postDelayed(recordingSDView.timeoutRunnable, 15000L);
        handler.post(recordingSDView.tickRunnable);
    }

    private void handleAvailableSessionsError(IpcError payload) {
        ((CamPasswordChecker) owner).failSetup("Error retrieving user config; " + payload, true);
    }

    private void handleUpdateConfigError(IpcError payload) {
        // The owner is the kind-2 listener that sent the set request, so the configurator sits one
        // level down. A failed set restarts from the get request, which re-fetches the config and
        // re-applies the password. It shares retriesLeft with get failures.
        XmppCamPasswordConfigurator configurator = (XmppCamPasswordConfigurator) ((IpcResponseListener) owner).owner;

        if (configurator.retriesLeft > 0) {
            configurator.retriesLeft--;
            configurator.camService.getCameraApi()
                    .execute(new GetUserConfigurationRequest(configurator.cameraJid.asFullJid()),
                            new IpcResponseListener(configurator, 2)
                    );
        } else {
            configurator.setupListener.onSetupFailed(true, "Update config failed");
        }
    }

    private void handleGetConfigError(IpcError payload) {
        XmppCamPasswordConfigurator configurator = (XmppCamPasswordConfigurator) owner;

        // The count is decremented before each retry, and at 0 setup fails with no further
        // request. For example, retriesLeft 2 allows three attempts in total.
        if (configurator.retriesLeft > 0) {
            configurator.retriesLeft--;
            configurator.camService.getCameraApi()
                    .execute(new GetUserConfigurationRequest(configurator.cameraJid.asFullJid()),
                            new IpcResponseListener(configurator, 2)
                    );
        } else {
            configurator.setupListener.onSetupFailed(true, "Get user config failed");
        }
    }

    private void handleConfigForWanConnection(UserConfigurationPayload payload) {
        XmppCamPasswordConfigurator configurator = (XmppCamPasswordConfigurator) owner;

        // Only the password is replaced, and the rest of the config read from the camera is sent
        // back as read.
        payload.setPassword(configurator.password);
        // Passing this as owner lets the kind-1 reply reach the configurator through owner.owner.
        configurator.camService.getCameraApi()
                .execute(new SetUserConfigurationRequest(configurator.cameraJid.asFullJid(), payload),
                        new IpcResponseListener(this, 1)
                );
    }

    private void handleRemoteUserConfig(UserConfigurationPayload payload) {
        CameraStreamConnection connection = (CameraStreamConnection) owner;

        // The key goes into relayConfig before the session that receives that config is built and
        // connected.
        connection.relayConfig.setPrivateKey(payload.getPassword());
        connection.relaySession = new XmppRelaySession(connection, connection.getCamServices(), connection.relayConfig, connection.relayListener);
        connection.relaySession.connect();
    }

    private void handleSuccess() {
        // The owner is the kind-2 listener, and the configurator is its owner.
        XmppCamPasswordConfigurator configurator = (XmppCamPasswordConfigurator) ((IpcResponseListener) owner).owner;

        configurator.setupListener.onSetupComplete();
    }
}
