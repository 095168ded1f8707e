/*
 * Binds the component_contact_picker_selected_group layout, a FrameLayout root around one
 * RecyclerView for the selected contact group. Callers get an instance through inflate, which
 * delegates to bind, or call bind directly on a view they already inflated; either way the
 * RecyclerView must be present.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class ComponentContactPickerSelectedGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSelectedContactGroup;

  public ComponentContactPickerSelectedGroupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSelectedContactGroup) {
    this.rootView = rootView;
    this.rvSelectedContactGroup = rvSelectedContactGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentContactPickerSelectedGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentContactPickerSelectedGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout parameters from parent,
    // while attachment is left to the explicit addView step.
    View root = inflater.inflate(R.layout.component_contact_picker_selected_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentContactPickerSelectedGroupBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required view was not found.
    int id;
    missingId: {
      id = R.id.rv_selected_contact_group;
      // The search covers the descendants of rootView; a null result jumps past the return to the
      // error path.
      RecyclerView rvSelectedContactGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedContactGroup == null) {
        break missingId;
      }

      return new ComponentContactPickerSelectedGroupBinding((FrameLayout) rootView,
          rvSelectedContactGroup);
    }
    // Here id still equals rv_selected_contact_group, the only id tried, so that is the name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
