/*
 * Bridges JavaScript commands in the "internet" group to native Android actions: opening URLs,
 * other apps and in-app screens, saving CSV, ICS, PDF and image data, and starting camera-clip and
 * payment-gateway flows. Each command reads its arguments from the request's JSON and answers
 * through message.reply or sendMessageReply. Some commands reply before the work starts, and some
 * reply only on failure and leave success to a callback. Two flows keep state in fields between
 * calls: downloadFile stores the request that acceptAndDownload later reads, and shareImageB64
 * stores the image and request that saveBase64Image uses. The image flow also keeps
 * eventSubscriber on the event bus from saveBase64Image until saveBitmapToGallery removes it.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.view.menu.PaymentGatewayOpener;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.cylevel.mobile.android.jallatec.R;
import com.cylevel.mobile.android.jallatec.di.AppComponent;
import com.jallatec.mymobile.android.common.events.OWAEventBus;
import com.jallatec.mymobile.android.common.utils.ActivityUtils;
import com.jallatec.mymobile.android.common.utils.StringUtils;
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType;
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper;
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants;
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkPaymentGatewayEventModel;
import com.jallatec.mymobile.android.domain.statistics.model.sequence.cameras.ElkCamerasCloudEventModel;
import com.jallatec.mymobile.android.domain.usecases.storage.StoreFileDataUseCase;
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorMessage;
import com.jallatec.mymobile.android.hybrid.interop.command.AbstractCommand;
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsCommandInterface;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface;
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.FileHandlerSystemImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.download.InternetDownloadCommandManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.open.InternetOpenViewCommandManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.share.InternetShareCommandManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.ErrorDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat.ChatActivity;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.IntentUtils;
import com.jallatec.mymobile.android.refactor.events.android.StoreImageB64PermissionRequestEvent;
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity;
import com.jallatec.mymobile.android.utils.NavigationExtensions;
import com.jallatec.mymobile.android.utils.permissions.PermissionType;
import com.jallatec.mymobile.android.utils.permissions.RuntimePermissionHelper;
import com.jallatec.cysatro.permissions.CustomDialogRequest;
import com.jallatec.cysatro.permissions.EasyPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import callbacks.ActionRunnable;
import callbacks.ErrorCallback;
import callbacks.OwaEventSubscriber;
import callbacks.PdfOpenCallback;
import callbacks.PermissionDeniedCallback;
import callbacks.PermissionGrantedCallback;

/**
 * The annotation value is the group name under which the annotated methods below are exposed as
 * commands.
 */
@JsCommandInterface("internet")
public class InternetCommandInterface extends AbstractCommand {

  /**
   * Both keys are looked up in the payment data object by getJsonEventParams.
   */
  public static final String COM_PLUS_KEY = "complus";
  public static final String ORDER_ID_KEY = "orderid";
  public static final String ACCEPT_URL_KEY = "acceptUrl";
  public static final String DECLINE_URL_KEY = "declineUrl";
  public static final String EXCEPTION_URL_KEY = "exceptionUrl";
  public static final String CANCEL_URL_KEY = "cancelUrl";
  /**
   * The delay, in milliseconds, between starting the cloud player and posting the follow-up
   * ActionRunnable.
   */
  public static final long OPEN_CLOUD_TIME = 1000L;
  public static final String CMD_VIEW_PDF_BASE_64 = "viewPdfBase64";
  public static final String CMD_VIEW_PDF = "viewPdf";
  public static final String CMD_DOWNLOAD_ICS = "downloadICS";

  /**
   * The injected fields stay null until injectDependencies has run, so every command depends on
   * that call happening first.
   */
  @Inject public StoreFileDataUseCase storeFileDataUseCase;
  @Inject public InternetShareCommandManager shareCommandManager;
  @Inject public InternetOpenViewCommandManager openViewCommandManager;
  @Inject public InternetDownloadCommandManager downloadCommandManager;
  @Inject public AppInfoProvider appInfoProvider;
  /**
   * Only downloadFile assigns this field, and acceptAndDownload reads it, so a second downloadFile
   * overwrites the first request before it is used.
   */
  public CommandMessageRequest request;
  /**
   * shareImageB64 sets these two fields and saveBase64Image reads them; they hold only the latest
   * image.
   */
  public CommandMessageRequest imageRequest;
  public String imageBase64;
  public final String DOWNLOAD_FILE = "DOWNLOAD_FILE";
  public final String DOWNLOAD_B64 = "DOWNLOAD_B64";
  public String DOWNLOAD_MODE;
  /**
   * This instance is shared by acceptAndDownload and cancelDownload, which both set it to ERROR
   * with the same text; unlike the per-call responses it lives as long as the command object.
   */
  public final BasicResponse response = new BasicResponse(ResponseStatus.OK);

  @Override
  public void injectDependencies(@NotNull AppComponent component) {
    // Fills the @Inject fields above from a freshly created subcomponent.
    component.abstractCommandComponentFactory().create().inject(this);
  }

  @JsMethodInterface("openURL")
  public void openURL(CommandMessageRequest message) {
    // A missing url argument comes back as "", which takes the error branch.
    String url = getStringArgument(message, "url");
    BasicResponse response = new BasicResponse(ResponseStatus.OK);

    if (url.isEmpty()) {
      response.setStatus(ResponseStatus.ERROR);
      response.setData(new ErrorDataResponse("Parameters not valid for Internet Command"));
    } else {
      String newURL = url;

      if (!url.startsWith("http://")
      && !url.startsWith("https://")) {
        newURL = "http://" + url;
      }

      Intent intent = new Intent(Intent.ACTION_VIEW,
          Uri.parse(newURL));
      // NEW_TASK is needed because the request context may not be an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      message.getContext().startActivity(intent);
    }

    // The reply goes out in both branches; in the success branch it comes after startActivity has
    // returned.
    message.reply(response.getResponseRepresentation());
  }

  @JsMethodInterface("downloadFile")
  public void downloadFile(final CommandMessageRequest message) {
    String name = getStringArgument(message, "name");
    String data = getStringArgument(message, "data");

    // Kept for acceptAndDownload, which reads name and data again from this request.
    this.request = message;

    BasicResponse response = new BasicResponse(ResponseStatus.OK);

    if (name.isEmpty() || data.isEmpty()) {
      response.setStatus(ResponseStatus.ERROR);
      response.setData(new ErrorDataResponse("Parameters not valid for Internet Command"));
    } else {
      // ActionRunnable with code 1 runs later on the UI thread, while the OK below is sent at
      // once, so OK only means both arguments were present.
      message.getActivity().runOnUiThread(new ActionRunnable(this, message, 1));
    }

    message.reply(response.getResponseRepresentation());
  }


  /**
   * Returns "" in three cases: the argument name is empty, the key is absent, or getString fails
   * with JSONException. Callers therefore cannot tell a missing key from an empty value.
   */
  public static String getStringArgument(CommandMessageRequest message, String argument) {
    String stringArgument = "";

    if (!argument.isEmpty()) {
      try {
        stringArgument = message.getArguments().asJSONObject().getString(argument);
      } catch (JSONException e) {
        return stringArgument;
      }
    }
    return stringArgument;
  }

  /**
   * Unlike getStringArgument, this lets JSONException escape, so a missing key differs from an
   * empty value; openCloudClip relies on this to log WrongParameters.
   */
  public static String getStringArgumentOrEmpty(CommandMessageRequest message, String argument)
      throws JSONException {
    return !argument.isEmpty() ? message.getArguments().asJSONObject().getString(argument) : "";
  }

  /**
   * Sends a bare ERROR status with no data object.
   */
  public static void replyWithError(CommandMessageRequest message) {
    BasicResponse errorResponse = new BasicResponse(ResponseStatus.ERROR);
    message.reply(errorResponse.getResponseRepresentation());
  }

  // Logs the cloud start event followed by the given event
  public static void logCamerasCloudEvent(String errorMessage, ElkCamerasCloudEventModel eventModel) {
    // Both events carry the same camera-brand attributes; only the second gets errorMessage.
    StatisticsHelper.logEvent(ElkCamerasCloudEventModel.CAMERAS_CLOUD_START, null, null, null,
        CustomElkEventConstants.INSTANCE.getAttributes(CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE, null));
    StatisticsHelper.logEvent(eventModel, null, null, errorMessage,
        CustomElkEventConstants.INSTANCE.getAttributes(CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE, null));
  }

  /**
   * DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, hence the division on one
   * only: a clock of 1,234,567 ms stores 1,234 and 1,234,567.
   */
  public static ContentValues createImageContentValues() {
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
    values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000L);
    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
    return values;
  }

  @JsMethodInterface("downloadCSV")
  public void tryToDownloadCsvFile(CommandMessageRequest request) {
    String name = getStringArgument(request, "name");
    String data = getStringArgument(request, "data");

    // Assumes the hosting activity is a MainOwaActivity; any other activity makes this cast throw.
    MainOwaActivity currentActivity = (MainOwaActivity) request.getActivity();

    if (name.isEmpty() || data.isEmpty()) {
      // This command signals bad input with a null body and GENERAL_ERROR rather than a
      // BasicResponse.
      request.reply(null, StatusCode.GENERAL_ERROR);
      return;
    }

    // When storage permission is needed, the outcome is left to the callbacks, which receive the
    // name, data and request needed to finish or reject the command; otherwise the file is written
    // at once.
    if (RuntimePermissionHelper.needExternalStoragePermission(currentActivity)) {
      CustomDialogRequest customDialogRequest =
          RuntimePermissionHelper.buildCustomDialogRequest(currentActivity,
              PermissionType.DownloadCsvCommand.INSTANCE, true, true);
        EasyPermissions.requestRuntimePermissions(currentActivity.getWriteStoragePermissions(), customDialogRequest,
            new PermissionGrantedCallback(this, currentActivity, name, data, request),
            new PermissionDeniedCallback(this, request, 0)
        );
    } else {
      downloadCsvFile(currentActivity, name, data, request);
    }
  }

  public void downloadCsvFile(MainOwaActivity currentActivity, String name, String data,
      CommandMessageRequest request) {
    try {
      // The file goes into the app's private files directory under the given name; MODE_PRIVATE
      // replaces any file of the same name.
      OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
          currentActivity.getApplicationContext().openFileOutput(name, Context.MODE_PRIVATE));
      outputStreamWriter.write(data);
      outputStreamWriter.close();

      // Rebuilds the path openFileOutput wrote to, so storeCsv sees the file just written.
      String fileLocation =
          currentActivity.getApplicationContext().getFilesDir() + File.separator + name;
      File cvsFile = new File(fileLocation);
      // storeCsv returning null is treated as failure; any IOException from writing also ends in
      // an error reply.
      if (storeFileDataUseCase.storeCsv(cvsFile) != null) {
        sendMessageReply(request, new BasicResponse(ResponseStatus.OK));
      } else {
        replyWithError(request);
      }
    } catch (IOException e) {
      e.getMessage();
      replyWithError(request);
    }
  }

  @JsMethodInterface("sharePPInvitation")
  public void sharePPInvitation(CommandMessageRequest request) {

    // OK is sent before sharing starts, so the caller never learns whether the share succeeded.
    sendMessageReply(request, new BasicResponse(ResponseStatus.OK));

    JSONObject args = request.getArguments().asJSONObject();

    MainOwaActivity currentActivity = (MainOwaActivity) request.getActivity();

    shareCommandManager.shareJallatecGuardianInvitation(args, currentActivity);
  }

  @JsMethodInterface("gotoArloApp")
  public void gotoArloApp(final CommandMessageRequest message) {
    BasicResponse response = new BasicResponse(ResponseStatus.OK);
    String appPackageName = "com.arlo.app";
    // The reply is OK whatever the helper does with the package name; this also holds for
    // openTelemedicine.
    NavigationExtensions.navigateToAppOrStore(message.getActivity(), appPackageName);
    message.reply(response.getResponseRepresentation());
  }

  @JsMethodInterface("openTelemedicine")
  public void openTelemedicine(final CommandMessageRequest message) {
    BasicResponse response = new BasicResponse(ResponseStatus.OK);
    String appPackageName = "com.meetingdoctors.chatmedico";
    NavigationExtensions.navigateToAppOrStore(message.getActivity(), appPackageName);
    message.reply(response.getResponseRepresentation());
  }

  @JsMethodInterface("openArloLink")
  public void openArloLink(final CommandMessageRequest message) {
    String URL_ARLO = getStringArgument(message, "path");
    BasicResponse response = new BasicResponse(ResponseStatus.OK);

    // Only the path is checked; a non-empty path is handed to the activity's overlay, which
    // requires a MainOwaActivity.
    if (URL_ARLO.isEmpty()) {
      response.setStatus(ResponseStatus.ERROR);
      response.setData(new ErrorDataResponse("Parameters not valid for Internet Command"));
    } else {
      ((MainOwaActivity) message.getActivity()).receivedOpenArloLinkOverlay(URL_ARLO);
    }
    message.reply(response.getResponseRepresentation());
  }
  @JsMethodInterface("openAssistantChat")
  public void openAssistantChat(final CommandMessageRequest message) {
    String pathAsstChat = getStringArgument(message, "path");
    // numinst is optional: when missing, "" is still put into the intent.
    String installationNumber = getStringArgument(message, "numinst");
    BasicResponse response = new BasicResponse(ResponseStatus.OK);

    // Only the path decides success; ChatActivity is started in a new task because the context may
    // not be an Activity.
    if (pathAsstChat.isEmpty()) {
      response.setStatus(ResponseStatus.ERROR);
      response.setData(new ErrorDataResponse("Parameters not valid for Internet Command"));
    } else {

      Intent intent = new Intent(message.getContext(), ChatActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("path", pathAsstChat);
      intent.putExtra("numinst", installationNumber);
      message.getContext().startActivity(intent);
    }
    message.reply(response.getResponseRepresentation());
  }

  @JsMethodInterface("openCloudClip")
  public void openCloudClip(final CommandMessageRequest message) {
    // A null message, or an app for which isMyJallatecApp is false, gets no reply at all.
    if (message != null && appInfoProvider.isMyJallatecApp()) {
      try {
        String url = getStringArgumentOrEmpty(message, "url");
        BasicResponse response = new BasicResponse(ResponseStatus.OK);
        // A present but empty url is logged as a URL error; a missing url raises JSONException
        // instead and is logged as WrongParameters below.
        if (url.isEmpty()) {
          CamerasErrorMessage errorMessage = CamerasErrorMessage.UrlErrorString.INSTANCE;
          errorMessage.getMessage();
          logCamerasCloudEvent(errorMessage.getMessage(), ElkCamerasCloudEventModel.CAMERAS_CLOUD_CLIENT_ERROR);
          response.setStatus(ResponseStatus.ERROR);
          response.setData(new ErrorDataResponse("Parameters not valid for Internet Command"));
          message.reply(response.getResponseRepresentation());
        } else {
          String alias = getStringArgumentOrEmpty(message, "alias");
          String event = getStringArgumentOrEmpty(message, "event");
          String dateEvent = getStringArgumentOrEmpty(message, "dateEvent");
          String eventAvailableUntil =
              getStringArgumentOrEmpty(message, "eventAvailableUntil");
          // No reply is sent here on success; openCameraCloudPlayer owns the rest of the flow.
          openCameraCloudPlayer(message, url, alias, event,
              dateEvent, eventAvailableUntil);
        }
      } catch (JSONException e) {
        logCamerasCloudEvent(CamerasErrorMessage.WrongParameters.INSTANCE.getMessage(),
            ElkCamerasCloudEventModel.CAMERAS_CLOUD_CLIENT_ERROR);
        replyWithError(message);
      } catch (Exception e) {
        // Any other failure is logged with its message appended to the unknown-error text before
        // replying with an error.
        logCamerasCloudEvent(CamerasErrorMessage.UnknownError.INSTANCE.getMessage() + ", detailed error:" + e.getMessage(),
            ElkCamerasCloudEventModel.CAMERAS_CLOUD_CLIENT_ERROR);
        replyWithError(message);
      }
    }
  }

  public final void openCameraCloudPlayer(CommandMessageRequest message, String url,
      String alias, String event, String dateEvent, String eventAvailableUntil) {
    // The start event is logged here on success, and logCamerasCloudEvent logs it on the error
    // paths, so each attempt records one start event.
    StatisticsHelper.logEvent(ElkCamerasCloudEventModel.CAMERAS_CLOUD_START, null, null, null,
        CustomElkEventConstants.INSTANCE.getAttributes(CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE, null));
    try {
      Intent intent = IntentUtils.createIntentToSouthCameraCloudPlayerActivity(message.getContext());
      intent.putExtra("url", url);
      intent.putExtra("alias", alias);
      intent.putExtra("date", dateEvent);
      intent.putExtra("event", event);
      intent.putExtra("lastDateAvailable",
          eventAvailableUntil);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      message.getContext().startActivity(intent);
      // ActionRunnable with code 0 runs on the main thread OPEN_CLOUD_TIME (1000 ms) after the
      // player is started.
      new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, message, 0), OPEN_CLOUD_TIME);
    } catch (Exception e) {
      e.getMessage();
      // On failure the caller gets an error and a client-error event with the exception message is
      // logged.
      replyWithError(message);
      StatisticsHelper.logEvent(ElkCamerasCloudEventModel.CAMERAS_CLOUD_CLIENT_ERROR, null, null,
          CamerasErrorMessage.UnknownError.INSTANCE.getMessage() + ", detailed error:" + e.getMessage(),
          CustomElkEventConstants.INSTANCE.getAttributes(CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE, null));
    }
  }

  @JsMethodInterface("openPaymentGateway")
  public void openPaymentGatewayLink(final CommandMessageRequest message) {
    String paymentGatewayUrl;
    String jsonParams;
    try {
      paymentGatewayUrl = getStringArgument(message, "url");
      jsonParams = getStringArgument(message, "data");
      // If data is missing, getStringArgument gives "" and new JSONObject("") throws; the catch
      // below turns that into an error reply.
      JSONObject jsonObj = new JSONObject(jsonParams);
      StatisticsHelper.logEvent(ElkPaymentGatewayEventModel.PAYMENT_GATEWAY_START, null,
          getJsonEventParams(jsonObj), null, null);

      // The opener runs on a new thread with code 3; no reply is sent here when it starts.
      new Thread(new PaymentGatewayOpener(3, this, jsonObj, message, paymentGatewayUrl)).start();
    } catch (Exception e) {
      e.getMessage();
      BasicResponse errorResponse = new BasicResponse(ResponseStatus.ERROR);
      errorResponse.setData(new ErrorDataResponse("Parameters not valid for Internet Command"));
      message.reply(errorResponse.getResponseRepresentation());
    }
  }

  /**
   * Builds the event text by joining strings, not through JSONObject: complus "A1" with no orderid
   * gives {"FidBill":"A1","OrderId":""}. Values are inserted as they are.
   */
  public static String getJsonEventParams(JSONObject jsonObject) throws JSONException {

    String FID_BILL_PARAM = "\"FidBill\":\"";
    String ORDER_ID_PARAM = "\"OrderId\":\"";
    StringBuilder eventParams = new StringBuilder("{");
    String complus = "";

    // A key for which getValueOrNull returns null leaves its field as an empty string.
    if (StringUtils.getValueOrNull(jsonObject, COM_PLUS_KEY) != null) {
      complus = "" + jsonObject.getString(COM_PLUS_KEY);
    }

    eventParams.append(FID_BILL_PARAM).append(complus).append("\"");

    String orderid = "";

    if (StringUtils.getValueOrNull(jsonObject, ORDER_ID_KEY) != null) {
      orderid = "" + jsonObject.getString(ORDER_ID_KEY);
    }

    eventParams.append(",").append(ORDER_ID_PARAM).append(orderid).append("\"}");

    return eventParams.toString();
  }

  @JsMethodInterface("shareImageB64")
  public void shareImageB64(CommandMessageRequest request) throws JSONException {
    JSONObject args = request.getArguments().asJSONObject();
    imageRequest = request;
    imageBase64 = args.getString("image");
    // This unregister pairs with the register call in saveBase64Image.
    OWAEventBus.unregister(eventSubscriber, new OwaSubscriberType.CommandInterface());
    saveBase64Image();
  }

  /**
   * Field initializers run during construction, so the subscriber exists before any command method
   * can use it.
   */
  public final OwaEventSubscriber eventSubscriber = new OwaEventSubscriber(this);

  public final void saveBase64Image() {

    // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
    // returns null if the bytes are not a decodable image.
    byte[] decodedString = Base64.decode(imageBase64, Base64.DEFAULT);
    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    OWAEventBus.register(eventSubscriber, new OwaSubscriberType.CommandInterface());
    // On Android 10 and later the image is saved at once; on older versions an event carrying the
    // bitmap and request is posted so storage permission can be handled first, and the subscriber
    // registered above stays active meanwhile.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      saveBitmapToGallery(decodedByte, imageRequest);
    } else {
      OWAEventBus.postEvent(new StoreImageB64PermissionRequestEvent(decodedByte, imageRequest));
    }
  }

  /**
   * Must follow downloadFile, since only that method sets the request read here.
   */
  public void acceptAndDownload() {
    String name = getStringArgument(request, "name");
    String data = getStringArgument(request, "data");

    FileHandlerSystemImpl fileHandler = new FileHandlerSystemImpl();
    Context context = request.getContext();
    // A null file means saving failed and takes the error branch below.
    File file = fileHandler.saveDataInFile(name, data, context);

    if (file != null) {
      Uri uri =
              fileHandler.getUriFromFile(file, context, "com.jallatec.cysatro.owa.applogfileprovider");
      // The MIME type is always that of "pdf", whatever the file name.
      String mime = fileHandler.getMimeTypeByExtension("pdf");

      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      intent.setDataAndType(uri, mime);
      // setFlags replaces all flags and lets the opening app read the URI.
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

      // The PendingIntent is immutable and uses request code 0.
      PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
          intent, PendingIntent.FLAG_IMMUTABLE, ActivityUtils.getPendingIntentOptions());

      NotificationCompat.Builder notificationBuilder;
      // The channel id set on the builder must equal the id of the channel created below for the
      // notification to show on channel-based Android versions.
      notificationBuilder = new NotificationCompat.Builder(context);
      notificationBuilder
              .setSmallIcon(R.drawable.ic_new_notification)
              .setContentTitle("Invoice downloaded")
              .setContentText("Tap to open the invoice")
              .setChannelId("87283423")
              .setContentIntent(pendingIntent)
              .setPriority(NotificationCompat.PRIORITY_HIGH)
              .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
      NotificationManager notificationManager = (NotificationManager) context
              .getSystemService(Context.NOTIFICATION_SERVICE);

      NotificationChannel channel = new NotificationChannel("87283423",
              context.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_PDF_CHANNEL_NAME),
              NotificationManager.IMPORTANCE_DEFAULT);
      // Creating a channel that already exists does not change its importance, so repeated
      // downloads reuse it.
      notificationManager.createNotificationChannel(channel);
      // A fixed notification id means each new download replaces the previous notification.
      notificationManager.notify(3252, notificationBuilder.build());
    } else {
      // Failure is only recorded in the shared response field.
      response.setStatus(ResponseStatus.ERROR);
      response.setData(new ErrorDataResponse("Problems saving the file"));
    }

  }

  public void cancelDownload() {
    response.setStatus(ResponseStatus.ERROR);
    response.setData(new ErrorDataResponse("Problems saving the file"));
  }

  public final void saveBitmapToGallery(Bitmap bitmap, CommandMessageRequest request) {
    // Ends the subscription that saveBase64Image started, whichever path led here.
    OWAEventBus.unregister(eventSubscriber, new OwaSubscriberType.CommandInterface());

    Uri uri = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ContentValues values = createImageContentValues();
      values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/My Jallatec");
      // IS_PENDING hides the new entry from other apps until the write finishes; it is cleared
      // after the stream closes, even when writing failed.
      values.put(MediaStore.Images.Media.IS_PENDING, true);
      // insert returns null on failure, which skips writing and ends in the error toast.
      uri = request.getContext().getContentResolver()
          .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
      if (uri != null) {
        try {
          OutputStream outputStream =
              request.getContext().getContentResolver().openOutputStream(uri);
          if (outputStream != null) {
            try {
              // PNG is lossless, so the quality value 100 has no effect; write errors are only
              // printed.
              bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
              outputStream.close();
            } catch (Exception exception) {
              exception.printStackTrace();
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        values.put(MediaStore.Images.Media.IS_PENDING, false);
        request.getContext().getContentResolver().update(uri, values, null, null);
      }
    } else {
      // Older versions write straight into a folder in external storage and create it when it is
      // missing.
      File path = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "My Jallatec");
      if (!path.exists()) {
        path.mkdirs();
      }
      // The file name is the current time in milliseconds, e.g. 1234567.png.
      String fileName = System.currentTimeMillis() + ".png";
      File file = new File(path, fileName);

      try {
        OutputStream stream = null;
        stream = new FileOutputStream(file);
        try {
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
          stream.close();
        } catch (Exception exception) {
          exception.printStackTrace();
        }

      } catch (Exception e) {
        e.printStackTrace();
      }

      String path1 = file.getAbsolutePath();
      if (path1 != null) {

        ContentValues values = createImageContentValues();
        // The DATA column records the absolute path so the media store can find the file; the URI
        // that is shared comes from FileProvider, not from this insert.
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());

        uri = FileProvider.getUriForFile(request.getActivity(),
            "com.jallatec.cysatro.owa.applogfileprovider", file);
        request.getContext().getContentResolver()
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // Add the image to the system gallery
      }
    }
    // A non-null URI is offered to a chooser through ACTION_SEND; otherwise a generic error toast
    // is shown.
    if (uri != null) {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_SEND);
      intent.putExtra(Intent.EXTRA_STREAM, uri);
      intent.setType("image/jpeg");
      request.getActivity().startActivity(Intent.createChooser(intent, request.getContext().getResources()
          .getText(com.jallatec.mymobile.android.xstranslation.R.string.XS_SHARED_DOWNLOAD_PHOTO_TITLE)));
    } else {
      Toast.makeText(request.getContext(),
          com.jallatec.mymobile.android.xstranslation.R.string.XS_ETC_ERROR, Toast.LENGTH_LONG).show();
    }
  }

  @JsMethodInterface("viewPdf")
  public void viewPdf(final CommandMessageRequest message) {
    final BasicResponse response = new BasicResponse(ResponseStatus.OK);

      // OK is sent before the PDF is opened; results arrive through the callbacks, whose code 0
      // here differs from the 1 used by viewPdfBase64.
      sendMessageReply(message, response);

      JSONObject args = message.getArguments().asJSONObject();

        openViewCommandManager.openPdf(false, args,
                (MainOwaActivity) message.getActivity(),
                new PdfOpenCallback(this, message, response, 0),
                new ErrorCallback(this, message, 0));
  }

  @JsMethodInterface("viewPdfBase64")
  public void viewPdfBase64(final CommandMessageRequest message) {
    final BasicResponse response = new BasicResponse(ResponseStatus.OK);
      sendMessageReply(message, response);

      JSONObject args = message.getArguments().asJSONObject();

      // Same flow as viewPdf, but the first argument is true and both callbacks use code 1.
      openViewCommandManager.openPdf(true, args,
              (MainOwaActivity) message.getActivity(),
              new PdfOpenCallback(this, message, response, 1),
              new ErrorCallback(this, message, 1));
  }

  @JsMethodInterface("downloadICS")
  public void tryToDownloadIcsFile(CommandMessageRequest request) {
    // The arguments are passed on unchecked; the manager and its callbacks decide the reply.
    JSONObject commandParams = request.getArguments().asJSONObject();

    MainOwaActivity currentActivity = (MainOwaActivity) request.getActivity();

      // The numeric codes tell apart the call sites of the shared callback classes:
      // PermissionDeniedCallback gets 0 in downloadCSV and 1 here, and ErrorCallback gets 2.
      downloadCommandManager.handleDownloadIcsFile(commandParams, currentActivity,
              new PermissionDeniedCallback(this, request, 1),
              new ErrorCallback(this, request, 2));
  }

}
