/*
 * Binds the component_contact_picker_buttons layout, a LinearLayoutCompat with close and confirm
 * AppCompatButtons. Callers either inflate it, optionally into a parent, or bind an already
 * inflated view; both routes end in bind, which resolves the two buttons by id and builds the
 * holder. Both buttons are required, so a layout lacking either makes bind throw instead of
 * returning a partial holder.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class ComponentContactPickerButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton bComponentContactPickerClose;

  @NonNull
  public final AppCompatButton bComponentContactPickerConfirm;

  public ComponentContactPickerButtonsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton bComponentContactPickerClose,
      @NonNull AppCompatButton bComponentContactPickerConfirm) {
    this.rootView = rootView;
    this.bComponentContactPickerClose = bComponentContactPickerClose;
    this.bComponentContactPickerConfirm = bComponentContactPickerConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentContactPickerButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout parameters declared on the root are not applied, and callers
    // must add the view to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentContactPickerButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_contact_picker_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentContactPickerButtonsBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required view was not found.
    int id;
    missingId: {
      id = R.id.b_component_contact_picker_close;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      AppCompatButton bComponentContactPickerClose = ViewBindings.findChildViewById(rootView, id);
      if (bComponentContactPickerClose == null) {
        break missingId;
      }

      id = R.id.b_component_contact_picker_confirm;
      AppCompatButton bComponentContactPickerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bComponentContactPickerConfirm == null) {
        break missingId;
      }

      return new ComponentContactPickerButtonsBinding((LinearLayoutCompat) rootView,
          bComponentContactPickerClose, bComponentContactPickerConfirm);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing confirm button is reported by its b_component_contact_picker_confirm entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
