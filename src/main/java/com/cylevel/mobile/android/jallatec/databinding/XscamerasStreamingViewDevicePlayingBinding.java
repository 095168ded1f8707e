/*
 * Inflates the xscameras_streaming_view_device_playing layout and keeps typed references to its
 * ConstraintLayout root and six named descendants, with the same field set as the cloud-playing
 * binding. Both inflate overloads end in bind, which resolves every child by id before anything is
 * constructed. A binding is therefore either complete or never made. Its fields cannot be
 * reassigned afterwards.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class XscamerasStreamingViewDevicePlayingBinding implements ViewBinding {
  /**
   * The same view object the caller gave to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewStopRecording;

  @NonNull
  public final LinearLayout stopbutton;

  @NonNull
  public final TextView textViewCounter;

  @NonNull
  public final TextView textViewStreamingCodec;

  @NonNull
  public final TextView textViewStreamingResolution;

  public XscamerasStreamingViewDevicePlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewStopRecording,
      @NonNull LinearLayout stopbutton, @NonNull TextView textViewCounter,
      @NonNull TextView textViewStreamingCodec, @NonNull TextView textViewStreamingResolution) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewStopRecording = imageViewStopRecording;
    this.stopbutton = stopbutton;
    this.textViewCounter = textViewCounter;
    this.textViewStreamingCodec = textViewStreamingCodec;
    this.textViewStreamingResolution = textViewStreamingResolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * has no parent-derived LayoutParams.
   */
  @NonNull
  public static XscamerasStreamingViewDevicePlayingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XscamerasStreamingViewDevicePlayingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done with attachToRoot false so that inflate returns the layout's own
    // root rather than the parent. That root is what bind needs. Attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.xscameras_streaming_view_device_playing, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException before any
      // binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XscamerasStreamingViewDevicePlayingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The six lookups run in field order, and id is overwritten before each one, so after a break
    // it holds the id of the first absent child. Children after that one are not checked.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewStopRecording;
      ImageView imageViewStopRecording = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStopRecording == null) {
        break missingId;
      }

      id = R.id.stopbutton;
      LinearLayout stopbutton = ViewBindings.findChildViewById(rootView, id);
      if (stopbutton == null) {
        break missingId;
      }

      id = R.id.textViewCounter;
      TextView textViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounter == null) {
        break missingId;
      }

      id = R.id.textViewStreamingCodec;
      TextView textViewStreamingCodec = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreamingCodec == null) {
        break missingId;
      }

      id = R.id.textViewStreamingResolution;
      TextView textViewStreamingResolution = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreamingResolution == null) {
        break missingId;
      }

      // Every local here has been checked as non-null, which is what allows the @NonNull fields to
      // be assigned without further tests.
      return new XscamerasStreamingViewDevicePlayingBinding((ConstraintLayout) rootView, imageView,
          imageViewStopRecording, stopbutton, textViewCounter, textViewStreamingCodec,
          textViewStreamingResolution);
    }
    // The exception is thrown only on the break path; the message appends the resolved resource
    // name of the missing id to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
