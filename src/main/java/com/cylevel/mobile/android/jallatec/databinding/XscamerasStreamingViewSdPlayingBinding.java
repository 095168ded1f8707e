/*
 * Gives typed access to the views of the xscameras_streaming_view_sd_playing layout: a root
 * ConstraintLayout that holds two images and three text views. A caller can go through inflate,
 * which always ends in bind, or pass a view it has already inflated straight to bind. bind
 * resolves each child by id in a fixed order. It then either builds the binding through the
 * constructor or throws, naming the first id it could not find.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class XscamerasStreamingViewSdPlayingBinding implements ViewBinding {
  /**
   * Same view that was handed to bind and that getRoot returns; every other field was found inside
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewStopRecording;

  @NonNull
  public final TextView textViewCounter;

  @NonNull
  public final TextView textViewStreamingCodec;

  @NonNull
  public final TextView textViewStreamingResolution;

  public XscamerasStreamingViewSdPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewStopRecording,
      @NonNull TextView textViewCounter, @NonNull TextView textViewStreamingCodec,
      @NonNull TextView textViewStreamingResolution) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewStopRecording = imageViewStopRecording;
    this.textViewCounter = textViewCounter;
    this.textViewStreamingCodec = textViewStreamingCodec;
    this.textViewStreamingResolution = textViewStreamingResolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XscamerasStreamingViewSdPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XscamerasStreamingViewSdPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Passing
    // false keeps the call returning the layout's own root rather than the parent, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.xscameras_streaming_view_sd_playing, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XscamerasStreamingViewSdPlayingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A break out of this block skips the constructor call and lands on the throw below, with id
    // still holding the lookup that failed.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException even when every child is present.
      return new XscamerasStreamingViewSdPlayingBinding((ConstraintLayout) rootView, imageView,
          imageViewStopRecording, textViewCounter, textViewStreamingCodec,
          textViewStreamingResolution);
    }
    // Example: if imageView is found but imageViewStopRecording is not, id here equals
    // R.id.imageViewStopRecording, so the message ends in id/imageViewStopRecording.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
