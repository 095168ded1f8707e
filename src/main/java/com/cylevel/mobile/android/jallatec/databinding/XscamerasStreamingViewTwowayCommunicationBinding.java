/*
 * Binds the xscameras_streaming_view_twoway_communication layout, whose root ConstraintLayout
 * holds a back button, a title, an image button and three recording video views of the project's
 * own types. inflate creates the tree and calls bind. bind finds each child by id, in the order of
 * the constructor's parameters, and stops at the first that is absent. One shared throw reports
 * that id, so a binding is only built once all six children are resolved.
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

public final class XscamerasStreamingViewTwowayCommunicationBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout; getRoot returns it, and the six children below
   * were found inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final TextView southRecordTitleText;

  @NonNull
  public final ImageView southTwoWayCommunicationButton;

  /**
   * The three recording views are declared with their own classes, so the layout must place those
   * exact types, or a subclass of them, under the matching ids.
   */
  @NonNull
  public final StreamingRecordingCloudVideoView streamingRecordingCloudView;

  @NonNull
  public final StreamingRecordingDeviceVideoView streamingRecordingDeviceView;

  @NonNull
  public final StreamingRecordingSDVideoView streamingRecordingSdView;

  public XscamerasStreamingViewTwowayCommunicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull TextView southRecordTitleText,
      @NonNull ImageView southTwoWayCommunicationButton,
      @NonNull StreamingRecordingCloudVideoView streamingRecordingCloudView,
      @NonNull StreamingRecordingDeviceVideoView streamingRecordingDeviceView,
      @NonNull StreamingRecordingSDVideoView streamingRecordingSdView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.southRecordTitleText = southRecordTitleText;
    this.southTwoWayCommunicationButton = southTwoWayCommunicationButton;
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
  public static XscamerasStreamingViewTwowayCommunicationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XscamerasStreamingViewTwowayCommunicationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to derive layout params, with attachment done below. This keeps the
    // returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.xscameras_streaming_view_twoway_communication, parent, false);
    // Requires a non-null parent whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XscamerasStreamingViewTwowayCommunicationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A break out of this block jumps past the return to the throw. At that point id holds the
    // lookup that just returned null.
    missingId: {
      id = R.id.buttonBack;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // The ids here mix naming styles, such as south_record_title_text and
      // south_TwoWayCommunication_button, so each R.id reference must match the layout's spelling
      // exactly.
      id = R.id.south_record_title_text;
      TextView southRecordTitleText = ViewBindings.findChildViewById(rootView, id);
      if (southRecordTitleText == null) {
        break missingId;
      }

      id = R.id.south_TwoWayCommunication_button;
      ImageView southTwoWayCommunicationButton = ViewBindings.findChildViewById(rootView, id);
      if (southTwoWayCommunicationButton == null) {
        break missingId;
      }

      // A view found under this id that is not a StreamingRecordingCloudVideoView makes the
      // assignment throw ClassCastException, rather than taking the missing-id path.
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

      id = R.id.streaming_recording_sd_view;
      StreamingRecordingSDVideoView streamingRecordingSdView = ViewBindings.findChildViewById(rootView, id);
      if (streamingRecordingSdView == null) {
        break missingId;
      }

      // Reached only when all six children were found. The cast also requires the layout root
      // itself to be a ConstraintLayout.
      return new XscamerasStreamingViewTwowayCommunicationBinding((ConstraintLayout) rootView,
          buttonBack, southRecordTitleText, southTwoWayCommunicationButton,
          streamingRecordingCloudView, streamingRecordingDeviceView, streamingRecordingSdView);
    }
    // Example: if the first four views resolve but streaming_recording_device_view does not, id is
    // R.id.streaming_recording_device_view, and the message ends in
    // id/streaming_recording_device_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
