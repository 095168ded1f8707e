/*
 * Binds widget_guardian_access_app_status, a LinearLayout root containing an image and a text
 * view. The LinearLayoutAbreAppToId field is the root itself, so it and rootView always refer to
 * one object. bind casts the root first, then resolves imageView2 and textViewAbreAppToId in that
 * order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class WidgetGuardianAccessAppStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout LinearLayoutAbreAppToId;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textViewAbreAppToId;

  public WidgetGuardianAccessAppStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutAbreAppToId, @NonNull ImageView imageView2,
      @NonNull TextView textViewAbreAppToId) {
    this.rootView = rootView;
    this.LinearLayoutAbreAppToId = LinearLayoutAbreAppToId;
    this.imageView2 = imageView2;
    this.textViewAbreAppToId = textViewAbreAppToId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGuardianAccessAppStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is unattached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGuardianAccessAppStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.widget_guardian_access_app_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGuardianAccessAppStatusBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout LinearLayoutAbreAppToId = (LinearLayout) rootView;

      // If imageView2 is absent, the break leaves id set to it and textView_Abre_App_to_Id is
      // never checked.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView_Abre_App_to_Id;
      TextView textViewAbreAppToId = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbreAppToId == null) {
        break missingId;
      }

      return new WidgetGuardianAccessAppStatusBinding((LinearLayout) rootView,
          LinearLayoutAbreAppToId, imageView2, textViewAbreAppToId);
    }
    // Builds the message from the readable resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
