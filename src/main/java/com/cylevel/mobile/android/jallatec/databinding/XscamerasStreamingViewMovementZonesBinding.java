/*
 * Inflates the xscameras_streaming_view_movement_zones layout and exposes its ConstraintLayout
 * root with two Buttons, a LinearLayout and a TextView. The inflate overloads create the view tree
 * and pass it to bind. bind locates each child by id and builds the binding only when all four
 * exist.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class XscamerasStreamingViewMovementZonesBinding implements ViewBinding {
  /**
   * Cast from bind's argument; getRoot hands back this exact object.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDZBack;

  @NonNull
  public final Button buttonDZSave;

  @NonNull
  public final LinearLayout resetDetectionzonesLayout;

  @NonNull
  public final TextView textViewRestart;

  public XscamerasStreamingViewMovementZonesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDZBack, @NonNull Button buttonDZSave,
      @NonNull LinearLayout resetDetectionzonesLayout, @NonNull TextView textViewRestart) {
    this.rootView = rootView;
    this.buttonDZBack = buttonDZBack;
    this.buttonDZSave = buttonDZSave;
    this.resetDetectionzonesLayout = resetDetectionzonesLayout;
    this.textViewRestart = textViewRestart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XscamerasStreamingViewMovementZonesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add it to a container to display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XscamerasStreamingViewMovementZonesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent;
    // addView below attaches it only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.xscameras_streaming_view_movement_zones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XscamerasStreamingViewMovementZonesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each id is stored before its lookup so the code after the block can report it.
    // findChildViewById only searches below rootView, so a root carrying one of these ids does not
    // count.
    missingId: {
      id = R.id.buttonDZBack;
      Button buttonDZBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonDZBack == null) {
        break missingId;
      }

      id = R.id.buttonDZSave;
      Button buttonDZSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonDZSave == null) {
        break missingId;
      }

      // The layout id here is reset_detectionzones_layout, while the field is
      // resetDetectionzonesLayout; the error message reports the id form.
      id = R.id.reset_detectionzones_layout;
      LinearLayout resetDetectionzonesLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetDetectionzonesLayout == null) {
        break missingId;
      }

      id = R.id.textViewRestart;
      TextView textViewRestart = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestart == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast fails with ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new XscamerasStreamingViewMovementZonesBinding((ConstraintLayout) rootView,
          buttonDZBack, buttonDZSave, resetDetectionzonesLayout, textViewRestart);
    }
    // Example: a tree without textViewRestart breaks at the last check, so this names the
    // textViewRestart id in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
