/*
 * Exposes R.layout.activity_south_camera_streaming through typed, final fields: a Compose host, a
 * camera view, a constraint container, a detection-zones overlay, a landscape view and a bottom
 * record bar. These sit under a LinearLayout root. The inflate overloads create the tree and
 * delegate to bind. bind checks the six ids one after another and constructs the binding only when
 * every one resolves. Otherwise it throws, naming the first id it could not find.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;
import com.jallatec.mobile.camlib.cameraview.BaseCameraView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingDetectionZonesView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingLandView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.Streaming_BottomRecordBarView;

public final class ActivitySouthCameraStreamingBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView composeMainView;

  @NonNull
  public final BaseCameraView southStreamingCameraView;

  @NonNull
  public final ConstraintLayout southStreamingConstraint;

  @NonNull
  public final StreamingDetectionZonesView streamingDetectionzonesView;

  @NonNull
  public final StreamingLandView streamingLandscapeView;

  @NonNull
  public final Streaming_BottomRecordBarView streamingPortraitView;

  /**
   * The parameter order matches the call in bind; because all the view parameters are typed
   * differently, a reordering there would not compile.
   */
  public ActivitySouthCameraStreamingBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeMainView, @NonNull BaseCameraView southStreamingCameraView,
      @NonNull ConstraintLayout southStreamingConstraint,
      @NonNull StreamingDetectionZonesView streamingDetectionzonesView,
      @NonNull StreamingLandView streamingLandscapeView,
      @NonNull Streaming_BottomRecordBarView streamingPortraitView) {
    this.rootView = rootView;
    this.composeMainView = composeMainView;
    this.southStreamingCameraView = southStreamingCameraView;
    this.southStreamingConstraint = southStreamingConstraint;
    this.streamingDetectionzonesView = streamingDetectionzonesView;
    this.streamingLandscapeView = streamingLandscapeView;
    this.streamingPortraitView = streamingPortraitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySouthCameraStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate(inflater, null, false): the root gets no parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySouthCameraStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // requires. Attaching is done afterwards with addView, and that fails if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_south_camera_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySouthCameraStreamingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this fixed order, and id is updated before each one. A break therefore
    // leaves the id of the first missing view, while views after it are never looked up.
    missingId: {
      id = R.id.compose_main_view;
      ComposeView composeMainView = ViewBindings.findChildViewById(rootView, id);
      if (composeMainView == null) {
        break missingId;
      }

      id = R.id.south_streaming_camera_view;
      BaseCameraView southStreamingCameraView = ViewBindings.findChildViewById(rootView, id);
      if (southStreamingCameraView == null) {
        break missingId;
      }

      id = R.id.south_streaming_constraint;
      ConstraintLayout southStreamingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (southStreamingConstraint == null) {
        break missingId;
      }

      id = R.id.streaming_detectionzones_view;
      // A view found under this id must be a StreamingDetectionZonesView. A mismatch raises
      // ClassCastException at this assignment rather than the missing-view error.
      StreamingDetectionZonesView streamingDetectionzonesView = ViewBindings.findChildViewById(rootView, id);
      if (streamingDetectionzonesView == null) {
        break missingId;
      }

      id = R.id.streaming_landscape_view;
      StreamingLandView streamingLandscapeView = ViewBindings.findChildViewById(rootView, id);
      if (streamingLandscapeView == null) {
        break missingId;
      }

      id = R.id.streaming_portrait_view;
      // The field and id are named for portrait, but the view must be a
      // Streaming_BottomRecordBarView. The type is what the assignment checks.
      Streaming_BottomRecordBarView streamingPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (streamingPortraitView == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivitySouthCameraStreamingBinding((LinearLayout) rootView, composeMainView,
          southStreamingCameraView, southStreamingConstraint, streamingDetectionzonesView,
          streamingLandscapeView, streamingPortraitView);
    }
    // Gives the full package:type/entry name of the failing id, so the message points at the exact
    // view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
