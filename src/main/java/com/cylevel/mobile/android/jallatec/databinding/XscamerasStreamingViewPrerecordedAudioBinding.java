/*
 * Inflates the xscameras_streaming_view_prerecorded_audio layout and keeps typed references to its
 * ConstraintLayout root and six descendants. Those are a Button, a LinearLayout, an ImageView, a
 * RelativeLayout, a Spinner and a TextView. inflate builds the tree and hands it to bind. bind
 * finds each child by id in a fixed order and passes them to the constructor. If any child is
 * absent, no binding is made and a NullPointerException names the first missing id.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class XscamerasStreamingViewPrerecordedAudioBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final LinearLayout cloudRecordingLayout;

  @NonNull
  public final ImageView imageViewPlaying;

  @NonNull
  public final RelativeLayout speakerRelativeLayout;

  /**
   * Bound as a Spinner; the view under id spinnerSounds must be a Spinner or subclass, or the
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final Spinner spinnerSounds;

  @NonNull
  public final TextView textViewCounting;

  public XscamerasStreamingViewPrerecordedAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull LinearLayout cloudRecordingLayout,
      @NonNull ImageView imageViewPlaying, @NonNull RelativeLayout speakerRelativeLayout,
      @NonNull Spinner spinnerSounds, @NonNull TextView textViewCounting) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.cloudRecordingLayout = cloudRecordingLayout;
    this.imageViewPlaying = imageViewPlaying;
    this.speakerRelativeLayout = speakerRelativeLayout;
    this.spinnerSounds = spinnerSounds;
    this.textViewCounting = textViewCounting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XscamerasStreamingViewPrerecordedAudioBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-based LayoutParams; adding it to a container is up to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XscamerasStreamingViewPrerecordedAudioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's LayoutParams, since attachToRoot is false. Adding
    // the root to parent is done by the explicit addView just below.
    View root = inflater.inflate(R.layout.xscameras_streaming_view_prerecorded_audio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XscamerasStreamingViewPrerecordedAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id is reassigned before each of the six lookups, so a break leaves it holding the first
    // child that was not found. findChildViewById looks only at descendants of rootView. Example:
    // if cloud_recording_layout is absent, only buttonBack was checked before the break, and id is
    // R.id.cloud_recording_layout.
    missingId: {
      id = R.id.buttonBack;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.cloud_recording_layout;
      LinearLayout cloudRecordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordingLayout == null) {
        break missingId;
      }

      id = R.id.imageViewPlaying;
      ImageView imageViewPlaying = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaying == null) {
        break missingId;
      }

      // The id here is speaker_relative_layout, while the field is speakerRelativeLayout; an error
      // message would show the id form.
      id = R.id.speaker_relative_layout;
      RelativeLayout speakerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (speakerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.spinnerSounds;
      Spinner spinnerSounds = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSounds == null) {
        break missingId;
      }

      id = R.id.textViewCounting;
      TextView textViewCounting = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounting == null) {
        break missingId;
      }

      // All six lookups returned views; the root cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new XscamerasStreamingViewPrerecordedAudioBinding((ConstraintLayout) rootView,
          buttonBack, cloudRecordingLayout, imageViewPlaying, speakerRelativeLayout, spinnerSounds,
          textViewCounting);
    }
    // The full resource name of the id left by the break forms the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
