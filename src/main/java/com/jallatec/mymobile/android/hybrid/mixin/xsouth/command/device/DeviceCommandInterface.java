/*
 * Each public method handles one call of the web app's "device" command, named by its
 * JsMethodInterface value. It reads its arguments from the request's JSON, does the job through
 * the injected providers, use cases and command managers, and answers that same request. Immediate
 * results go back through replyWithData, which wraps a data object in an OK response, or through
 * replyDone, which turns a boolean into OK or ERROR. Jobs that finish later are handed reply
 * actions built from this command, the request and a kind number. The injected fields are set only
 * when injectDependencies runs.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.ContactsContract;
import android.util.Base64;

import androidx.room.support.g_2;

import com.google.android.gms.location.LocationServices;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.cylevel.mobile.android.jallatec.di.AppComponent;
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper;
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants;
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel;
import com.jallatec.mymobile.android.domain.usecases.reminders.RemindersUseCase;
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetKpiTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuidUseCase;
import com.jallatec.mymobile.android.hybrid.interop.command.AbstractCommand;
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsCommandInterface;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.NativeCapabilities;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.StatsHeaderSystem;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.biometry.DeviceBiometryCommandManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.network.DeviceNetworkCommandManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.permission.DevicePermissionCommandManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.session.DeviceSessionCommandManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.ui.DeviceUiCommandManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.interfaces.DataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.ActivityServiceAvailableResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.GetCallbyDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.GetIDDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.GetIdDeviceResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.GetNativeCapabilitiesDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.GetRemindersTimerDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.GetStatsHeaderDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.LocationServiceAvailableResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.SaveContactToAgendaResponse;
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager;
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity;
import com.jallatec.mymobile.android.utils.permissions.PermissionType;
import com.jallatec.mymobile.android.utils.permissions.RuntimePermissionHelper;
import com.jallatec.cysatro.permissions.CustomDialogRequest;
import com.jallatec.cysatro.permissions.EasyPermissions;

import java.nio.charset.StandardCharsets;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.OtpSmsRetreaveCodeDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.sms.SmsBroadcastReceiver;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import app.command.ContactPickerAction;
import app.command.ErrorReplyAction;
import app.command.LocationResultListener;
import app.command.NoPermissionReplyAction;
import app.command.ReviewCompleteListener;
import app.command.SuccessReplyAction;

/**
 * The web app's "device" command: what the phone is and may do (ids, location, network, Wi-Fi,
 * permissions, biometry, session tokens, settings screens). Asynchronous jobs answer through the
 * reply actions of app.command.
 */
@JsCommandInterface("device")
public class DeviceCommandInterface extends AbstractCommand {

  // ErrorReplyAction kinds: 0, 1, 4 and 6 reply an error message; 2, 3, 5 and the default reply
  // the data the job hands over.
  private static final int ERROR = 0;
  private static final int WIFI_SCAN_DATA = 2;
  private static final int BIOMETRY_DATA = 3;
  private static final int WIFI_QR_DATA = 5;
  /**
   * Seven is not among the kinds listed in the comment above, so it falls under the default.
   */
  private static final int REFRESH_TOKEN_DATA = 7;

  /**
   * Set by injectDependencies; every handler below relies on these fields and finds them null if
   * it hasn't run.
   */
  @Inject public RemindersUseCase remindersUseCase;
  @Inject public GuardianTokenUseCase guardianTokenUseCase;
  @Inject public DeviceInfoProvider deviceInfoProvider;
  @Inject public BiometryManager biometryManager;
  @Inject public GetLocaleDataUseCase getLocaleDataUseCase;
  @Inject public GuidUseCase guidUseCase;
  @Inject public UnprotectedUseCase unprotectedUseCase;
  @Inject public SystemSettingsProvider systemSettingsprovider;
  @Inject public PermissionsProvider permissionsProvider;
  @Inject public GetKpiTokenUseCase getKpiTokenUseCase;
  @Inject public DeviceNetworkCommandManager deviceNetworkCommandManager;
  @Inject public DeviceBiometryCommandManager deviceBiometryCommandManager;
  @Inject public DeviceUiCommandManager deviceUiCommandManager;
  @Inject public DevicePermissionCommandManager devicePermissionCommandManager;
  @Inject public DeviceSessionCommandManager deviceSessionCommandManager;
  @Inject public NativeCapabilities nativeCapabilities;
  @Inject public StatsHeaderSystem statsHeaderSystem;

  @Override
  public void injectDependencies(@NotNull AppComponent component) {
    // Member injection: a new subcomponent from the app component's factory fills each @Inject
    // field of this instance.
    component.abstractCommandComponentFactory().create().inject(this);
  }

  /** The id the web app knows a user by: the user name in Base64, without line breaks. */
  public static String mountID(String user) {
    // Standard Base64 of the UTF-8 bytes, so user "ab" gives "YWI=". A null user throws, since
    // getBytes is called on it.
    return Base64.encodeToString(user.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
  }

  /** Replies OK with the given data. */
  public static void replyWithData(DataResponse data, CommandMessageRequest request) {
    BasicResponse response = new BasicResponse(ResponseStatus.OK);
    response.setData(data);
    // The page receives the response's representation, with status OK and the data attached above.
    request.reply(response.getResponseRepresentation());
  }

  /** Logs a reply that could not be written. */
  public static void reportJsonException(Exception e) {
    // Logged as a JSON deserialization error under the JS command interface functionality, with
    // the exception's message; nothing is replied to the page here.
    StatisticsHelper.logEvent(
        ElkDumpUtilErrorsEventModel.DUMP_EVENT_JSON_DESERIALIZATION_ERROR,
        null,
        CustomElkEventConstants.Functionality.JS_COMMAND_INTERFACE_EXCEPTION.getValue(),
        e.getMessage()
    );
  }

  @JsMethodInterface("getID")
  public void getID(CommandMessageRequest request) {
    // optString never returns null, so a missing "user" still reaches mountID as a string rather
    // than throwing there.
    replyWithData(new GetIDDataResponse(mountID(request.getArguments().asJSONObject().optString("user"))), request);
  }

  @JsMethodInterface("getIdDevice")
  public void getIdDevice(CommandMessageRequest request) {
    // The device id comes straight from deviceInfoProvider; no argument is read.
    replyWithData(new GetIdDeviceResponse(deviceInfoProvider.getIdDevice()), request);
  }

  @JsMethodInterface("getGuid")
  public void getGuid(CommandMessageRequest request) throws JSONException {
    BasicDataResponse data = new BasicDataResponse();
    // setValueEntry may throw JSONException, which getGuid passes on to its caller instead of
    // replying.
    data.setValueEntry("guid", guidUseCase.getGuid());
    replyWithData(data, request);
  }

  @JsMethodInterface("setReminderSos")
  public void setReminderSos(CommandMessageRequest request) {
    // The current time in milliseconds since the epoch, as a decimal string; the same string is
    // stored as the SOS reminder and returned to the page.
    String timer = String.valueOf(System.currentTimeMillis());
    remindersUseCase.setReminderSOS(timer);
    replyWithData(new GetRemindersTimerDataResponse(timer), request);
  }

  /**
   * Lint can't see the permission check made through permissionsProvider below, hence the
   * suppression.
   */
  @SuppressLint("MissingPermission")
  @JsMethodInterface("getLocation")
  public void getLocation(CommandMessageRequest request) {
    BasicResponse response = new BasicResponse(ResponseStatus.OK);
    if (!permissionsProvider.isForegroundLocationGranted()) {
      // Without foreground location permission, the location client is never asked; a
      // NoPermissionReplyAction of kind 0 is handed the response built above and answers.
      new NoPermissionReplyAction(this, response, request, 0).invoke();
      return;
    }
    // One listener takes both the success and the failure of the lookup, and answers the request
    // with the response built above.
    LocationResultListener listener = new LocationResultListener(response, request);
    // Asks for the last known location, not a fresh fix.
    LocationServices.getFusedLocationProviderClient(request.getContext()).getLastLocation()
        .addOnSuccessListener(listener)
        .addOnFailureListener(listener);
  }

  /**
   * Lets the user pick up to "maxContacts" contacts and answers them; asks for the contacts
   * permission first when it is missing, and answers "NO PERMISSION" when it is refused.
   */
  @JsMethodInterface("pickContacts")
  public void pickContacts(CommandMessageRequest request) {
    // The request's activity must be a MainOwaActivity; any other activity throws
    // ClassCastException here.
    MainOwaActivity activity = (MainOwaActivity) request.getActivity();
    BasicResponse response = new BasicResponse(ResponseStatus.OK);
    // Defaults to 1 when "maxContacts" is absent or not a number; "3" given as a string still
    // gives 3.
    int maxContacts = request.getArguments().asJSONObject().optInt("maxContacts", 1);
    // The same action opens the picker at once when the permission is already granted, or later as
    // the grant callback of the permission request.
    ContactPickerAction openPicker = new ContactPickerAction(this, request, response, activity, maxContacts);
    if (permissionsProvider.isReadContactsPermissionGranted()) {
      openPicker.invoke();
      return;
    }
    CustomDialogRequest dialogRequest = RuntimePermissionHelper.buildCustomDialogRequest(
        activity, PermissionType.ContactPickerReadContacts.INSTANCE, true, true);
    // The permissions to ask for come from the activity; a refusal goes to a
    // NoPermissionReplyAction of kind 1, not the kind 0 that getLocation uses.
    EasyPermissions.requestRuntimePermissions(activity.getPickContactPermissions(), dialogRequest,
        openPicker, new NoPermissionReplyAction(this, response, request, 1));
  }

  @JsMethodInterface("isLocationServiceAvailable")
  public void isLocationServiceAvailable(CommandMessageRequest request) {
    // No permission is checked here; the answer comes from systemSettingsprovider alone.
    replyWithData(new LocationServiceAvailableResponse(systemSettingsprovider.isLocationEnabled()), request);
  }

  @JsMethodInterface("isActivityServiceAvailable")
  public void isActivityServiceAvailable(CommandMessageRequest request) {
    // The answer is whether the activity recognition permission is granted, not whether any
    // service is running.
    replyWithData(new ActivityServiceAvailableResponse(permissionsProvider.isActivityRecognitionPermissionGranted()), request);
  }

  @JsMethodInterface("getConnectionType")
  public void getConnectionType(CommandMessageRequest request) {
    replyWithData(deviceNetworkCommandManager.getConnectionType(), request);
  }

  @JsMethodInterface("isWifiScanServiceAvailable")
  public void isWifiScanServiceAvailable(CommandMessageRequest request) {
    replyWithData(deviceNetworkCommandManager.getWifiScanServiceAvailable(), request);
  }

  @JsMethodInterface("scanWifi")
  public void scanWifi(CommandMessageRequest request) {
    // Both actions answer this request: kind WIFI_SCAN_DATA replies scan data and kind ERROR an
    // error message, as the kinds above say. deviceNetworkCommandManager decides which one runs.
    deviceNetworkCommandManager.scanWifi(
        new ErrorReplyAction(this, request, WIFI_SCAN_DATA), new ErrorReplyAction(this, request, ERROR));
  }

  @JsMethodInterface("scanWifiQr")
  public void scanWifiQr(CommandMessageRequest request) {
    ((MainOwaActivity) request.getActivity()).launchScanWifiQr(result -> {
      // The scan result goes to g_2, which is built with 8 and two reply actions on this request:
      // kind 4, an error message, and kind WIFI_QR_DATA, the data.
      new g_2(8, new ErrorReplyAction(this, request, 4), new ErrorReplyAction(this, request, WIFI_QR_DATA)).invoke(result);
      // launchScanWifiQr takes a Kotlin function, so this Java lambda has to return Unit.INSTANCE.
      return kotlin.Unit.INSTANCE;
    });
  }

  @JsMethodInterface("checkPermission")
  public void checkPermission(CommandMessageRequest request) {
    // optString gives a string even when "permission" is missing, so the manager receives a
    // non-null value.
    String permission = request.getArguments().asJSONObject().optString("permission");
    replyWithData(devicePermissionCommandManager.checkPermission(request.getContext(), permission), request);
  }

  @JsMethodInterface("getPermissionStatus")
  public void getPermissionStatus(CommandMessageRequest request) {
    String permission = request.getArguments().asJSONObject().optString("permission");
    // Takes the same argument as checkPermission, but the answer is built by the manager's
    // getPermissionStatus.
    replyWithData(devicePermissionCommandManager.getPermissionStatus(request.getContext(), permission), request);
  }

  @JsMethodInterface("checkNotificationsPermission")
  public void checkNotificationsPermission(CommandMessageRequest request) {
    replyWithData(devicePermissionCommandManager.checkNotificationsPermission(request.getContext()), request);
  }

  @JsMethodInterface("checkExactAlarmPermission")
  public void checkExactAlarmPermission(CommandMessageRequest request) {
    replyWithData(devicePermissionCommandManager.checkExactAlarmPermission(request.getContext()), request);
  }

  @JsMethodInterface("requestBiometry")
  public void requestBiometry(CommandMessageRequest request) {
    // The "password" argument goes with the activity to the biometry manager; kind BIOMETRY_DATA
    // replies data, and kind 1 an error message.
    String password = request.getArguments().asJSONObject().optString("password");
    deviceBiometryCommandManager.requestBiometry(request.getActivity(), password,
        new ErrorReplyAction(this, request, BIOMETRY_DATA), new ErrorReplyAction(this, request, 1));
  }

  @JsMethodInterface("disableBiometry")
  public void disableBiometry(CommandMessageRequest request) {
    // Success answers through a SuccessReplyAction of kind 0; removeRefreshToken uses kind 1.
    deviceBiometryCommandManager.disableBiometry(
        new SuccessReplyAction(this, request, 0), new ErrorReplyAction(this, request, 1));
  }

  @JsMethodInterface("retrieveRefreshToken")
  public void retrieveRefreshToken(CommandMessageRequest request) {
    // Kind REFRESH_TOKEN_DATA replies the token data, and kind 6 an error message.
    deviceBiometryCommandManager.retrieveRefreshToken(
        new ErrorReplyAction(this, request, REFRESH_TOKEN_DATA), new ErrorReplyAction(this, request, 6));
  }

  @JsMethodInterface("getSessionTokens")
  public void getSessionTokens(CommandMessageRequest request) {
    // The manager calls back with both tokens; the callback is a Kotlin function, so it returns
    // Unit.INSTANCE.
    deviceSessionCommandManager.getSessionTokens((kpiToken, sessionTemporalToken) -> {
      try {
        BasicDataResponse data = new BasicDataResponse();
        data.setValueEntry("kpiToken", kpiToken);
        data.setValueEntry("sessionToken", sessionTemporalToken);
        replyWithData(data, request);
      } catch (JSONException e) {
        // A failure to write either token is only logged: this path sends no reply, so the page's
        // call stays unanswered.
        reportJsonException(e);
      }
      return kotlin.Unit.INSTANCE;
    }, new ErrorReplyAction(this, request, ERROR));
  }

  @JsMethodInterface("saveRefreshToken")
  public void saveRefreshToken(CommandMessageRequest request) {
    JSONObject arguments = request.getArguments().asJSONObject();
    // optBoolean gives false when "rememberDevice" is missing, and optString gives a string for a
    // missing "refreshToken".
    deviceSessionCommandManager.saveRefreshToken(
        arguments.optString("refreshToken"), arguments.optBoolean("rememberDevice"),
        new SuccessReplyAction(this, request, 0), new ErrorReplyAction(this, request, ERROR));
  }

  @JsMethodInterface("removeRefreshToken")
  public void removeRefreshToken(CommandMessageRequest request) {
    deviceSessionCommandManager.removeRefreshToken(
        new SuccessReplyAction(this, request, 1), new ErrorReplyAction(this, request, ERROR));
  }

  @JsMethodInterface("openAppSettings")
  public void openAppSettings(CommandMessageRequest request) {
    // The manager's boolean decides the status; no data goes with it.
    replyDone(deviceUiCommandManager.openAppSettings(request.getContext()), request);
  }

  @JsMethodInterface("openLocationSettings")
  public void openLocationSettings(CommandMessageRequest request) {
    replyDone(deviceUiCommandManager.openLocationSettings(request.getContext()), request);
  }

  /**
   * Waits for the one-time code of the next SMS that carries one: the SMS Retriever is started and
   * the receiver's listener answers the page with the code under "optCode".
   */
  @JsMethodInterface("otpSmsRetreaveCode")
  public void otpSmsRetreaveCode(CommandMessageRequest request) {
    // The listener is bound before the retriever starts, so it is in place for any SMS that
    // arrives. The page hears nothing until a code comes, unless starting fails.
    SmsBroadcastReceiver.bindListener(code -> replyWithData(new OtpSmsRetreaveCodeDataResponse(code), request));
    SmsRetriever.getClient(request.getContext()).startSmsRetriever()
        .addOnFailureListener(e -> sendMessageReply(request, new BasicResponse(ResponseStatus.ERROR)));
  }

  /**
   * Asks Play for an in-app review; ReviewCompleteListener launches the review flow when the request
   * succeeds. The page is answered at once: the flow tells nothing of what the user did.
   */
  @JsMethodInterface("inAppReview")
  public void inAppReview(CommandMessageRequest request) {
    // The page is answered before anything is asked of Play, so it never waits on the request or
    // the flow.
    sendMessageReply(request, new BasicResponse(ResponseStatus.OK));
    ReviewManager reviewManager = ReviewManagerFactory.create(request.getContext());
    // ReviewCompleteListener gets the manager that made the request, along with the request
    // itself.
    reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(this, reviewManager, request));
  }

  /**
   * Hands the contact ("name", "phone") to the phone's contacts app to be saved in the agenda;
   * "saved" tells whether an app took it.
   */
  @JsMethodInterface("saveContactToAgenda")
  public void saveContactToAgenda(CommandMessageRequest request) {
    JSONObject arguments = request.getArguments().asJSONObject();
    // An insert intent typed as a raw contact, with name and phone as extras; a missing argument
    // gives optString's default string.
    Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION)
        .setType(ContactsContract.RawContacts.CONTENT_TYPE)
        .putExtra(ContactsContract.Intents.Insert.NAME, arguments.optString("name"))
        .putExtra(ContactsContract.Intents.Insert.PHONE, arguments.optString("phone"));
    // Starts true and turns false only when no app takes the intent.
    boolean saved = true;
    try {
      // startActivity throws ActivityNotFoundException when no app handles the intent; a started
      // app does not mean the user saved the contact.
      request.getActivity().startActivity(intent);
    } catch (ActivityNotFoundException e) {
      saved = false;
    }
    replyWithData(new SaveContactToAgendaResponse(saved), request);
  }

  @JsMethodInterface("getNativeCapabilities")
  public void getNativeCapabilities(CommandMessageRequest request) {
    // Built from the injected capabilities and the request's activity.
    replyWithData(new GetNativeCapabilitiesDataResponse(nativeCapabilities, request.getActivity()), request);
  }

  @JsMethodInterface("getCallby")
  public void getCallby(CommandMessageRequest request) {
    // Replies deviceInfoProvider's callby value without reading any arguments.
    replyWithData(new GetCallbyDataResponse(deviceInfoProvider.getCallby()), request);
  }

  @JsMethodInterface("getStatsHeader")
  public void getStatsHeader(CommandMessageRequest request) {
    // The data is built from statsHeaderSystem with the request's context.
    replyWithData(new GetStatsHeaderDataResponse(statsHeaderSystem, request.getContext()), request);
  }

  @JsMethodInterface("keepScreenOn")
  public void keepScreenOn(CommandMessageRequest request) {
    // optBoolean gives false when "keepOn" is missing, so the manager is then called with false.
    boolean keepOn = request.getArguments().asJSONObject().optBoolean("keepOn");
    replyDone(deviceUiCommandManager.keepScreenOn(request.getActivity(), keepOn), request);
  }

  @JsMethodInterface("hideKeyboard")
  public void hideKeyboard(CommandMessageRequest request) {
    // Needs the activity, not just the context, unlike openAppSettings.
    replyDone(deviceUiCommandManager.hideKeyboard(request.getActivity()), request);
  }

  private void replyDone(boolean done, CommandMessageRequest request) {
    // True from the manager gives OK and false gives ERROR; this response carries no data.
    sendMessageReply(request, new BasicResponse(done ? ResponseStatus.OK : ResponseStatus.ERROR));
  }
}
