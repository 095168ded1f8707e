/*
 * Bridges a JavaScript cameras app to native camera control: most methods marked with
 * @JsMethodInterface read a ServiceMessage, look up the camera by serial in the shared static
 * CameraService, and hand the work to a downloader, uploader or request whose callback answers
 * later, usually a CameraResponseCallback tagged with an integer kind. onCreate builds storage,
 * registers the event subscriber and creates the CameraService with a listener; onDispose
 * disconnects it and unregisters. setAllCameras supplies the saved camera lists and XMPP
 * credentials that later calls read, and connects the service when it is not yet connected. The
 * listener pushes the whole wrapped camera list to JavaScript as an "updateCameraStatus" event on
 * camera adds, removals and status changes, but only once camerasSamsung has been set. Connection
 * recovery runs through retryConnectCamera, which polls every 5000 ms and shares the reconnecting
 * and retryDisabled flags with the reconnect code.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresPermission;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.cylevel.mobile.android.jallatec.di.AppComponent;
import com.jallatec.mobile.camlib.backend.EndPoint;
import com.jallatec.mobile.camlib.cameraclient.CameraService;
import com.jallatec.mobile.camlib.cameraclient.CameraServiceListener;
import com.jallatec.mobile.camlib.wifisetup.CameraWifiConfigurator;
import com.jallatec.mobile.camlib.wifisetup.LocalCameraConnection;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLECameraUtil;
import com.jallatec.mobile.camlib.wifisetup.generic.BaseNetworkConfig;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraDiscoveredNetworkItem;
import com.jallatec.mymobile.android.common.events.OWAEventBus;
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType;
import com.jallatec.mymobile.android.domain.events.android.OnConnectionWithCameraLostEvent;
import com.jallatec.mymobile.android.domain.events.android.TakeSnapshotResponseReceivedEvent;
import com.jallatec.mymobile.android.domain.models.cameras.CameraArloCustom;
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo;
import com.jallatec.mymobile.android.domain.models.cameras.CameraSamsung;
import com.jallatec.mymobile.android.domain.models.cameras.CameraType;
import com.jallatec.mymobile.android.domain.models.cameras.CamerasArlo;
import com.jallatec.mymobile.android.domain.models.cameras.XmppCredentials;
import com.jallatec.mymobile.android.domain.models.cameras.sip.StartSipStreamingResponseModel;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper;
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants;
import com.jallatec.mymobile.android.domain.statistics.model.sequence.cameras.ElkCamerasSdEventModel;
import com.jallatec.mymobile.android.domain.statistics.model.sequence.cameras.ElkCamerasStreamingEventModel;
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel;
import com.jallatec.mymobile.android.domain.usecases.cameras.StartSipStreamUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.GetNumInstUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.SetNumInstUseCase;
import com.jallatec.mymobile.android.domain.utils.RxExtensionsKt;
import com.jallatec.mymobile.android.hybrid.analytics.GoogleAnalyticsInteractor;
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorCode;
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorMessage;
import com.jallatec.mymobile.android.hybrid.interop.InterOpChannel;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsServiceInterface;
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsEvent;
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode;
import com.jallatec.mymobile.android.hybrid.interop.message.model.cameras.SetAllCamerasMsg;
import com.jallatec.mymobile.android.hybrid.interop.message.model.cameras.StartStreamingMsg;
import com.jallatec.mymobile.android.hybrid.interop.service.AbstractService;
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage;
import com.jallatec.mymobile.android.hybrid.mixin.common.utils.cameras.CameraEventUtils;
import com.jallatec.mymobile.android.hybrid.mixin.common.utils.parser.JSONArgumentsParser;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.StorageSystemImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraEventSettingsDownloader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraEventSettingsUploader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraGeneralSettingsDownloader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraGeneralSettingsUploader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraSdCardSettingsDownloader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraSdCardSettingsUploader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraTestConnectionDownloader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraTimeSettingsDownloader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraTimeSettingsUploader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraWifiNetworkSettingsUploader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.utils.XSCamerasUtils;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.mappers.SetAllCamerasDataMapper;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.CamerasErrorModel;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SetAllCamerasDataModel;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraSDCardModel;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraSDCardSettingsModel;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSGetCamerasDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSSetTimeSettings;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSsetEventSettings;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSsetGeneralSettings;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.old.XSCameraOld;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.utils.CameraUtils;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndPointMapper;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity;
import com.jallatec.mymobile.android.utils.permissions.PermissionType;
import com.jallatec.mymobile.android.utils.permissions.RuntimePermissionHelper;
import com.jallatec.mymobile.android.xstranslation.R;
import com.jallatec.cysatro.owa.android.utils.WifiUtils;
import com.jallatec.cysatro.permissions.CustomDialogRequest;
import com.jallatec.cysatro.permissions.EasyPermissions;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.LibTechwinCamUtil;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.model.FormatSdCardRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.RecordedEventType;
import com.jallatec.techwincam.cameraapi.ipc.model.UserConfigurationPayload;
import com.jallatec.techwincam.cameraapi.ipc.request.SetUserConfigurationRequest;

import callbacks.SelectWifiCallback;
import app.sip.debug.DismissDialogClickListener;
import app.camera.events.MotionConfigTask;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered for the JavaScript side under the name "xsCameras"; answers go back through
 * interOpChannel keyed by the incoming message id, and unsolicited updates go out through emit.
 */
@JsServiceInterface("xsCameras")
public class CamerasService extends AbstractService {

    /**
     * Public and never assigned in this class; injectDependencies fills them through the
     * dependency component, and startStream reads both of these in its ARLO branch.
     */
    public StartSipStreamUseCase startSipStreamUseCase;
    public SchedulersProvider schedulersProvider;

    public static final String UPDATE_CAMERA_EVENT = "updateCameraStatus";

    public static final int MAX_RETRIES = 2;
    /**
     * One subscriber instance for the service's whole life, so onDispose unregisters exactly the
     * object that onCreate registered, with the same Cameras subscriber type.
     */
    public final CamerasEventSubscriber eventSubscriber = new CamerasEventSubscriber(this);
    public int retryCount = 0;

    /**
     * Injected like the fields above: the mapper splits setAllCameras input, endPointMapper is
     * read by createCamService, the two numinst use cases are used by startStream, and
     * systemSettingsProvider by getConnectionCapabilities.
     */
    public SetAllCamerasDataMapper setAllCamerasDataMapper;
    public EndPointMapper endPointMapper;
    public SetNumInstUseCase setNumInstUseCase;
    public GetNumInstUseCase getNumInstUseCase;
    public SystemSettingsProvider systemSettingsProvider;

    /**
     * Default filter for getCamerasEvent when the request has no "types" array or an empty one; it
     * is created once through an anonymous ArrayList subclass and passed by reference, so every
     * such request shares this one static instance.
     */
    public static final ArrayList<RecordedEventType> DEF_EVENT_TYPES =
            new ArrayList<RecordedEventType>() {
                {
                    add(RecordedEventType.AUDIO_DETECTION);
                    add(RecordedEventType.MOTION_DETECTION);
                    add(RecordedEventType.MANUAL_RECORDING);
                    add(RecordedEventType.CONTINOUS_RECORDING);
                    add(RecordedEventType.FACE_DETECTION);
                }
            };

    /**
     * Maps only SAMSUNG and ARLO to statistics attribute strings, with codeName as the model; any
     * other brand, such as NO_CAMERA in startStream, falls out of the switch and yields null,
     * which the log call then receives as its attributes.
     */
    public static String getBrandAttributes(CamerasBrand brand, String codeName) {
        switch (brand) {
            case SAMSUNG: return CustomElkEventConstants.INSTANCE.getAttributes(CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE, codeName);
            case ARLO: return CustomElkEventConstants.INSTANCE.getAttributes(CustomElkEventConstants.CameraBrand.ARLO_TYPE, codeName);
        }
        return null;
    }

    /**
     * Builds one XSCameraOld per saved camera, in input order, so the JavaScript list mirrors what
     * setAllCameras received even when the live service does not know a camera; an empty input
     * gives an empty result.
     */
    public static ArrayList<XSCameraOld> wrapCameras(List<CameraSamsung> cameras) {
        ArrayList<XSCameraOld> cameraList = new ArrayList<>();
        for (CameraSamsung camera : cameras) {
            // Looks the serial up in the static service; a hit wraps both the saved entry and the
            // live Camera, a miss wraps the saved entry alone.
            final Camera mCamera = getCamService().getCameraBySerial(camera.getSerial());

            if (mCamera != null) {
                cameraList.add(new XSCameraOld(camera, mCamera));
            } else {
                cameraList.add(new XSCameraOld(camera));
            }
        }
        return cameraList;
    }

    /**
     * Static, so it is shared by every CamerasService instance and by the static helpers; each
     * createCamService call replaces it.
     */
    public static CameraService camService;
    /**
     * Poll ceiling for retryConnectCamera; at one poll per 5000 ms, 36 polls span about three
     * minutes.
     */
    public static final int MAX_RETRIES_FROM_BASE = 36;

    /**
     * Null until setAllCameras runs; while it is null, sendCameraEventChangeToJS, setCameraName
     * and the user configuration handler emit nothing.
     */
    protected List<CameraSamsung> camerasSamsung = null;
    /**
     * Also set by setAllCameras; startStream reads its custom list to find ARLO cameras by serial.
     */
    protected CamerasArlo arlo = null;
    /**
     * Set only when setAllCameras finds the service disconnected.
     */
    protected XmppCredentials xmpp = null;

    /**
     * Copied from the XMPP credentials in setAllCameras and reused by reconnectCamService, so a
     * reconnect uses whatever was last received there; both stay empty until then.
     */
    public String username = "";
    public String password = "";
    /**
     * Created once and reused, so disconnectCamService removes the same instance that
     * setCamServiceListener added.
     */
    public XSCameraServiceListener cameraServiceListener;

    public StorageSystemImpl storageSystem;
    public LocalCameraConnection localCameraConnection;
    /**
     * reconnecting keeps retryConnectCamera from starting overlapping connects; retryDisabled,
     * when true, ends the poll at its next step.
     */
    public boolean reconnecting = false;
    public boolean retryDisabled = false;
    /**
     * Cleared by startWifiDirectConfig when it drops the service connection to discover cameras
     * locally.
     */
    public boolean camServiceConnected = false;

    /**
     * Builds storage from the channel's app context, registers the subscriber on the bus, then
     * creates a fresh CameraService with the listener attached.
     */
    @Override
    public void onCreate() {
        this.storageSystem = new StorageSystemImpl(interOpChannel.getAppContext());
        OWAEventBus.register(eventSubscriber, new OwaSubscriberType.Cameras());
        createCamService();
    }

    /**
     * Disconnects before unregistering from the bus; the static camService itself stays set after
     * dispose.
     */
    @Override
    public void onDispose() {
        disconnectCamService();
        OWAEventBus.unregister(eventSubscriber, new OwaSubscriberType.Cameras());
    }

    /**
     * Fills the injected fields; createCamService dereferences endPointMapper, so this has to have
     * run before onCreate.
     */
    @Override
    public void injectDependencies(@NotNull AppComponent component) {
        component.abstractServiceComponentFactory().create().inject(this);
    }

    /**
     * Maps the XMPP endpoint from EndpointHandler to the camera library's EndPoint type and builds
     * a new service on it; the connect calls come later, from setAllCameras and
     * reconnectCamService.
     */
    public void createCamService() {
        EndPoint xmppEndpoint = endPointMapper.map(EndpointHandler.getXmppEndpoint());
        CamerasService.camService =
                new CameraService(interOpChannel.getAppContext(), xmppEndpoint);
        setCamServiceListener();
    }

    /**
     * Null-safe; the listener is removed first, and disconnect is only called while the service
     * reports itself connected, so a second call skips the disconnect.
     */
    public void disconnectCamService() {
        if (CamerasService.camService != null) {
            CamerasService.camService.removeListener(cameraServiceListener);
            if (CamerasService.camService.isConnected()) {
                CamerasService.camService.disconnect();
            }
        }
    }

    /**
     * Does nothing before createCamService; otherwise attaches the single listener instance,
     * creating it on first use.
     */
    public void setCamServiceListener() {
        if (CamerasService.camService != null) {
            if (cameraServiceListener == null) cameraServiceListener = new XSCameraServiceListener();
            CamerasService.camService.addListener(cameraServiceListener);
        }
    }

    /**
     * Reconnects with the saved credentials only when the stored session values username, numinst
     * and language are all non-empty; the result arrives on a CameraResponseCallback of kind 3.
     */
    public void reconnectCamService(final ServiceMessage msg) {
        try {
            String username = storageSystem.getData("username");
            String numinst = storageSystem.getData("numinst");
            String language = storageSystem.getData("language");
            // Clearing reconnecting here lets the next retryConnectCamera poll try again instead
            // of waiting on a connect that never started.
            if (username.isEmpty() || numinst.isEmpty() || language.isEmpty()) {
                reconnecting = false;
                return;
            }

            // Uses the fields this.username and this.password from setAllCameras; the local
            // username read above only takes part in the emptiness check.
            CamerasService.camService.connect(
                    this.username, this.password, new CameraResponseCallback(this, msg, 3));
        } catch (Exception e) {
        }
    }

    /**
     * Static accessor; it returns null before the first createCamService.
     */
    public static CameraService getCamService() {
        return CamerasService.camService;
    }

    /**
     * Inner class so its callbacks can read camerasSamsung and call sendCameraEventChangeToJS;
     * each override calls super first.
     */
    public class XSCameraServiceListener extends CameraServiceListener {

        @Override
        public void onCameraAdded(final Camera camera) {
            super.onCameraAdded(camera);
            camera.toString();
            // Sends the whole wrapped list again rather than only the changed camera.
            sendCameraEventChangeToJS();
        }

        @Override
        public void onCameraRemoved(final Camera camera) {
            super.onCameraRemoved(camera);
            camera.toString();
            sendCameraEventChangeToJS();
        }

        @Override
        public void onCameraSentInstallationPasswordRequest(final String serialNumber) {
            super.onCameraSentInstallationPasswordRequest(serialNumber);
        }

        @Override
        public void onCameraStatusChange(final Camera camera) {
            super.onCameraStatusChange(camera);
            camera.toString();
            sendCameraEventChangeToJS();
        }

        /**
         * Keeps the camera's password in line with the saved one: it finds the saved entry for the
         * camera, and if the saved password differs from the camera's private key, it pushes a
         * SetUserConfigurationRequest carrying the saved password, with a MotionConfigTask of kind
         * 3 handling the result.
         */
        @Override
        public void onCameraUserConfigurationReceived(Camera camera, UserConfigurationPayload data) {
            super.onCameraUserConfigurationReceived(camera, data);
            camera.toString();

            // With no saved list there is nothing to compare against and nothing to emit.
            if (camerasSamsung == null) {
                return;
            }

            String serial = camera.getSerial();
            CameraSamsung cameraSamsung = null;

            // Matching uses LibTechwinCamUtil.serialMatches rather than equals and stops at the
            // first match; an empty live serial skips the search, so the method returns just
            // below.
            if (camerasSamsung != null && !serial.isEmpty()) {
                for (CameraSamsung cameraSaved : camerasSamsung) {
                    if (LibTechwinCamUtil.serialMatches(cameraSaved.getSerial(), serial)) {
                        cameraSamsung = cameraSaved;
                        break;
                    }
                }
            }
            // A camera missing from the saved list ends the method without a JavaScript update.
            if (cameraSamsung == null) {
                return;
            }

            // Null on either side counts as the empty string, so a null saved password and a null
            // key are equal and no request is sent; saved "abc" against key "" differs and
            // triggers the request.
            String samsungPassword =
                    cameraSamsung.getPassword() != null ? cameraSamsung.getPassword() : "";
            String cameraPassword = camera.getPrivateKey() != null ? camera.getPrivateKey() : "";
            if (cameraPassword.compareTo(samsungPassword) != 0) {
                data.setPassword(cameraSamsung.getPassword());
                CamerasService.getCamService()
                        .getCameraApi()
                        .execute(
                                new SetUserConfigurationRequest(camera.getJID(), data),
                                new MotionConfigTask(3, CamerasService.this, cameraSamsung));
            }
            // Reached whether or not a request was sent.
            sendCameraEventChangeToJS();
        }

        /**
         * Logs the roster error statistic and posts OnConnectionWithCameraLostEvent on the bus; no
         * reply or JavaScript event is sent from here.
         */
        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_CAMERAS_ROASTER_ERROR);
            OWAEventBus.postEvent(new OnConnectionWithCameraLostEvent());
        }
    }

    /**
     * Starts the system Wi-Fi IP settings screen from the current activity, which, unlike the app
     * context used in startSdPlayerActivity, needs no FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openWifiSettings(CamerasService service) {
        service.interOpChannel.getActivity().startActivity(new Intent("android.settings.WIFI_IP_SETTINGS"));
    }

    /**
     * Replies with the features of the given camera model, or with an error
     * when the model is unknown.
     */
    public static void replyWithCameraFeatures(CamerasService service, String modelInfo, ServiceMessage responseMessage) {
        // Looks the features up by the model string as given; getConnectionCapabilities passes the
        // already converted codename. A null lookup becomes a SETTINGS_UNKNOWN error reply.
        JSONObject cameraFeatureJsonOrNull =
                XSCamerasUtils.Companion.getCameraFeaturesByModel(modelInfo);
        if (cameraFeatureJsonOrNull != null) {
            service.interOpChannel.replyWithOK(responseMessage, cameraFeatureJsonOrNull);
        } else {
            service.replyWithError(responseMessage, CamerasErrorCode.SETTINGS_UNKNOWN);
        }
    }

    /**
     * Replies GENERAL_ERROR with the error model itself as payload; any exception from the reply
     * is swallowed, so the caller never sees a failure.
     */
    public final void replyWithErrorModel(ServiceMessage msg, CamerasErrorModel error) {
        try {
            msg.toString();
            interOpChannel.reply(msg.getMessageId(), StatusCode.GENERAL_ERROR, error);
        } catch (Exception e) {
            msg.toString();
            e.getMessage();
        }
    }

    /**
     * Logs an SD start event and then an SD client error carrying errorDetail, both with the brand
     * attributes and no model, then replies SERIAL_NUMBER_UNKNOWN whatever the detail says.
     */
    public final void logSdClientError(ServiceMessage msg, String errorDetail) {
        StatisticsHelper.logEvent(
                ElkCamerasSdEventModel.CAMERAS_SD_START,
                null,
                null,
                null,
                CustomElkEventConstants.INSTANCE.getAttributes(
                        CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE, null));
        StatisticsHelper.logEvent(
                ElkCamerasSdEventModel.CAMERAS_SD_CLIENT_ERROR,
                errorDetail,
                null,
                null,
                CustomElkEventConstants.INSTANCE.getAttributes(
                        CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE, null));
        replyWithError(msg, CamerasErrorCode.SERIAL_NUMBER_UNKNOWN);
    }

    /**
     * The payload is a JSON object with a single "Code" entry from the error enum; a null msg
     * sends nothing. If building or sending fails, a second reply goes out with a null payload.
     */
    public final void replyWithError(ServiceMessage msg, CamerasErrorCode error) {
        try {
            if (msg != null) {
                msg.toString();
                JSONObject object = new JSONObject();
                object.put("Code", error.getCode());
                interOpChannel.reply(msg.getMessageId(), StatusCode.GENERAL_ERROR, object);
            }
        } catch (Exception e) {
            interOpChannel.reply(msg.getMessageId(), StatusCode.GENERAL_ERROR, null);
        }
    }

    public final void startSdPlayerActivity(
            ServiceMessage msg,
            String serial,
            String event,
            String dateEvent,
            String initTimestamp,
            String endTimestamp,
            String alias,
            String numinst) {
        try {
            // Named by class name: this SD player is not part of the build, and starting it without
            // it throws, which ends in the UNKNOWN error reply below.
            Intent intent = new Intent().setClassName(interOpChannel.getAppContext(),
                    "com.jallatec.mymobile.android.refactor.cameras.samsung.sd.CameraSdPlayerActivity");
            // The extras carry the request fields, the stored numinst and the JavaScript message
            // id under fixed keys; a receiving screen has to read these same names.
            intent.putExtra("serial", serial);
            intent.putExtra("event", event);
            intent.putExtra("date", dateEvent);
            intent.putExtra("init", initTimestamp);
            intent.putExtra("end", endTimestamp);
            intent.putExtra("message", msg.getMessageId());
            intent.putExtra("numinst", numinst);
            intent.putExtra("alias", alias);
            // The start goes through the application context, not an activity, and Android
            // requires FLAG_ACTIVITY_NEW_TASK for that.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            interOpChannel.getAppContext().startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            StatisticsHelper.logEvent(
                    ElkCamerasSdEventModel.CAMERAS_SD_CLIENT_ERROR,
                    e.getMessage(),
                    null,
                    null,
                    CustomElkEventConstants.INSTANCE.getAttributes(
                            CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE, null));
            replyWithError(msg, CamerasErrorCode.UNKNOWN);
        }
    }

    public final void retryConnectCamera(int c, final ServiceMessage msg, final String serial) {
        // Every path below posts the same delayed task at 5000 ms, so this check is the only stop.
        // Once c reaches MAX_RETRIES_FROM_BASE (36), or retryDisabled is set, the method returns
        // without scheduling anything more. A new poll (c == 0) starts with polling on.
        if (c == 0) retryDisabled = false;
        if (c >= MAX_RETRIES_FROM_BASE || retryDisabled) return;
        // While connected, each poll sends a test-connection request with a CameraResponseCallback
        // of kind 4 and schedules the next poll regardless of that result. Starting at c = 0,
        // polls c = 0 to 35 run and c = 36 returns, so at most 36 test requests go out over about
        // 175 seconds.
        if (CamerasService.camService.isConnected()) {
            new XSCameraTestConnectionDownloader(
                            CamerasService.camService.getCameraApi(),
                            CamerasService.camService.getCameraBySerial(serial))
                    .getAllData(new CameraResponseCallback(this, msg, 4));
            postDelayed(
                    () -> retryConnectCamera(c + 1, msg, serial),
                    5000);
        } else {
            // The reconnecting flag keeps a second connect from starting while one is pending. The
            // delayed task is still posted, so polling carries on. The flag is cleared when the
            // connect ends (CameraResponseCallback kind 3) or stored session data is missing.
            if (!reconnecting) {
                reconnecting = true;
                reconnectCamService(msg);
                postDelayed(
                        () -> retryConnectCamera(c + 1, msg, serial),
                        5000);
            } else {
                postDelayed(
                        () -> retryConnectCamera(c + 1, msg, serial),
                        5000);
            }
        }
    }

    /**
     * Connects a known camera to a network: without "wifiCredentials" it only starts the
     * connection poll; with them it builds a network config and either uploads it through the
     * connected service (kind 10) or asks the local camera connection to select it
     * (SelectWifiCallback kind 12).
     */
    @JsMethodInterface("connectCamera")
    public void connectCamera(final ServiceMessage msg) {
        String serial = msg.getArguments().asJSONObject().optString("serial");

        final Camera camera = CamerasService.camService.getCameraBySerial(serial);
        // Unknown serials are rejected up front, so both branches below only deal with cameras the
        // live service knows.
        if (camera == null) {
            replyWithError(msg, CamerasErrorCode.SERIAL_NUMBER_UNKNOWN);
            return;
        }

        JSONObject wifiCredentials = msg.getArguments().asJSONObject().optJSONObject("wifiCredentials");

        if (wifiCredentials == null) {
            retryConnectCamera(0, msg, serial);
            return;
        }

        // optString gives "" for a missing key, so absent credential fields become empty strings
        // rather than errors.
        final String ssid = wifiCredentials.optString("ssid");
        final String encryptionType = wifiCredentials.optString("encryptionType");
        final String password = wifiCredentials.optString("password");

        final LocalCameraDiscoveredNetworkItem currentNetwork = new BaseNetworkConfig();

        currentNetwork.setSecurity(BLECameraUtil.getSecurityType(encryptionType));
        currentNetwork.setSSID(ssid);
        // Only the exact text "OPEN" skips the password; a missing encryptionType reads as "" and
        // still sets the password, which may itself be empty.
        if (!encryptionType.equals("OPEN")) {
            currentNetwork.setPassword(password);
        }

        if (CamerasService.camService.isConnected()) {
            new XSCameraWifiNetworkSettingsUploader(
                            CamerasService.camService.getCameraApi(),
                            CamerasService.camService.getCameraBySerial(serial))
                    .setAllData(new CameraResponseCallback(this, msg, 10), currentNetwork);
        } else {
            this.localCameraConnection.requestSelectWifi(
                    currentNetwork, new SelectWifiCallback(this, serial, msg, 12));
        }
    }

    /**
     * Updates camera events on the cameras javascript app
     */
    public void sendCameraEventChangeToJS() {
        // Wraps the saved list with live state at send time, so the event reflects the service's
        // cameras as they are now; nothing is sent until setAllCameras has run.
        if (this.camerasSamsung != null) {
            ArrayList<XSCameraOld> wrappedCameras = wrapCameras(camerasSamsung);
            interOpChannel.emit(
                    new NativeToJsEvent(
                            this.instanceId,
                            UPDATE_CAMERA_EVENT,
                            new XSGetCamerasDataResponse(wrappedCameras)));
        }
    }

    /**
     * Static accessor to the service's channel; startWifiDirectConfig uses it to reach the
     * activity's string resources.
     */
    public static InterOpChannel getInterOpChannel(CamerasService service) {
        return service.interOpChannel;
    }

    /**
     * Replies GENERAL_ERROR with a null payload and no code, returning Unit.INSTANCE so a Kotlin
     * function type can use it directly.
     */
    public static Unit replyWithError(CamerasService service, ServiceMessage msg) {
        service.interOpChannel.reply(msg.getMessageId(), StatusCode.GENERAL_ERROR, null);
        return Unit.INSTANCE;
    }

    /**
     * Starts Wi-Fi setup for a camera: it first runs the watchdog check and may show a dialog,
     * then either reads the Wi-Fi data of an online camera or drops the service connection and
     * starts local camera discovery.
     */
    public final void startWifiDirectConfig(ServiceMessage msg) throws JSONException {
        JSONObject jsonObject = msg.getArguments().asJSONObject();
        // getString throws JSONException when "serial" is missing; it goes to the caller.
        String serial = jsonObject.getString("serial");
        // A null result is allowed here; an unknown serial simply leads to the discovery branch.
        Camera camera = CamerasService.camService.getCameraBySerial(serial);

        final CameraWifiConfigurator cameraWifiConfigurator =
                new CameraWifiConfigurator.Builder(this.interOpChannel.getAppContext()).build();

        try {
            Boolean isWifDogEnabled = WifiUtils.isWatchdogEnabled(this.interOpChannel.getAppContext());
            String manufacturer = Build.MANUFACTURER;
            String brand = Build.MODEL;
            boolean isMobileNetworkEnabled = WifiUtils.isMobileNetworkReady(this.interOpChannel.getAppContext());

            // The analytics label joins the device manufacturer, Build.MODEL, mobile network
            // readiness and watchdog state into one string.
            GoogleAnalyticsInteractor.sendEvent("Cameras", "Cameras Wifi Direct", "getWIFINetworks " + manufacturer + " " +  brand + " isMobileNetworkReady:" + isMobileNetworkEnabled + " isWatchdogEnabled:" + isWifDogEnabled);

            // A null watchdog result counts as disabled, so no dialog is shown; the dialog offers
            // a dismiss button and a button wired to OpenWifiSettingsClickListener.
            if (isWifDogEnabled != null && isWifDogEnabled) {
                new MaterialAlertDialogBuilder(this.interOpChannel.getActivity())
                        .setTitle(getInterOpChannel(this).getActivity().getResources().getString(R.string.XS_WATCHDOG_TITLE))
                        .setMessage(getInterOpChannel(this).getActivity().getResources().getString(R.string.XS_WATCHDOG_MESSAGE))
                        .setNegativeButton(getInterOpChannel(this).getActivity().getResources().getString(R.string.XS_CANCEL), new DismissDialogClickListener(1))
                        .setPositiveButton(getInterOpChannel(this).getActivity().getResources().getString(R.string.XS_ETC_NETWORK_SETTINGS), new OpenWifiSettingsClickListener(this))
                        .show();
            }
        } catch (Error error) {
            // Only java.lang.Error is caught; exceptions from the checks or the dialog propagate
            // to the caller.
            error.getMessage();
        }

        // An online camera known to the service is asked for its Wi-Fi data through the service,
        // with a WifiScanResultListener answering the message.
        if (camera != null && camera.isOnline()) {
            new CameraWifiSettingsDownloader(
                            CamerasService.camService.getCameraApi(),
                            camera)
                    .getAllData(new WifiScanResultListener(this, msg));
        } else {
            // Disconnecting the shared static service affects every other method that uses
            // camService until something connects it again; camServiceConnected records that it
            // was dropped here.
            camServiceConnected = false;
            disconnectCamService();
            cameraWifiConfigurator.startDiscoverCameras(
                    new CamerasServiceCallback(this ,serial, cameraWifiConfigurator, msg));
            // Discovery runs with a CamerasServiceCallback holding the serial, configurator and
            // message, and 10000 ms later a DispatchRunnable of kind 16 receives the same
            // configurator and message.
            postDelayed(
                    new com.google.firebase.perf.session.DispatchRunnable(this, 16, cameraWifiConfigurator, msg),
                    10000);
        }
    }

    /**
     * Forwards a snapshot answer from JavaScript onto the event bus; no reply is sent to the
     * message.
     */
    @JsMethodInterface("responseTakePhoto")
    public void responseTakePhoto(final ServiceMessage msg) {
        msg.toString();
        try {
            // getString throws when any of the three keys is missing, so a partial answer posts an
            // empty event instead.
            final String status = msg.getArguments().asJSONObject().getString("status");
            final String serial = msg.getArguments().asJSONObject().getString("serial");
            final String message = msg.getArguments().asJSONObject().getString("message");
            OWAEventBus.postEvent(new TakeSnapshotResponseReceivedEvent(message, serial, status));
        } catch (JSONException e) {
            e.getMessage();
            OWAEventBus.postEvent(new TakeSnapshotResponseReceivedEvent());
        }
    }

    /**
     * An empty status posts an empty event; "OK" and "KO" read their extra key and then also post
     * an empty event; any other status posts nothing. A missing key in any case falls to the
     * JSONException path, which posts an empty event.
     */
    @JsMethodInterface("endPhoto")
    public void endPhoto(final ServiceMessage msg) {
        msg.toString();
        try {
            final String status = msg.getArguments().asJSONObject().getString("status");
            if (status == null || status.isEmpty()) {
                OWAEventBus.postEvent(new TakeSnapshotResponseReceivedEvent());
                return;
            }
            if (status.equals("OK")) {
                final String snapshot = msg.getArguments().asJSONObject().getString("snapshot");
                OWAEventBus.postEvent(new TakeSnapshotResponseReceivedEvent());
            } else if (status.equals("KO")) {
                final String message = msg.getArguments().asJSONObject().getString("message");
                OWAEventBus.postEvent(new TakeSnapshotResponseReceivedEvent());
            }
        } catch (JSONException e) {
            e.getMessage();
            OWAEventBus.postEvent(new TakeSnapshotResponseReceivedEvent());
        }
    }

    /**
     * Sends a FormatSdCardRequest to the camera's JID with a MotionConfigTask of kind 2 holding
     * the message; a missing "serial" throws JSONException to the caller.
     */
    @JsMethodInterface("formatSDCard")
    public void formatSDCard(final ServiceMessage msg) throws JSONException {
        String serial = msg.getArguments().asJSONObject().getString("serial");
        Camera cam = CamerasService.camService.getCameraBySerial(serial);
        CamerasService.camService
                .getCameraApi()
                .execute(
                        new FormatSdCardRequest(cam.getJID()), new MotionConfigTask(2, this, msg));
    }

    /**
     * Opens SD playback after validating the request: all six keys are required, the camera must
     * be known and online, and numinst comes from storage rather than from the message.
     */
    @JsMethodInterface("startSDVideo")
    public void startSDVideo(final ServiceMessage msg) {
        try {
            if (msg != null) {
                JSONObject rawObject = msg.getArguments().asJSONObject();
                if (rawObject != null) {
                    String serial = rawObject.getString("serial");
                    String event = rawObject.getString("event");
                    String dateEvent = rawObject.getString("dateEvent");
                    String initDate = rawObject.getString("initTimestamp");
                    String endDate = rawObject.getString("endTimestamp");
                    String alias = rawObject.getString("alias");
                    String numinst = storageSystem.getData("numinst");
                    Camera camera = CamerasService.camService.getCameraBySerial(serial);

                    if (camera == null) {
                        logSdClientError(msg, CamerasErrorMessage.SerialNumberUnknown.INSTANCE.getMessage());
                        replyWithError(msg, CamerasErrorCode.SERIAL_NUMBER_UNKNOWN);
                        return;
                    }

                    // The start statistic is logged only once the camera is known, with its serial
                    // and raw model name.
                    StatisticsHelper.logEvent(
                            ElkCamerasSdEventModel.CAMERAS_SD_START,
                            null,
                            null,
                            camera.getSerial(),
                            CustomElkEventConstants.INSTANCE.getAttributes(
                                    CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE,
                                    camera.getModelNameRaw()));

                    // The OK reply is sent before the player is started.
                    if (camera.isOnline()) {
                        interOpChannel.replyWithOK(msg);
                        startSdPlayerActivity(msg, serial, event, dateEvent, initDate, endDate, alias, numinst);
                    } else {
                        logSdClientError(msg, CamerasErrorMessage.CameraOffline.INSTANCE.getMessage());
                        replyWithError(msg, CamerasErrorCode.CAMERA_OFFLINE);
                    }
                } else {
                    // Null arguments and unparseable ones both end as UNKNOWN after logging the
                    // wrong-parameters text.
                    CamerasErrorMessage wrongParameters = CamerasErrorMessage.WrongParameters.INSTANCE;

                    wrongParameters.getMessage();
                    logSdClientError(msg, wrongParameters.getMessage());
                    replyWithError(msg, CamerasErrorCode.UNKNOWN);
                }
            }
        } catch (JSONException e) {
            CamerasErrorMessage wrongParameters = CamerasErrorMessage.WrongParameters.INSTANCE;

            wrongParameters.getMessage();
            logSdClientError(msg, wrongParameters.getMessage());
            replyWithError(msg, CamerasErrorCode.UNKNOWN);
        }
    }


    /**
     * Stores the cameras passed from the javascript side. If the cameras
     * service is connected the updated list is sent back, otherwise the
     * cameras service is connected with the received credentials.
     *
     * @param msg The callback message
     */
    @JsMethodInterface("setAllCameras")
    public void setAllCameras(final ServiceMessage msg) {
        if( msg != null) {
            Gson gson = new Gson();
            JSONObject cameraResponse = msg.getArguments().asJSONObject();
            // The arguments are turned back into text and parsed by Gson into SetAllCamerasMsg;
            // the mapper then splits them into the ARLO data, the camerasSamsung list and the XMPP
            // credentials.
            SetAllCamerasMsg cameras = gson.fromJson(cameraResponse.toString(), SetAllCamerasMsg.class);

            if (cameras != null) {
                SetAllCamerasDataModel model = setAllCamerasDataMapper.map(cameras);
                arlo = model.getCamerasArlo();
                camerasSamsung = model.getCamerasSamsung();
                // When already connected, the lists are swapped in and re-emitted, and the
                // credentials in this message are not read; no reply is sent on this path.
                if (CamerasService.camService.isConnected()) {
                    sendCameraEventChangeToJS();
                } else {
                    xmpp = model.getXmppCredentials();
                    username = xmpp.getUser();
                    password = xmpp.getPassword();
                    // The connect with CameraResponseCallback kind 3 needs both credentials and at
                    // least one entry in camerasSamsung; otherwise nothing connects and no reply
                    // is sent.
                    if (username != null && password != null) {
                        if (!camerasSamsung.isEmpty()) {
                            setCamServiceListener();
                            CamerasService.camService.connect(
                                    username,
                                    password,
                                    new CameraResponseCallback(this, msg, 3));
                        }
                    }
                }
            } else {
                replyWithError(msg, CamerasErrorCode.UNKNOWN);
            }
        }
    }

    /**
     * Asks for the cameras permission set through EasyPermissions with a custom dialog, passing
     * two ServiceReplyCallback objects for the same message, of kinds 0 and 1; the activity must
     * be a MainOwaActivity or the cast throws.
     */
    @JsMethodInterface("getWIFINetworks")
    @RequiresPermission(allOf = {Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION})
    public void getWIFINetworks(ServiceMessage msg) {
        MainOwaActivity activity = (MainOwaActivity) interOpChannel.getActivity();
        CustomDialogRequest customDialogRequest = RuntimePermissionHelper.buildCustomDialogRequest(activity, PermissionType.CamerasConnectionNetwork.INSTANCE, true, true);
        EasyPermissions.requestRuntimePermissions(activity.getCamerasPermissions(), customDialogRequest, new ServiceReplyCallback(this, msg, 0), new ServiceReplyCallback(this, msg, 1));
    }

    /**
     * Uploads the time settings of a camera
     *
     * @param msg The callback message
     */
    @JsMethodInterface("setTimeSettings")
    public void setTimeSettings(final ServiceMessage msg) {
        if (msg != null) {
            // asClass maps the arguments onto XSSetTimeSettings; a null result, like an unknown
            // serial, gets SETTINGS_UNKNOWN, and the upload answers through a
            // CameraResponseCallback of kind 9.
            XSSetTimeSettings requestParams =
                    msg.getArguments().asClass(XSSetTimeSettings.class);
            if (requestParams != null
                    && CamerasService.camService.getCameraBySerial(requestParams.getSerial())
                    != null) {
                new XSCameraTimeSettingsUploader(
                        CamerasService.camService.getCameraApi(),
                        CamerasService.camService.getCameraBySerial(requestParams.getSerial()))
                        .setAllData(
                                new CameraResponseCallback(this, msg, 9),
                                requestParams.getSettings());
            } else {
                msg.toString();
                replyWithError(msg, CamerasErrorCode.SETTINGS_UNKNOWN);
            }
        }
    }

    /**
     * Converts the model name to a codename, then asks for foreground location permission with the
     * current GPS state; one path replies with camera features through the lambda, and the other
     * is handed to a ServiceReplyCallback of kind 2.
     */
    @JsMethodInterface("getConnectionCapabilities")
    public void getConnectionCapabilities(ServiceMessage msg) throws JSONException {
        JSONObject jsonObject = msg.getArguments().asJSONObject();
        String modelInfo = jsonObject.getString("model");
        // Both replace calls hit every occurrence: "MODEL_A_B" becomes "A_B" and then "A-B".
        String codename = modelInfo.replace("MODEL_", "").replace("_", "-");

        MainOwaActivity activity = (MainOwaActivity) interOpChannel.getActivity();

        PermissionType permissionType = PermissionType.CamerasGetLocation.INSTANCE;
        boolean isGPSLocationEnabled = systemSettingsProvider.isGPSLocationEnabled();
        RuntimePermissionHelper.askForLocationPermissions(
                activity,
                isGPSLocationEnabled,
                permissionType,
                activity.getForegroundLocationPermissions(),
                () -> { replyWithCameraFeatures(this, codename, msg); return Unit.INSTANCE; },
                new ServiceReplyCallback(this, msg, 2));
    }

    /**
     * Downloads time settings for a known camera with kind 8; an unknown serial gets
     * SETTINGS_UNKNOWN, and a missing "serial" throws to the caller.
     */
    @JsMethodInterface("getTimeSettings")
    public void getTimeSettings(final ServiceMessage msg) throws JSONException {
        if (msg != null) {
            String serial = msg.getArguments().asJSONObject().getString("serial");
            Camera camera = CamerasService.camService.getCameraBySerial(serial);
            if (camera != null) {
                new XSCameraTimeSettingsDownloader(
                                CamerasService.camService.getCameraApi(),
                        camera)
                        .getAllData(new CameraResponseCallback(this, msg, 8));
            } else {
                msg.toString();
                replyWithError(msg, CamerasErrorCode.SETTINGS_UNKNOWN);
            }
        }
    }

    /**
     * Reads start, end, serial and types, parses the dates, and fetches events through
     * CameraEventUtils with a CameraResponseCallback of kind 2; any exception in that part is
     * answered with UNKNOWN.
     */
    @JsMethodInterface("getEvents")
    public void getCamerasEvent(final ServiceMessage msg) {
        if (msg == null) return;

        JSONObject args = (JSONObject) msg.getArgumentsAsObject();

        String sinitDate = JSONArgumentsParser.getStringParameterFromArgs(args, "start");
        String sFinishDate = JSONArgumentsParser.getStringParameterFromArgs(args, "end");
        final String serial = JSONArgumentsParser.getStringParameterFromArgs(args, "serial");
        JSONArray jEventTypes = JSONArgumentsParser.getArrayParameterFromArgs(args, "types");
        try {
            GregorianCalendar initDate = CameraUtils.parseStringDate(sinitDate);
            GregorianCalendar finishDate = CameraUtils.parseStringDate(sFinishDate);

            CameraService camService = CamerasService.camService;

            ArrayList<RecordedEventType> recordedEventTypes;
            // Defaults apply only when the array is missing or empty; names that are not
            // RecordedEventType constants are dropped silently, so ["MOTION_DETECTION", "X"] gives
            // just MOTION_DETECTION, and ["X"] gives an empty list, not the defaults.
            if (jEventTypes == null || jEventTypes.length() == 0) {
                recordedEventTypes = DEF_EVENT_TYPES;
            } else {
                recordedEventTypes = new ArrayList<>();
                for (int i = 0; i < jEventTypes.length(); i++) {
                    String recordedEventStringType = jEventTypes.getString(i);

                    try {
                        recordedEventTypes.add(
                                RecordedEventType.valueOf(recordedEventStringType));
                    } catch (Exception e) {
                    }
                }
            }

            CameraEventUtils.getEvents(
                    camService,
                    serial,
                    recordedEventTypes,
                    2,
                    initDate,
                    finishDate,
                    new CameraResponseCallback(this, msg, 2));
        } catch (Exception e) {
            e.getMessage();
            replyWithError(msg, CamerasErrorCode.UNKNOWN);
        }
    }

    /**
     * Reads event settings for a known camera through an EventSettingsResultListener; an unknown
     * serial gets SETTINGS_UNKNOWN.
     */
    @JsMethodInterface("getEventSettings")
    public void getEventSettings(ServiceMessage msg) throws JSONException {
        if (msg == null) return;
        String serial = msg.getArguments().asJSONObject().getString("serial");

        Camera camera = CamerasService.camService.getCameraBySerial(serial);
        if (camera != null) {
            new XSCameraEventSettingsDownloader(
                            CamerasService.camService.getCameraApi(),
                            camera)
                    .getAllData(new EventSettingsResultListener(this, msg));
        } else {
            msg.toString();
            replyWithError(msg, CamerasErrorCode.SETTINGS_UNKNOWN);
        }
    }

    /**
     * Downloads general settings with kind 5; unlike the other lookups, an unknown serial here
     * replies NO_CAMERAS.
     */
    @JsMethodInterface("getGeneralSettings")
    public void getGeneralConfig(final ServiceMessage msg) throws JSONException {
        if (msg != null) {
            String serial = msg.getArguments().asJSONObject().getString("serial");
            Camera camera = CamerasService.camService.getCameraBySerial(serial);
            if (camera != null) {
                new XSCameraGeneralSettingsDownloader(
                                CamerasService.camService.getCameraApi(),
                                camera)
                        .getAllData(new CameraResponseCallback(this, msg, 5));
            } else {
                msg.toString();
                replyWithError(msg, CamerasErrorCode.NO_CAMERAS);
            }
        }
    }

    /**
     * The camera is not checked here; a missing "serial" or any exception while building the
     * request replies UNKNOWN, and results come back through kind 0.
     */
    @JsMethodInterface("getSDCardSettings")
    public void getSDCardSettings(final ServiceMessage msg) {
        if (msg != null) {
            try {
                String serial = msg.getArguments().asJSONObject().getString("serial");

                new XSCameraSdCardSettingsDownloader(
                                CamerasService.camService.getCameraApi(),
                                CamerasService.camService.getCameraBySerial(serial))
                        .getAllData(new CameraResponseCallback(this, msg, 0));
            } catch (Exception e) {
                msg.toString();
                replyWithError(msg, CamerasErrorCode.UNKNOWN);
            }
        }
    }

    /**
     * Renames the live camera, then emits a fresh list in which the matching wrapper carries the
     * new alias, and replies OK; with no saved list, neither the emit nor the reply happens.
     */
    @JsMethodInterface("setCameraName")
    public void setCameraName(final ServiceMessage msg) throws JSONException {
        String serial = msg.getArguments().asJSONObject().getString("serial");
        String name = msg.getArguments().asJSONObject().getString("name");
        final Camera camera = CamerasService.camService.getCameraBySerial(serial);

        camera.setName(name);

        if (this.camerasSamsung != null) {
            ArrayList<XSCameraOld> cameras = wrapCameras(camerasSamsung);
            for (XSCameraOld xsCamera : cameras) {
                // Matching uses exact equals, unlike the serialMatches test in the listener; only
                // the emitted wrappers get the alias, and camerasSamsung itself is not changed.
                if (xsCamera.getSerial().equals(serial)) {
                    xsCamera.setAlias(name);
                }
            }
            // Update cameras on Js Event
            interOpChannel.emit(
                    new NativeToJsEvent(
                            this.instanceId,
                            UPDATE_CAMERA_EVENT,
                            new XSGetCamerasDataResponse(cameras)));
            interOpChannel.replyWithOK(msg.getMessageId());
        }
    }

    /**
     * Starts a stream by brand: the serial from the message is resolved against the saved lists,
     * and each outcome logs a streaming start statistic before either an error reply or that
     * brand's streaming request.
     */
    @JsMethodInterface("startStreaming")
    public void startStream(ServiceMessage msg) {
        if (msg == null) return;
        StartStreamingMsg streamingArgs = new Gson().fromJson(msg.getArguments().asJSONObject().toString(), StartStreamingMsg.class);
        String serial = streamingArgs.getSerial();
        String streamingNuminst = streamingArgs.getNuminst();
        // A numinst in the message wins; otherwise the one from GetNumInstUseCase is used for
        // logging and saving.
        String numinst = streamingNuminst == null ? getNumInstUseCase.invoke() : streamingNuminst;

        if (serial == null) {
            msg.toString();
            String message = CamerasErrorMessage.SerialNumberUnknown.INSTANCE.getMessage();
            String attributes = getBrandAttributes(CamerasBrand.NO_CAMERA, null);

            StatisticsHelper.logEvent(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_START, null, null, null, null, numinst);
            StatisticsHelper.logEvent(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_CLIENT_ERROR, message, null, null, attributes, numinst);
            replyWithError(msg, CamerasErrorCode.SERIAL_NUMBER_UNKNOWN);
            return;
        }

        List<CameraSamsung> samsungCameras = camerasSamsung;
        List<CameraArloCustom> arloCameras = arlo != null ? arlo.getCustom() : null;
        // getCameraInformation returns the brand together with the matching saved object, a
        // CameraSamsung or a CameraArloCustom, which the branches below cast accordingly.
        Pair<CamerasBrand, Object> camera = XSCamerasUtils.Companion.getCameraInformation(serial, samsungCameras, arloCameras);

        switch (camera.getFirst()) {
            case NO_CAMERA:
                msg.toString();
                String message = CamerasErrorMessage.SerialNumberUnknown.INSTANCE.getMessage();
                String attributes = getBrandAttributes(CamerasBrand.NO_CAMERA, null);

                StatisticsHelper.logEvent(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_START, null, null, serial, null, numinst);
                StatisticsHelper.logEvent(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_CLIENT_ERROR, message, null, serial, attributes, numinst);
                replyWithError(msg, CamerasErrorCode.SERIAL_NUMBER_UNKNOWN);
                break;

            case SAMSUNG:
                // A known saved camera still needs the live service to hold cameras; an empty list
                // is answered with NO_XMPP_CONNECTION.
                if (camService.getCameras().isEmpty()) {
                    msg.toString();
                    StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_CAMERAS_ROASTER_ERROR);
                    replyWithError(msg, CamerasErrorCode.NO_XMPP_CONNECTION);
                    break;
                }

                CameraSamsung cameraSamsung = (CameraSamsung) camera.getSecond();

                final Camera cameraStream = camService.getCameraBySerial(serial);

                if (cameraStream == null) {
                    msg.toString();
                    String errorMessage = CamerasErrorMessage.SerialNumberUnknown.INSTANCE.getMessage();
                    String mAttributes = getBrandAttributes(CamerasBrand.SAMSUNG, null);

                    StatisticsHelper.logEvent(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_START, null, null, serial, null, numinst);
                    StatisticsHelper.logEvent(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_CLIENT_ERROR, errorMessage, null, serial, mAttributes, numinst);
                    replyWithError(msg, CamerasErrorCode.SERIAL_NUMBER_UNKNOWN);
                    break;
                }

                // Saves numinst only when it is non-null, then names the live camera with the
                // saved alias or "".
                if (numinst != null) {
                    setNumInstUseCase.invoke(numinst);
                }

                cameraStream.setName(cameraSamsung.getAlias() != null ? cameraSamsung.getAlias() : "");
                String samsungSerial = cameraStream.getSerial();
                String samsungAttributes = getBrandAttributes(CamerasBrand.SAMSUNG, cameraStream.getModelNameRaw());

                StatisticsHelper.logEvent(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_START, null, null, samsungSerial, samsungAttributes, numinst);
                CameraApi cameraApi = CamerasService.camService.getCameraApi();
                // The stream starts from the general settings download; a CamerasServiceCallback
                // gets the camera, message and numinst and answers later.
                new XSCameraGeneralSettingsDownloader(cameraApi, cameraStream).getAllData(new CamerasServiceCallback(this, cameraStream, msg, numinst));
                break;
            case ARLO:
                CameraArloCustom cameraArlo = (CameraArloCustom) camera.getSecond();
                // Parses the same arguments a second time into streamingValues; a null result is
                // logged as a client error and answered with
                // GET_STREAM_ORION_PETITION_JSON_INCORRECT.
                StartStreamingMsg streamingValues = new Gson().fromJson(msg.getArguments().asJSONObject().toString(), StartStreamingMsg.class);
                if (streamingValues == null) {
                    msg.toString();
                    String errorMessage = "Code:" + CamerasErrorCode.GET_STREAM_ORION_PETITION_FAILED.getCode();
                    String mAttributes = getBrandAttributes(CamerasBrand.ARLO, cameraArlo.getModel());
                    String mSerial = cameraArlo.getSerial();

                    StatisticsHelper.logEvent(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_START, null, null, mSerial, null, numinst);
                    StatisticsHelper.logEvent(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_CLIENT_ERROR, errorMessage, null, mSerial, mAttributes, numinst);
                    replyWithError(msg, CamerasErrorCode.GET_STREAM_ORION_PETITION_JSON_INCORRECT);
                    break;
                }

                Boolean photoMsg = streamingValues.getTakePhoto();
                String LastSnapshotMsg = streamingValues.getLastSnapshot();
                // Null fields get defaults: takePhoto becomes false, lastSnapshot becomes "", and
                // alias and deviceId become "".
                boolean isTakePhoto = photoMsg == null ? false : photoMsg;
                String lastSnapshot = LastSnapshotMsg == null ? "" : LastSnapshotMsg;
                String name = cameraArlo.getAlias() == null ? "" : cameraArlo.getAlias();
                String arloId = cameraArlo.getDeviceId() == null ? "" : cameraArlo.getDeviceId();

                setNumInstUseCase.invoke(numinst);
                String model = cameraArlo.getModel();
                new HashSet<>(Collections.singletonList(CameraType.AQUILA.name()));
                String mAttributes = getBrandAttributes(CamerasBrand.ARLO, model);
                StatisticsHelper.logEvent(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_START, null, null, serial, mAttributes, numinst);
                // The stream request goes to startSipStreamUseCase with the device id, the serial
                // and true, and it is subscribed on the scheduler from schedulersProvider.
                Single<StartSipStreamingResponseModel> streamingResponse = startSipStreamUseCase.invoke(arloId, serial, true);
                RxExtensionsKt.rxSubscribe(streamingResponse,
                        schedulersProvider.getScheduler(),
                        new StreamingResultCallback(this, msg, serial, model, numinst),
                        streamResult -> {
                            // On a result, a CameraInfo with model, serial, alias, photo flag and
                            // snapshot is passed with the result to a DispatchRunnable of kind 17
                            // on the UI thread, and the message gets OK; StreamingResultCallback
                            // holds the message, serial, model and numinst.
                            CameraInfo cameraInfo = new CameraInfo(model, serial, name, isTakePhoto, lastSnapshot);
                            MainOwaActivity activity = (MainOwaActivity) interOpChannel.getActivity();
                            activity.runOnUiThread(new com.google.firebase.perf.session.DispatchRunnable(activity, 17, cameraInfo, streamResult));
                            interOpChannel.replyWithOK(msg);
                            return Unit.INSTANCE;
                        });
                break;
        }
    }

    @JsMethodInterface("setGeneralSettings")
    public void setGeneralConfig(final ServiceMessage msg) {
        if (msg != null) {
            // Uploads general settings with kind 6; null arguments and an unknown serial both get
            // SETTINGS_UNKNOWN.
            XSsetGeneralSettings requestParams =
                    msg.getArguments().asClass(XSsetGeneralSettings.class);
            if (requestParams != null) {
                if (CamerasService.camService.getCameraBySerial(requestParams.getSerial())
                        != null) {
                    new XSCameraGeneralSettingsUploader(
                            CamerasService.camService.getCameraApi(),
                                    CamerasService.camService.getCameraBySerial(requestParams.getSerial()))
                            .setAllData(
                                new CameraResponseCallback(this, msg, 6),
                                requestParams.getSettings());
                } else {
                    msg.toString();
                    replyWithError(msg, CamerasErrorCode.SETTINGS_UNKNOWN);
                }
            } else {
                msg.toString();
                replyWithError(msg, CamerasErrorCode.SETTINGS_UNKNOWN);
            }
        }
    }

    @JsMethodInterface("setEventSettings")
    public void setEventsSettings(ServiceMessage msg) {
        if (msg == null) return;
        // Same pattern as the general settings upload, with kind 7: null arguments or an unknown
        // serial get SETTINGS_UNKNOWN before any request is built.
        XSsetEventSettings args = msg.getArguments().asClass(XSsetEventSettings.class);
        if (args == null
                || CamerasService.camService.getCameraBySerial(args.getSerial()) == null) {
            msg.toString();
            replyWithError(msg, CamerasErrorCode.SETTINGS_UNKNOWN);
            return;
        }
        new XSCameraEventSettingsUploader(
                        CamerasService.camService.getCameraApi(),
                        CamerasService.camService.getCameraBySerial(args.getSerial()))
                .setAllData(new CameraResponseCallback(this, msg, 7), args.getSettings());
    }

    @JsMethodInterface("setSDCardSettings")
    public void setSDCardSettings(final ServiceMessage msg) throws JSONException {
        // The "settings" field is a string that is parsed as its own JSON object, and the SD card
        // settings go out with kind 1; a missing "serial" or "settings" throws to the caller.
        String serial = msg.getArguments().asJSONObject().getString("serial");
        final Camera camera = CamerasService.camService.getCameraBySerial(serial);
        String settings = msg.getArguments().asJSONObject().getString("settings");
        JSONObject jsonObject = new JSONObject(settings);
        // All three flags default to false, so anything other than an enabled card sends all-false
        // settings.
        XSCameraSDCardSettingsModel cameraSdCardSettings =
                new XSCameraSDCardSettingsModel(false, false, false);
        // The gate is case-sensitive while parseBoolean is not: "isSDCardEnabled":"TRUE" skips the
        // block and sends all false, while "true" together with isOverwriteEnabled "TRUE" and
        // isContinousRecordingEnabled "no" sends enabled, overwrite true and continuous false.
        if (jsonObject.has("isSDCardEnabled")
                && jsonObject.getString("isSDCardEnabled").equals("true")) {
            // With SD enabled, a missing isOverwriteEnabled or isContinousRecordingEnabled key
            // makes getString throw JSONException, which goes to the caller.
            boolean isOverwriteEnabled =
                    Boolean.parseBoolean(jsonObject.getString("isOverwriteEnabled"));
            boolean isContinousRecordingEnabled =
                    Boolean.parseBoolean(jsonObject.getString("isContinousRecordingEnabled"));
            boolean isSDCardEnabled = Boolean.parseBoolean(jsonObject.getString("isSDCardEnabled"));
            cameraSdCardSettings.setContinousRecordingEnabled(isContinousRecordingEnabled);
            cameraSdCardSettings.setOverwriteEnabled(isOverwriteEnabled);
            cameraSdCardSettings.setSDCardEnabled(isSDCardEnabled);
        }

        XSCameraSDCardModel model = new XSCameraSDCardModel(cameraSdCardSettings);
        XSCameraSdCardSettingsUploader sdCardUploader =
                new XSCameraSdCardSettingsUploader(CamerasService.camService.getCameraApi(), camera);
        sdCardUploader.setAllData(
                new CameraResponseCallback(this, msg, 1), model.getSettings());
    }
}
