/*
 * Binds selected_group_item_view, a LinearLayoutCompat row with a contact name text and a discard
 * image button. inflate builds the row and passes it to bind, which looks up both children in
 * order. Only when both exist does bind return a binding; otherwise it throws naming the first
 * absent one.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class SelectedGroupItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton ibDiscardContact;

  @NonNull
  public final AppCompatTextView tvContactName;

  public SelectedGroupItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton ibDiscardContact, @NonNull AppCompatTextView tvContactName) {
    this.rootView = rootView;
    this.ibDiscardContact = ibDiscardContact;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedGroupItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the row has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedGroupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, which keeps the returned view this row's root
    // and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.selected_group_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedGroupItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // The button is checked before the text view. With both absent, the error names
    // ib_discard_contact, since id still holds that value at the break.
    missingId: {
      id = R.id.ib_discard_contact;
      AppCompatImageButton ibDiscardContact = ViewBindings.findChildViewById(rootView, id);
      if (ibDiscardContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      AppCompatTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new SelectedGroupItemViewBinding((LinearLayoutCompat) rootView, ibDiscardContact,
          tvContactName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
