/*
 * Gives typed, final references to the views of the xscameras_cloud_view_player_land layout. It
 * matches XscamerasCloudViewPlayerBinding except that it has no alias text view and looks up the
 * close Button under south_online_close_textButton2, for ten required children in all. Either
 * inflate overload ends in bind, which finds the ten children in a fixed order and builds the
 * binding only when all of them exist. The first absent id makes bind throw a NullPointerException
 * that names it. Fields are set once and no state is shared.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

/**
 * Only bind verifies the views; calling the constructor directly skips every check.
 */
public final class XscamerasCloudViewPlayerLandBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind supplies it after casting the View it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar progressBar;

  /**
   * This Button is held under the id ending in 2, so a layout that carries only
   * south_online_close_textButton fails bind at this lookup.
   */
  @NonNull
  public final Button southOnlineCloseTextButton2;

  @NonNull
  public final TextView southOnlineDateAvailabeText;

  @NonNull
  public final TextView southOnlineDateText;

  @NonNull
  public final ImageView southOnlineDownloadTextButton;

  @NonNull
  public final ImageView southOnlineFullscreenButton;

  @NonNull
  public final ImageView southOnlinePlayButton;

  @NonNull
  public final ImageView southOnlineSettingsButton;

  @NonNull
  public final TextView southOnlineTitleText;

  @NonNull
  public final ConstraintLayout southStreamingConstraint;

  public XscamerasCloudViewPlayerLandBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar progressBar, @NonNull Button southOnlineCloseTextButton2,
      @NonNull TextView southOnlineDateAvailabeText, @NonNull TextView southOnlineDateText,
      @NonNull ImageView southOnlineDownloadTextButton,
      @NonNull ImageView southOnlineFullscreenButton, @NonNull ImageView southOnlinePlayButton,
      @NonNull ImageView southOnlineSettingsButton, @NonNull TextView southOnlineTitleText,
      @NonNull ConstraintLayout southStreamingConstraint) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.southOnlineCloseTextButton2 = southOnlineCloseTextButton2;
    this.southOnlineDateAvailabeText = southOnlineDateAvailabeText;
    this.southOnlineDateText = southOnlineDateText;
    this.southOnlineDownloadTextButton = southOnlineDownloadTextButton;
    this.southOnlineFullscreenButton = southOnlineFullscreenButton;
    this.southOnlinePlayButton = southOnlinePlayButton;
    this.southOnlineSettingsButton = southOnlineSettingsButton;
    this.southOnlineTitleText = southOnlineTitleText;
    this.southStreamingConstraint = southStreamingConstraint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XscamerasCloudViewPlayerLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the root's layout params are not
    // built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XscamerasCloudViewPlayerLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only for layout params. Attach is forced to false, so the explicit add
    // below decides whether the root joins parent.
    View root = inflater.inflate(R.layout.xscameras_cloud_view_player_land, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then throws, root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all ten children beneath it, or this method throws.
   */
  @NonNull
  public static XscamerasCloudViewPlayerLandBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // When this block completes normally it always returns, so the lines after it run only after a
    // break.
    missingId: {
      id = R.id.progressBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.south_online_close_textButton2;
      Button southOnlineCloseTextButton2 = ViewBindings.findChildViewById(rootView, id);
      if (southOnlineCloseTextButton2 == null) {
        break missingId;
      }

      id = R.id.south_online_date_availabe_text;
      TextView southOnlineDateAvailabeText = ViewBindings.findChildViewById(rootView, id);
      if (southOnlineDateAvailabeText == null) {
        break missingId;
      }

      id = R.id.south_online_date_text;
      TextView southOnlineDateText = ViewBindings.findChildViewById(rootView, id);
      if (southOnlineDateText == null) {
        break missingId;
      }

      id = R.id.south_online_download_textButton;
      ImageView southOnlineDownloadTextButton = ViewBindings.findChildViewById(rootView, id);
      if (southOnlineDownloadTextButton == null) {
        break missingId;
      }

      id = R.id.south_online_fullscreen_button;
      ImageView southOnlineFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (southOnlineFullscreenButton == null) {
        break missingId;
      }

      id = R.id.south_online_play_button;
      ImageView southOnlinePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (southOnlinePlayButton == null) {
        break missingId;
      }

      id = R.id.south_online_settings_button;
      ImageView southOnlineSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (southOnlineSettingsButton == null) {
        break missingId;
      }

      id = R.id.south_online_title_text;
      TextView southOnlineTitleText = ViewBindings.findChildViewById(rootView, id);
      if (southOnlineTitleText == null) {
        break missingId;
      }

      id = R.id.south_streaming_constraint;
      ConstraintLayout southStreamingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (southStreamingConstraint == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException here, and only after all
      // lookups have passed.
      return new XscamerasCloudViewPlayerLandBinding((LinearLayout) rootView, progressBar,
          southOnlineCloseTextButton2, southOnlineDateAvailabeText, southOnlineDateText,
          southOnlineDownloadTextButton, southOnlineFullscreenButton, southOnlinePlayButton,
          southOnlineSettingsButton, southOnlineTitleText, southStreamingConstraint);
    }
    // id is the one lookup that failed, converted here to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout that lacks only south_online_title_text passes eight lookups, breaks at
    // the ninth, and throws with a message ending in id/south_online_title_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
