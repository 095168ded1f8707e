/*
 * Gives typed, final references to the views of R.layout.activity_south_camera_cloud, whose root
 * must be a LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up six child views by id in a fixed order and only then calls the constructor, so every
 * field is set once, at creation. The first lookup that returns null stops the search and ends in
 * an exception that names that id.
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
import com.jallatec.mobile.camlib.cameraview.PanZoomTextureView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.commoncameraviews.StreamingMessageView;
import com.jallatec.mymobile.android.refactor.cameras.samsung.cloud.view.Cloud_PlayerLandView;
import com.jallatec.mymobile.android.refactor.cameras.samsung.cloud.view.Cloud_PlayerView;

public final class ActivitySouthCameraCloudBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final StreamingMessageView cloudMessageView;

  @NonNull
  public final Cloud_PlayerLandView cloudVideoplayerLandView;

  @NonNull
  public final Cloud_PlayerView cloudVideoplayerView;

  @NonNull
  public final ComposeView composeMainView;

  @NonNull
  public final PanZoomTextureView southOnlineCameraView;

  @NonNull
  public final ConstraintLayout southStreamingConstraint;

  /**
   * Stores the views exactly as given, with no checks of its own. Going through bind is what
   * ensures each reference is non-null and of the declared type.
   */
  public ActivitySouthCameraCloudBinding(@NonNull LinearLayout rootView,
      @NonNull StreamingMessageView cloudMessageView,
      @NonNull Cloud_PlayerLandView cloudVideoplayerLandView,
      @NonNull Cloud_PlayerView cloudVideoplayerView, @NonNull ComposeView composeMainView,
      @NonNull PanZoomTextureView southOnlineCameraView,
      @NonNull ConstraintLayout southStreamingConstraint) {
    this.rootView = rootView;
    this.cloudMessageView = cloudMessageView;
    this.cloudVideoplayerLandView = cloudVideoplayerLandView;
    this.cloudVideoplayerView = cloudVideoplayerView;
    this.composeMainView = composeMainView;
    this.southOnlineCameraView = southOnlineCameraView;
    this.southStreamingConstraint = southStreamingConstraint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySouthCameraCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the XML layout params of the root have no parent to
    // resolve against. The root is left detached for the caller to place, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySouthCameraCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself rather than parent, so bind
    // always receives the root. A given parent only supplies LayoutParams. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_south_camera_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySouthCameraCloudBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves this labeled block, id
    // holds the first id that was not found, and later ids are never searched. For example, if
    // cloud_message_view is found but cloud_videoplayer_land_view is not, the error names
    // cloud_videoplayer_land_view.
    missingId: {
      id = R.id.cloud_message_view;
      StreamingMessageView cloudMessageView = ViewBindings.findChildViewById(rootView, id);
      if (cloudMessageView == null) {
        break missingId;
      }

      id = R.id.cloud_videoplayer_land_view;
      Cloud_PlayerLandView cloudVideoplayerLandView = ViewBindings.findChildViewById(rootView, id);
      if (cloudVideoplayerLandView == null) {
        break missingId;
      }

      id = R.id.cloud_videoplayer_view;
      Cloud_PlayerView cloudVideoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (cloudVideoplayerView == null) {
        break missingId;
      }

      id = R.id.compose_main_view;
      ComposeView composeMainView = ViewBindings.findChildViewById(rootView, id);
      if (composeMainView == null) {
        break missingId;
      }

      id = R.id.south_online_camera_view;
      PanZoomTextureView southOnlineCameraView = ViewBindings.findChildViewById(rootView, id);
      if (southOnlineCameraView == null) {
        break missingId;
      }

      id = R.id.south_streaming_constraint;
      ConstraintLayout southStreamingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (southStreamingConstraint == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. It throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySouthCameraCloudBinding((LinearLayout) rootView, cloudMessageView,
          cloudVideoplayerLandView, cloudVideoplayerView, composeMainView, southOnlineCameraView,
          southStreamingConstraint);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, and
    // the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
