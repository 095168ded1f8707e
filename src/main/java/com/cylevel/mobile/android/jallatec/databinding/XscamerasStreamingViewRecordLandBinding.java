/*
 * Binds a smaller landscape camera layout: inflate turns the layout resource into a view tree, and
 * bind resolves three children, one image view and two text views, into final fields under the
 * root ConstraintLayout. bind checks them in a fixed order and throws on the first absent id, so a
 * binding it returns has every field set.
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

public final class XscamerasStreamingViewRecordLandBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewPortrait;

  @NonNull
  public final TextView textViewCameraNameLand;

  @NonNull
  public final TextView textViewDirect;

  public XscamerasStreamingViewRecordLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewPortrait, @NonNull TextView textViewCameraNameLand,
      @NonNull TextView textViewDirect) {
    this.rootView = rootView;
    this.imageViewPortrait = imageViewPortrait;
    this.textViewCameraNameLand = textViewCameraNameLand;
    this.textViewDirect = textViewDirect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XscamerasStreamingViewRecordLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XscamerasStreamingViewRecordLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps inflate returning this layout's root instead of parent; attaching
    // happens in the next step, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.xscameras_streaming_view_record_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XscamerasStreamingViewRecordLandBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewPortrait;
      ImageView imageViewPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPortrait == null) {
        break missingId;
      }

      id = R.id.textViewCameraNameLand;
      TextView textViewCameraNameLand = ViewBindings.findChildViewById(rootView, id);
      if (textViewCameraNameLand == null) {
        break missingId;
      }

      // If imageViewPortrait and textViewCameraNameLand are present but this view is absent, id
      // keeps R.id.textViewDirect and the exception names it.
      id = R.id.textViewDirect;
      TextView textViewDirect = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirect == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three lookups pass and throws
      // ClassCastException for any other root type.
      return new XscamerasStreamingViewRecordLandBinding((ConstraintLayout) rootView,
          imageViewPortrait, textViewCameraNameLand, textViewDirect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
