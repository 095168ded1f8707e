/*
 * Inflates the xscameras_streaming_view_movement_zones_info layout and binds its ConstraintLayout
 * root to eight descendants. These are two Buttons, a CheckBox, a LinearLayout, an ImageView, a
 * StreamingDetectionZonesView and two TextViews. Either inflate overload creates the tree and
 * calls bind. bind resolves the eight ids in a fixed order and builds the binding only if all are
 * present. If one is absent, bind throws a NullPointerException naming the first absent id. The
 * StreamingDetectionZonesView type comes from the com.jallatec package, so this binding depends on
 * that class being present and matching the layout.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingDetectionZonesView;

public final class XscamerasStreamingViewMovementZonesInfoBinding implements ViewBinding {
  /**
   * Root of the tree, cast from bind's argument and returned by getRoot.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final CheckBox checkBoxNoVolver;

  @NonNull
  public final LinearLayout detectionareasLayout;

  @NonNull
  public final ImageView imageView5;

  /**
   * Bound with the custom StreamingDetectionZonesView type, so the view under id
   * startEditDetectionAreas in the layout must be that class or a subclass.
   */
  @NonNull
  public final StreamingDetectionZonesView startEditDetectionAreas;

  @NonNull
  public final TextView textViewStreamingDetectionAreasText;

  @NonNull
  public final TextView textViewStreamingDetetionAreasTitle;

  public XscamerasStreamingViewMovementZonesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonContinue,
      @NonNull CheckBox checkBoxNoVolver, @NonNull LinearLayout detectionareasLayout,
      @NonNull ImageView imageView5, @NonNull StreamingDetectionZonesView startEditDetectionAreas,
      @NonNull TextView textViewStreamingDetectionAreasText,
      @NonNull TextView textViewStreamingDetetionAreasTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonContinue = buttonContinue;
    this.checkBoxNoVolver = checkBoxNoVolver;
    this.detectionareasLayout = detectionareasLayout;
    this.imageView5 = imageView5;
    this.startEditDetectionAreas = startEditDetectionAreas;
    this.textViewStreamingDetectionAreasText = textViewStreamingDetectionAreasText;
    this.textViewStreamingDetetionAreasTitle = textViewStreamingDetetionAreasTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, returning a root with no container and no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static XscamerasStreamingViewMovementZonesInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XscamerasStreamingViewMovementZonesInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root itself comes back. The root
    // takes LayoutParams from parent when one is given. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.xscameras_streaming_view_movement_zones_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XscamerasStreamingViewMovementZonesInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The eight checks run in field order. The first null result breaks out with id still set to
    // that child's id. Later children are never looked up. For example, if only imageView5 is
    // absent, the first four checks pass and id ends as R.id.imageView5.
    missingId: {
      id = R.id.buttonBack;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxNoVolver;
      CheckBox checkBoxNoVolver = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNoVolver == null) {
        break missingId;
      }

      // The lookup uses the id detectionareas_layout, while the field is named
      // detectionareasLayout.
      id = R.id.detectionareas_layout;
      LinearLayout detectionareasLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectionareasLayout == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.startEditDetectionAreas;
      // findChildViewById returns whatever type the assignment asks for, so a view of another
      // class under this id fails with ClassCastException here rather than with the missing-view
      // exception.
      StreamingDetectionZonesView startEditDetectionAreas = ViewBindings.findChildViewById(rootView, id);
      if (startEditDetectionAreas == null) {
        break missingId;
      }

      id = R.id.textViewStreamingDetectionAreasText;
      TextView textViewStreamingDetectionAreasText = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreamingDetectionAreasText == null) {
        break missingId;
      }

      // The id and field both use the spelling textViewStreamingDetetionAreasTitle, so any
      // reference to this view must use that spelling.
      id = R.id.textViewStreamingDetetionAreasTitle;
      TextView textViewStreamingDetetionAreasTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreamingDetetionAreasTitle == null) {
        break missingId;
      }

      // Reached only when all eight children were found, which is what makes every field safe to
      // mark @NonNull.
      return new XscamerasStreamingViewMovementZonesInfoBinding((ConstraintLayout) rootView,
          buttonBack, buttonContinue, checkBoxNoVolver, detectionareasLayout, imageView5,
          startEditDetectionAreas, textViewStreamingDetectionAreasText,
          textViewStreamingDetetionAreasTitle);
    }
    // The resource name of the id that stopped the block is appended to the message, so the report
    // identifies exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
