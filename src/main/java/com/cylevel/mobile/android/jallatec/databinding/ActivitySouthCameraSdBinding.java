/*
 * Binds R.layout.activity_south_camera_sd to typed, final fields: a Compose host, a message view,
 * portrait and landscape players, a camera view and a constraint container under a LinearLayout
 * root. inflate creates the tree and hands it to bind. bind resolves the six ids in order and
 * builds the binding only when all are present. Any absent id aborts with an exception naming it.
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
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.commoncameraviews.StreamingMessageView;
import com.jallatec.mymobile.android.refactor.cameras.samsung.sd.view.SD_PlayerLandView;
import com.jallatec.mymobile.android.refactor.cameras.samsung.sd.view.SD_PlayerView;

public final class ActivitySouthCameraSdBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView composeMainView;

  @NonNull
  public final StreamingMessageView sdMessageView;

  @NonNull
  public final SD_PlayerLandView sdVideoplayerLandView;

  @NonNull
  public final SD_PlayerView sdVideoplayerView;

  @NonNull
  public final BaseCameraView southOnlineCameraView;

  @NonNull
  public final ConstraintLayout southStreamingConstraint;

  /**
   * Does no validation; each non-null guarantee comes from bind, which is the only place here that
   * calls this constructor.
   */
  public ActivitySouthCameraSdBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeMainView, @NonNull StreamingMessageView sdMessageView,
      @NonNull SD_PlayerLandView sdVideoplayerLandView, @NonNull SD_PlayerView sdVideoplayerView,
      @NonNull BaseCameraView southOnlineCameraView,
      @NonNull ConstraintLayout southStreamingConstraint) {
    this.rootView = rootView;
    this.composeMainView = composeMainView;
    this.sdMessageView = sdMessageView;
    this.sdVideoplayerLandView = sdVideoplayerLandView;
    this.sdVideoplayerView = sdVideoplayerView;
    this.southOnlineCameraView = southOnlineCameraView;
    this.southStreamingConstraint = southStreamingConstraint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySouthCameraSdBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the caller decides where it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySouthCameraSdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attaching is requested, so the returned view is
    // the layout root and not parent. addView is then called only on request, and that call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_south_camera_sd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySouthCameraSdBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path.
    // Because id is reassigned before every lookup, it holds the first missing id at that point.
    missingId: {
      id = R.id.compose_main_view;
      ComposeView composeMainView = ViewBindings.findChildViewById(rootView, id);
      if (composeMainView == null) {
        break missingId;
      }

      id = R.id.sd_message_view;
      StreamingMessageView sdMessageView = ViewBindings.findChildViewById(rootView, id);
      if (sdMessageView == null) {
        break missingId;
      }

      id = R.id.sd_videoplayer_land_view;
      SD_PlayerLandView sdVideoplayerLandView = ViewBindings.findChildViewById(rootView, id);
      if (sdVideoplayerLandView == null) {
        break missingId;
      }

      id = R.id.sd_videoplayer_view;
      SD_PlayerView sdVideoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (sdVideoplayerView == null) {
        break missingId;
      }

      id = R.id.south_online_camera_view;
      // This is the same id as the camera view of the cloud layout, but it is typed as
      // BaseCameraView here. If the view found is not of that type, this assignment throws
      // ClassCastException instead of taking the missing-id path.
      BaseCameraView southOnlineCameraView = ViewBindings.findChildViewById(rootView, id);
      if (southOnlineCameraView == null) {
        break missingId;
      }

      id = R.id.south_streaming_constraint;
      ConstraintLayout southStreamingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (southStreamingConstraint == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a LinearLayout or this cast
      // fails.
      return new ActivitySouthCameraSdBinding((LinearLayout) rootView, composeMainView,
          sdMessageView, sdVideoplayerLandView, sdVideoplayerView, southOnlineCameraView,
          southStreamingConstraint);
    }
    // Turns the numeric id into its resource name, for example package:id/sd_player_view, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
