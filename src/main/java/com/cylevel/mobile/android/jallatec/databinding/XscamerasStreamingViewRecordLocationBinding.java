/*
 * Binds the camera recording-location layout: either inflate overload inflates the layout resource
 * and passes its root to bind, which resolves twelve children into final fields under a root
 * ConstraintLayout. The children are two buttons, three image view and text view pairs named
 * cloud, device and sd, a title text view and three custom recording views. bind looks the ids up
 * in a fixed order, returns a binding only when all twelve are found, and otherwise throws with
 * the name of the first missing id.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingRecordingCloudVideoView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingRecordingDeviceVideoView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingRecordingSDVideoView;

public final class XscamerasStreamingViewRecordLocationBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout, and the value getRoot returns.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonRecord;

  /**
   * Ids with underscores such as south_record_cloud_button become camel case fields such as
   * southRecordCloudButton, so the layout must be searched by the underscore form.
   */
  @NonNull
  public final ImageView southRecordCloudButton;

  @NonNull
  public final TextView southRecordCloudText;

  @NonNull
  public final ImageView southRecordDeviceButton;

  @NonNull
  public final TextView southRecordDeviceText;

  @NonNull
  public final ImageView southRecordSdButton;

  @NonNull
  public final TextView southRecordSdText;

  @NonNull
  public final TextView southRecordTitleText;

  /**
   * These fields hold project view classes, and bind's assignment casts each found view to its
   * class, so a layout that puts another class under the matching id fails there with
   * ClassCastException.
   */
  @NonNull
  public final StreamingRecordingCloudVideoView streamingRecordingCloudView;

  @NonNull
  public final StreamingRecordingDeviceVideoView streamingRecordingDeviceView;

  @NonNull
  public final StreamingRecordingSDVideoView streamingRecordingSdView;

  public XscamerasStreamingViewRecordLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonRecord,
      @NonNull ImageView southRecordCloudButton, @NonNull TextView southRecordCloudText,
      @NonNull ImageView southRecordDeviceButton, @NonNull TextView southRecordDeviceText,
      @NonNull ImageView southRecordSdButton, @NonNull TextView southRecordSdText,
      @NonNull TextView southRecordTitleText,
      @NonNull StreamingRecordingCloudVideoView streamingRecordingCloudView,
      @NonNull StreamingRecordingDeviceVideoView streamingRecordingDeviceView,
      @NonNull StreamingRecordingSDVideoView streamingRecordingSdView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonRecord = buttonRecord;
    this.southRecordCloudButton = southRecordCloudButton;
    this.southRecordCloudText = southRecordCloudText;
    this.southRecordDeviceButton = southRecordDeviceButton;
    this.southRecordDeviceText = southRecordDeviceText;
    this.southRecordSdButton = southRecordSdButton;
    this.southRecordSdText = southRecordSdText;
    this.southRecordTitleText = southRecordTitleText;
    this.streamingRecordingCloudView = streamingRecordingCloudView;
    this.streamingRecordingDeviceView = streamingRecordingDeviceView;
    this.streamingRecordingSdView = streamingRecordingSdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XscamerasStreamingViewRecordLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XscamerasStreamingViewRecordLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; with the fixed false the inflater returns the
    // layout's own root, which bind needs, and attachToParent true then adds it to parent, which
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.xscameras_streaming_view_record_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XscamerasStreamingViewRecordLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // id is declared outside the block so the code after it can still read the value written just
    // before the failing lookup.
    missingId: {
      id = R.id.buttonBack;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonRecord;
      Button buttonRecord = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecord == null) {
        break missingId;
      }

      // The three location options are looked up as button then text for cloud, device and sd; if
      // south_record_device_button were the first absent view, the exception would name it even
      // when later ids are also missing.
      id = R.id.south_record_cloud_button;
      ImageView southRecordCloudButton = ViewBindings.findChildViewById(rootView, id);
      if (southRecordCloudButton == null) {
        break missingId;
      }

      id = R.id.south_record_cloud_text;
      TextView southRecordCloudText = ViewBindings.findChildViewById(rootView, id);
      if (southRecordCloudText == null) {
        break missingId;
      }

      id = R.id.south_record_device_button;
      ImageView southRecordDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (southRecordDeviceButton == null) {
        break missingId;
      }

      id = R.id.south_record_device_text;
      TextView southRecordDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (southRecordDeviceText == null) {
        break missingId;
      }

      id = R.id.south_record_sd_button;
      ImageView southRecordSdButton = ViewBindings.findChildViewById(rootView, id);
      if (southRecordSdButton == null) {
        break missingId;
      }

      id = R.id.south_record_sd_text;
      TextView southRecordSdText = ViewBindings.findChildViewById(rootView, id);
      if (southRecordSdText == null) {
        break missingId;
      }

      id = R.id.south_record_title_text;
      TextView southRecordTitleText = ViewBindings.findChildViewById(rootView, id);
      if (southRecordTitleText == null) {
        break missingId;
      }

      id = R.id.streaming_recording_cloud_view;
      StreamingRecordingCloudVideoView streamingRecordingCloudView = ViewBindings.findChildViewById(rootView, id);
      if (streamingRecordingCloudView == null) {
        break missingId;
      }

      id = R.id.streaming_recording_device_view;
      StreamingRecordingDeviceVideoView streamingRecordingDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (streamingRecordingDeviceView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twelve views were found.
      id = R.id.streaming_recording_sd_view;
      StreamingRecordingSDVideoView streamingRecordingSdView = ViewBindings.findChildViewById(rootView, id);
      if (streamingRecordingSdView == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup, so a wrong root type surfaces
      // as ClassCastException rather than the missing-view exception.
      return new XscamerasStreamingViewRecordLocationBinding((ConstraintLayout) rootView, buttonBack,
          buttonRecord, southRecordCloudButton, southRecordCloudText, southRecordDeviceButton,
          southRecordDeviceText, southRecordSdButton, southRecordSdText, southRecordTitleText,
          streamingRecordingCloudView, streamingRecordingDeviceView, streamingRecordingSdView);
    }
    // getResourceName turns the integer id into package:id/entry form for the message, and
    // throwing keeps a partially bound object from reaching callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
