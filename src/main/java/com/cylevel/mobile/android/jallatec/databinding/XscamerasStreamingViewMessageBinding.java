/*
 * Inflates the xscameras_streaming_view_message layout and binds its ConstraintLayout root plus
 * three descendants: an ImageView, a LinearLayout and a TextView. inflate creates the tree, and
 * bind looks up each child by id. The constructor stores what bind found. A missing child stops
 * binding with a NullPointerException that names it.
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

public final class XscamerasStreamingViewMessageBinding implements ViewBinding {
  /**
   * Root passed to bind after a cast to ConstraintLayout; getRoot returns this field.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewSnapshot;

  @NonNull
  public final LinearLayout messageTextView;

  @NonNull
  public final TextView messageTextViewText;

  public XscamerasStreamingViewMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewSnapshot, @NonNull LinearLayout messageTextView,
      @NonNull TextView messageTextViewText) {
    this.rootView = rootView;
    this.imageViewSnapshot = imageViewSnapshot;
    this.messageTextView = messageTextView;
    this.messageTextViewText = messageTextViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XscamerasStreamingViewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns a root that is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XscamerasStreamingViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root's LayoutParams come from parent's type, but the root is
    // not added to parent; the explicit addView below adds it only when asked.
    View root = inflater.inflate(R.layout.xscameras_streaming_view_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XscamerasStreamingViewMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups go imageViewSnapshot, then messageTextView, then messageTextViewText. For example, a
    // tree lacking only messageTextViewText passes the first two checks and breaks with id set to
    // R.id.messageTextViewText.
    missingId: {
      id = R.id.imageViewSnapshot;
      ImageView imageViewSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSnapshot == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      LinearLayout messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.messageTextViewText;
      TextView messageTextViewText = ViewBindings.findChildViewById(rootView, id);
      if (messageTextViewText == null) {
        break missingId;
      }

      // Only reached with all three children found; a root of another type than ConstraintLayout
      // throws ClassCastException here.
      return new XscamerasStreamingViewMessageBinding((ConstraintLayout) rootView, imageViewSnapshot,
          messageTextView, messageTextViewText);
    }
    // Converts the id that caused the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
