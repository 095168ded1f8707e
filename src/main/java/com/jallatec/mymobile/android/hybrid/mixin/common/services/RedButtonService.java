/*
 * Native side of the "redButton" JavaScript bridge service: most @JsMethodInterface methods answer
 * the hybrid web layer through interOpChannel with an OK or GENERAL_ERROR response keyed by the
 * message id. licenseInformation stores the guardian token, the walk-with-me flag and the
 * destination flag, then refreshes the SOS and walk-with-me widgets. startLocation and
 * stopLocation manage GPS updates held in locationManager and locationListener, which onDispose
 * also removes. startSosCountdown looks up the last known location, stores redButtonSosInput and
 * starts the SOS protocol; startSos later reuses that stored input, so it needs a countdown to
 * have run first. onCreate and onDispose register and unregister eventSubscriber on the event bus.
 */
package com.jallatec.mymobile.android.hybrid.mixin.common.services;

import static com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.SosWalkWithMeWidgetProtocolInstanceKt.getSosWalkWithMeWidgetProtocol;
import static com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.SosWidgetProtocolInstanceKt.getSosWidgetProtocol;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.cylevel.mobile.android.jallatec.di.AppComponent;
import com.jallatec.mymobile.android.common.events.OWAEventBus;
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.usecases.guardian.DestinationModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.WidgetAccompanyingUseCase;
import com.jallatec.mymobile.android.domain.usecases.reminders.RemindersUseCase;
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase;
import com.jallatec.mymobile.android.hybrid.interop.InterOpChannel;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsServiceInterface;
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsEvent;
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsResponse;
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode;
import com.jallatec.mymobile.android.hybrid.interop.service.AbstractService;
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.RedButtonSosInput;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.SosProtocol;
import com.jallatec.mymobile.android.hybrid.walkwithme.utils.CoordinatesHelper;
import com.jallatec.mymobile.android.hybrid.walkwithme.widget.WalkWithMeWidgetProtocol;
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.WalkWithMeWidgetProvider;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

@JsServiceInterface("redButton")
public class RedButtonService extends AbstractService {

    @Inject
    public RemindersUseCase remindersUseCase;

    @Inject
    public GuardianTokenUseCase guardianTokenUseCase;

    @Inject
    public DestinationModeUseCase destinationModeUseCase;

    @Inject
    public SosProtocol sosProtocol;


    @Inject
    public WidgetAccompanyingUseCase widgetAccompanyingUseCase;


    @Inject
    public SystemSettingsProvider systemSettingsprovider;

    @Inject
    public PermissionsProvider permissionsProvider;

    @Inject
    public DeviceUidProvider deviceUidProvider;


    /**
     * locationManager and locationListener are set by each startLocation call and read by
     * stopLocation and onDispose; both stay null until startLocation runs, which is why the
     * removal paths check them.
     */
    public LocationManager locationManager;
    public ServiceLocationListener locationListener;
    /**
     * Written only by SosLocationSuccessListener after startSosCountdown; startSos reads it and
     * replies with an error while it is still null.
     */
    public RedButtonSosInput redButtonSosInput;
    /**
     * Created once per service, so the same object is registered in onCreate and unregistered in
     * onDispose.
     */
    public final GuardianEventSubscriber eventSubscriber = new GuardianEventSubscriber(this);


    @Override
    public void injectDependencies(@NotNull AppComponent appComponent) {
        // Builds a fresh subcomponent and injects the @Inject fields of this service into it.
        appComponent.abstractServiceComponentFactory().create().inject(this);
    }

    @Override
    public void onDispose() {
        // Covers a dispose that happens before startLocation ever ran, when both fields are still
        // null.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        // Unregisters with the same WalkWithMe subscriber type that onCreate used to register.
        OWAEventBus.unregister(eventSubscriber, new OwaSubscriberType.WalkWithMe());
    }

    @Override
    public void onCreate() {
        OWAEventBus.register(eventSubscriber, new OwaSubscriberType.WalkWithMe());
    }

    /**
     * Reads token and walkWithMe from the JS arguments, plus destinationMode if it is present. A
     * missing token or walkWithMe key makes getString or getBoolean throw, and the catch then ends
     * the call without the later updates. No reply is sent on any path.
     */
    @JsMethodInterface("licenseInformation")
    public void licenseInformation(ServiceMessage serviceMessage) {
        try {
            // The channel's application context is used for every widget call below.
            Context context = getChannelForReply(this).getAppContext();
            JSONObject arguments = serviceMessage.getArguments().asJSONObject();
            arguments.toString();
            // getTimerByPost runs only for a token that differs from the stored one and is not the
            // text "null". Example: stored "a", incoming "b" is saved and the timer is fetched;
            // incoming "a" is saved again without the fetch; incoming "null" leaves the stored
            // token unchanged.
            if (!guardianTokenUseCase.getGuardianToken().equals(arguments.getString("token")) && !arguments.getString("token").equals("null")) {
                guardianTokenUseCase.setGuardianToken(arguments.getString("token"));
                WalkWithMeWidgetProtocol.getInstance(context).getTimerByPost(context);
            } else if (!arguments.getString("token").equals("null")) {
                guardianTokenUseCase.setGuardianToken(arguments.getString("token"));
            }

            // walkWithMe is stored whatever the token was, including the text "null".
            widgetAccompanyingUseCase.setWidgetAccompanyingActivated(arguments.getBoolean("walkWithMe"));

            // A token equal to the text "null" forces both widgets into their no-license status.
            if (arguments.getString("token").equals("null")) {
                getSosWalkWithMeWidgetProtocol(context).setStatus("nolicense");
                getSosWidgetProtocol(context).setStatus(getSosWidgetProtocol(context).getNO_LICENSE());
            } else {
                // A valid token takes the widgets out of the no-license state
                if (getSosWalkWithMeWidgetProtocol(context).getStatus().equals("nolicense")) {
                    getSosWalkWithMeWidgetProtocol(context).setStatus("inactive");
                }
                // Statuses other than no-license are left untouched, so a widget in any other
                // state keeps that state when a token arrives.
                if (getSosWidgetProtocol(context).getStatus().equals(getSosWidgetProtocol(context).getNO_LICENSE()))
                    getSosWidgetProtocol(context).setStatus(getSosWidgetProtocol(context).getNOT_ACTIVATE());
            }

            // destinationMode is optional; without the key the stored mode is kept.
            if (arguments.has("destinationMode")) {
                destinationModeUseCase.setDestinationMode(arguments.getBoolean("destinationMode"));
            }
            // The permission checks and redraws come after every status change above, so the
            // widgets are redrawn with the final state from this call.
            getSosWidgetProtocol(context).checkLocationPermission(context);
            getSosWalkWithMeWidgetProtocol(context).checkLocationPermission(context);
            getSosWidgetProtocol(context).updateWidget(context);
            getSosWalkWithMeWidgetProtocol(context).updateWidget(context);
            sosProtocol.updateWidgetLittle(context);

            // Ask the walk-with-me widget to refresh itself
            Intent UPDATE_WIDGET_IntentTest = new Intent(context, WalkWithMeWidgetProvider.class);
            // The intent names WalkWithMeWidgetProvider, so only that receiver gets the broadcast,
            // with the extra UPDATE_WIDGET set to "justUpdate".
            UPDATE_WIDGET_IntentTest.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            UPDATE_WIDGET_IntentTest.putExtra("UPDATE_WIDGET", "justUpdate");
            context.sendBroadcast(UPDATE_WIDGET_IntentTest);

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Reports "inactive" whenever full location permission or GPS is missing, whatever sosProtocol
     * holds; only when both are present does the protocol's own status go back to JS.
     */
    @JsMethodInterface("getStatus")
    public void checkStatus(ServiceMessage serviceMessage) {
        try {
            if (permissionsProvider.isFullLocationGranted() && systemSettingsprovider.isGPSLocationEnabled()) {
                sendResponse(serviceMessage.getMessageId(), new JSONObject().put("status", sosProtocol.getStatus()));
            } else {
                sendResponse(serviceMessage.getMessageId(), new JSONObject().put("status", "inactive"));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Replies with the protocol's current security time counter under the countdown key.
     */
    @JsMethodInterface("getSosCountdown")
    public void getSOSCountdown(ServiceMessage serviceMessage) {
        try {
            sendResponse(serviceMessage.getMessageId(), new JSONObject().put("countdown", sosProtocol.getSecurityTimeCounter()));
        } catch (JSONException ex) {

        }
    }

    /**
     * Holds the service through a weak reference so a pending location task does not keep it
     * reachable; once the reference is cleared, the result is dropped.
     */
    private static class GuardianLocationSuccessListener implements OnSuccessListener<Location> {
        private final WeakReference<RedButtonService> weakReference;

        GuardianLocationSuccessListener(RedButtonService guardianService) {
            this.weakReference = new WeakReference<>(guardianService);
        }

        @Override
        public void onSuccess(Location location) {
            RedButtonService guardianService = weakReference.get();
            if (null == guardianService) {
                return;
            }
            guardianService.updateLocation(location);
        }
    }

    /**
     * Replies OK after registering GPS updates, then asks the fused provider for the last known
     * location, which updateLocation pushes to JS if it exists. Without full permission and
     * enabled GPS it requests nothing and replies with an error.
     */
    @JsMethodInterface("startLocation")
    @SuppressLint("MissingPermission")
    public void startLocation(ServiceMessage serviceMessage) {
        try {
            locationManager = (LocationManager) getChannelForLocation(this).getAppContext().getSystemService(Context.LOCATION_SERVICE);
            locationListener = new ServiceLocationListener(this);
            if (permissionsProvider.isFullLocationGranted() && systemSettingsprovider.isGPSLocationEnabled()) {
                // minTime 5000 ms and minDistance 10 m: updates come no more often than every 5 s
                // and only after at least 10 m of movement.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
                sendResponse(serviceMessage.getMessageId(), new JSONObject());
                FusedLocationProviderClient inateClient = LocationServices.getFusedLocationProviderClient(getChannelForLocation(this).getAppContext());
                // The OK reply has already gone out, so the outcome of this lookup reaches JS only
                // as an event; failures go to SosLocationErrorListener.
                inateClient.getLastLocation().addOnSuccessListener(new GuardianLocationSuccessListener(this)).addOnFailureListener(new SosLocationErrorListener());
            } else {
                sendError(serviceMessage.getMessageId(), new JSONObject());
            }
        } catch (Exception ex) {
            sendError(serviceMessage.getMessageId(), new JSONObject());
        }
    }

    /**
     * Replies with an error when startLocation never ran; otherwise it removes the listener and
     * replies OK, also on a repeated call.
     */
    @JsMethodInterface("stopLocation")
    public void stopLocation(ServiceMessage serviceMessage) {
        try {
            if (locationManager != null && locationListener != null) {
                locationManager.removeUpdates(locationListener);
                sendResponse(serviceMessage.getMessageId(), new JSONObject());
            } else {
                sendError(serviceMessage.getMessageId(), new JSONObject());
            }
        } catch (Exception ex) {
            sendError(serviceMessage.getMessageId(), new JSONObject());
        }
    }

    /**
     * Emits an updateLocation event shaped {"location": {"latitude", "longitude", "precision"}},
     * with precision taken from the fix's accuracy in metres; a null location, which
     * getLastLocation can return, sends nothing.
     */
    public void updateLocation(Location location) {
        if (null == location) {
            return;
        }
        double longitude = location.getLongitude();
        double latitude = location.getLatitude();
        double precision = location.getAccuracy();
        try {
            JSONObject coordinatesObject = new JSONObject()
                    .put("latitude", latitude)
                    .put("longitude", longitude)
                    .put("precision", precision);
            JSONObject locationObject = new JSONObject().put("location", coordinatesObject);
            // getInstanceIdForEmit returns the same instanceId as getInstanceId.
            NativeToJsEvent nativeToJsEvent = new NativeToJsEvent(getInstanceIdForEmit(this), "updateLocation", locationObject);
            getChannelForEmit(this).emit(nativeToJsEvent);
        } catch (Exception ex) {

        }
    }

    /**
     * Records the current millisecond time as the SOS reminder, then starts the protocol with the
     * input stored by the last countdown, passing false where the countdown path passes true. On
     * success it replies OK and then emits endSosCountdown with an empty body; with no stored
     * input it replies with an error.
     */
    @JsMethodInterface("startSos")
    public void startSOS(ServiceMessage serviceMessage) {
        try {
            String dateNow = String.valueOf(System.currentTimeMillis());
            // A failure to record the reminder is caught on its own, so the SOS step below still
            // runs.
            remindersUseCase.setReminderSOS(dateNow);
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            if (redButtonSosInput != null) {
                sosProtocol.startSosProtocol(redButtonSosInput, false, getChannelForSocket(this).getAppContext());
                sendResponse(serviceMessage.getMessageId(), new JSONObject());
                JSONObject locationObject = new JSONObject();
                NativeToJsEvent nativeToJsEvent = new NativeToJsEvent(getInstanceId(this), "endSosCountdown", locationObject);
                getChannelForEmit(this).emit(nativeToJsEvent);
            } else {
                sendError(serviceMessage.getMessageId(), new JSONObject());
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Like startSos it first records the reminder time, but this path builds a fresh
     * redButtonSosInput from the device's last known location instead of reusing the stored one.
     */
    @JsMethodInterface("startSosCountdown")
    @SuppressLint("MissingPermission")
    public void startSosCountdown(ServiceMessage serviceMessage) {
        try {
            String dateNow = String.valueOf(System.currentTimeMillis());
            remindersUseCase.setReminderSOS(dateNow);
        } catch (Exception e) {
            e.getMessage();
        }
        // The reply is deferred to SosLocationSuccessListener, which answers this message once the
        // last known location arrives or the lookup fails.
        if (permissionsProvider.isFullLocationGranted() && systemSettingsprovider.isGPSLocationEnabled()) {
            FusedLocationProviderClient inateClient = LocationServices.getFusedLocationProviderClient(getChannelForLocation(this).getAppContext());
            SosLocationSuccessListener sosListener = new SosLocationSuccessListener(this, serviceMessage);
            // A failed lookup is routed to onSuccess(null), so the countdown still starts with
            // placeholder coordinates and the pending message still gets its reply while the
            // service is alive.
            inateClient.getLastLocation().addOnSuccessListener(sosListener).addOnFailureListener(e -> sosListener.onSuccess(null));
        } else {
            // Here the error reply is immediate, no location is requested, and redButtonSosInput
            // keeps any earlier value.
            sendError(serviceMessage.getMessageId(), new JSONObject());
        }
    }

    /**
     * Ends the protocol and replies OK; any exception thrown while ending it becomes an error
     * reply.
     */
    @JsMethodInterface("stopSosCountdown")
    public void stopSOScountdown(ServiceMessage serviceMessage) {
        try {
            sosProtocol.endSosProtocol();
            sendResponse(serviceMessage.getMessageId(), new JSONObject());
        } catch (Exception ex) {
            sendError(serviceMessage.getMessageId(), new JSONObject());
        }
    }

    /**
     * Each static getter below returns the interOpChannel or instanceId of the given service; the
     * location listeners reach the channel and instance id through them.
     */
    @NonNull
    public static InterOpChannel getChannelForSocket(RedButtonService guardianService) {
        return guardianService.interOpChannel;
    }

    /**
     * Reads the Settings.Secure ANDROID_ID through the channel's application context resolver.
     */
    public static String getAndroidId(RedButtonService guardianService) {
        return Settings.Secure.getString(guardianService.interOpChannel.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static InterOpChannel getChannelForEmit(RedButtonService guardianService) {
        return guardianService.interOpChannel;
    }

    public static int getInstanceIdForEmit(RedButtonService guardianService) {
        return guardianService.instanceId;
    }

    public static InterOpChannel getChannelForLocation(RedButtonService guardianService) {
        return guardianService.interOpChannel;
    }

    public static InterOpChannel getChannelForReply(RedButtonService guardianService) {
        return guardianService.interOpChannel;
    }

    public static InterOpChannel getInterOpChannel(RedButtonService guardianService) {
        return guardianService.interOpChannel;
    }

    public static int getInstanceId(RedButtonService guardianService) {
        return guardianService.instanceId;
    }

    /**
     * Replies to the JS call with this messageId, carrying GENERAL_ERROR and the given body;
     * sendResponse is the same with OK.
     */
    public void sendError(int messageId, JSONObject body) {
        interOpChannel.reply(new NativeToJsResponse(messageId, StatusCode.GENERAL_ERROR, body));
    }

    public void sendResponse(int messageId, JSONObject body) {
        interOpChannel.reply(new NativeToJsResponse(messageId, StatusCode.OK, body));
    }

    /**
     * Completes a startSosCountdown call: it builds the SOS input from the last known location,
     * starts the protocol with true, replies OK to the stored message and emits
     * secondsSosCountdown.
     */
    private static class SosLocationSuccessListener implements OnSuccessListener<Location> {
        private final WeakReference<RedButtonService> weakReference;
        private final ServiceMessage serviceMessage;


        SosLocationSuccessListener(RedButtonService guardianService, ServiceMessage serviceMessage) {
            this.weakReference = new WeakReference<>(guardianService);
            this.serviceMessage = serviceMessage;
        }

        @Override
        public void onSuccess(Location location) {
            RedButtonService guardianService = weakReference.get();
            // If the service was already collected, the message is left unanswered and no SOS
            // starts.
            if (null == guardianService) {
                return;
            }
            if (location != null) {
                // CoordinatesHelper formats longitude and latitude, while accuracy is plain
                // String.valueOf text, e.g. 12.5f becomes "12.5".
                guardianService.redButtonSosInput = sosInput(guardianService,
                        CoordinatesHelper.getFormattedLongitudeCoordinate(location.getLongitude()),
                        CoordinatesHelper.getFormattedLatitudeCoordinate(location.getLatitude()),
                        String.valueOf(location.getAccuracy()));
                // The input is stored on the service before the protocol starts, so a later
                // startSos call reuses it.
                guardianService.sosProtocol.startSosProtocol(guardianService.redButtonSosInput, true, getChannelForSocket(guardianService).getAppContext());
                guardianService.sendResponse(serviceMessage.getMessageId(), new JSONObject());
                JSONObject locationObject = new JSONObject();
                NativeToJsEvent nativeToJsEvent = new NativeToJsEvent(getInstanceId(guardianService), "secondsSosCountdown", locationObject);
                getChannelForEmit(guardianService).emit(nativeToJsEvent);
            } else {
                // With no known location, longitude, latitude and accuracy all go in as the text
                // "0".
                guardianService.redButtonSosInput = sosInput(guardianService, "0", "0", "0");
                guardianService.sosProtocol.startSosProtocol(guardianService.redButtonSosInput, true, getChannelForSocket(guardianService).getAppContext());
                guardianService.sendResponse(serviceMessage.getMessageId(), new JSONObject());
                JSONObject locationObject = new JSONObject();
                NativeToJsEvent nativeToJsEvent = new NativeToJsEvent(getInstanceId(guardianService), "secondsSosCountdown", locationObject);
                getChannelForEmit(guardianService).emit(nativeToJsEvent);
            }
        }
    }

    /**
     * The SOS input the protocol sends: this device, the user's guardian token and the place
     * (longitude as X, latitude as Y).
     */
    public static RedButtonSosInput sosInput(RedButtonService service, String locationX, String locationY, String accuracy) {
        // The token is read at call time, so a token saved later by licenseInformation is used by
        // the next build.
        return RedButtonSosInput.builder()
                .idDevice(service.deviceUidProvider.getDeviceUid())
                .accuracy(accuracy)
                .locationX(locationX)
                .locationY(locationY)
                .token(service.guardianTokenUseCase.getGuardianToken())
                .build();
    }

    /**
     * startLocation registers this as the failure handler of the last-location lookup.
     */
    private static class SosLocationErrorListener implements OnFailureListener {
        @Override
        public void onFailure(@NonNull Exception e) {

        }
    }
}
