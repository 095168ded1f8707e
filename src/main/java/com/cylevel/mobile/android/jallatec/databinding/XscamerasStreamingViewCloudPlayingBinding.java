/*
 * Inflates the xscameras_streaming_view_cloud_playing layout, or takes a tree already inflated
 * from it, and keeps typed references to its ConstraintLayout root and six descendants: two
 * ImageViews, a LinearLayout and three TextViews. Each inflate overload builds the tree and passes
 * it to bind. bind finds each child by id and hands the results to the constructor. All references
 * are final and set once, so a binding stays tied to the one tree it was built from.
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

public final class XscamerasStreamingViewCloudPlayingBinding implements ViewBinding {
  /**
   * Root of the bound tree, and the value getRoot returns; it is cast from the view given to bind,
   * so that view must be a ConstraintLayout.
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

  public XscamerasStreamingViewCloudPlayingBinding(@NonNull ConstraintLayout rootView,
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
   * With no parent and no attaching, the root's own layout attributes give it no LayoutParams
   * until the caller adds it to a container.
   */
  @NonNull
  public static XscamerasStreamingViewCloudPlayingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XscamerasStreamingViewCloudPlayingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds the root's LayoutParams from the parent's type
    // without adding it; the addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xscameras_streaming_view_cloud_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XscamerasStreamingViewCloudPlayingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // findChildViewById searches only the descendants of rootView, never rootView itself. Example:
    // if imageView and imageViewStopRecording are found but stopbutton is not, id holds
    // R.id.stopbutton when the break happens, and the last three lookups are never tried.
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

      // This line is reached only when all six lookups succeeded; the cast throws
      // ClassCastException if the root is some other view type.
      return new XscamerasStreamingViewCloudPlayingBinding((ConstraintLayout) rootView, imageView,
          imageViewStopRecording, stopbutton, textViewCounter, textViewStreamingCodec,
          textViewStreamingResolution);
    }
    // getResourceName turns the id left by the break into its full package:type/entry name, so the
    // exception names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
