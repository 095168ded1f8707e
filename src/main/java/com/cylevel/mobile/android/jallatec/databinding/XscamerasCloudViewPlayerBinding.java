/*
 * Gives typed, final references to the views of the xscameras_cloud_view_player layout. Both
 * inflate overloads end in bind, which looks up eleven required children by id in a fixed order
 * and hands them to the constructor only once all of them are found. The first id with no matching
 * child stops the lookups, and bind throws a NullPointerException naming that id instead of
 * returning a partial binding. Instances share no state, and every field is set once.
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
 * bind checks every view before it builds an instance, but the public constructor checks nothing
 * and stores what it is given.
 */
public final class XscamerasCloudViewPlayerBinding implements ViewBinding {
  /**
   * The root as the LinearLayout that bind cast it to; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView southOnlineAliasText;

  @NonNull
  public final Button southOnlineCloseTextButton;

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

  public XscamerasCloudViewPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar progressBar, @NonNull TextView southOnlineAliasText,
      @NonNull Button southOnlineCloseTextButton, @NonNull TextView southOnlineDateAvailabeText,
      @NonNull TextView southOnlineDateText, @NonNull ImageView southOnlineDownloadTextButton,
      @NonNull ImageView southOnlineFullscreenButton, @NonNull ImageView southOnlinePlayButton,
      @NonNull ImageView southOnlineSettingsButton, @NonNull TextView southOnlineTitleText,
      @NonNull ConstraintLayout southStreamingConstraint) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.southOnlineAliasText = southOnlineAliasText;
    this.southOnlineCloseTextButton = southOnlineCloseTextButton;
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
  public static XscamerasCloudViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XscamerasCloudViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build the root's layout params from
    // parent, and leaves the attaching to the check below.
    View root = inflater.inflate(R.layout.xscameras_cloud_view_player, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so if a view is missing the exception is thrown with root
    // already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all eleven required children under it, or this method
   * throws.
   */
  @NonNull
  public static XscamerasCloudViewPlayerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.progressBar;
      // The generic result is cast to SeekBar here. A child with this id but of another type fails
      // with ClassCastException rather than taking the missing-view path.
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.south_online_alias_text;
      TextView southOnlineAliasText = ViewBindings.findChildViewById(rootView, id);
      if (southOnlineAliasText == null) {
        break missingId;
      }

      id = R.id.south_online_close_textButton;
      Button southOnlineCloseTextButton = ViewBindings.findChildViewById(rootView, id);
      if (southOnlineCloseTextButton == null) {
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

      // This cast needs a LinearLayout root, and it runs only after all eleven lookups have
      // succeeded.
      return new XscamerasCloudViewPlayerBinding((LinearLayout) rootView, progressBar,
          southOnlineAliasText, southOnlineCloseTextButton, southOnlineDateAvailabeText,
          southOnlineDateText, southOnlineDownloadTextButton, southOnlineFullscreenButton,
          southOnlinePlayButton, southOnlineSettingsButton, southOnlineTitleText,
          southStreamingConstraint);
    }
    // This line is reached only through a break, with id still holding the lookup that failed;
    // getResourceName renders that id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if progressBar is found but south_online_alias_text is not, the message is Missing
    // required view with ID: followed by a name ending in id/south_online_alias_text, whatever
    // else is missing later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
