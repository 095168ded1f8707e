/*
 * Binds the component_contact_picker_list layout: a LinearLayoutCompat root containing the
 * RecyclerView for the contact list. inflate produces the tree and passes it to bind, which finds
 * the RecyclerView by id and wraps it together with the root.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class ComponentContactPickerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvCustomContactList;

  public ComponentContactPickerListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvCustomContactList) {
    this.rootView = rootView;
    this.rvCustomContactList = rvCustomContactList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentContactPickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentContactPickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root joins parent only through addView below, and only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.component_contact_picker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentContactPickerListBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required view was not found.
    int id;
    missingId: {
      id = R.id.rv_custom_contact_list;
      // The RecyclerView is the only required child; if the layout lacks it, bind throws
      // NullPointerException naming rv_custom_contact_list.
      RecyclerView rvCustomContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomContactList == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat as the top element; any other root type raises
      // ClassCastException.
      return new ComponentContactPickerListBinding((LinearLayoutCompat) rootView,
          rvCustomContactList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
