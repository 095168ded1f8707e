/*
 * Gives typed access to the dialog_default_textview layout, which has the same ids as
 * dialog_default plus an EditText, edit_text_password. Inflating with either overload and binding
 * an existing view both end in bind, which requires seven children under a ConstraintLayout root
 * and stops at the first one it cannot find. A returned binding therefore has all eight fields set
 * from one view tree.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class DialogDefaultTextviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final Guideline startVerticalGuideline;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind; the two Buttons, two Guidelines and two
   * TextViews each share a type, so a swap would still compile.
   */
  public DialogDefaultTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull EditText editTextPassword, @NonNull Guideline endVerticalGuideline,
      @NonNull Guideline startVerticalGuideline, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.editTextPassword = editTextPassword;
    this.endVerticalGuideline = endVerticalGuideline;
    this.startVerticalGuideline = startVerticalGuideline;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation so the inflater returns the inflated root; when it
    // is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_default_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // edit_text_password is checked third, so with it and tvTitle both absent the error names
      // edit_text_password, as "<package>:id/edit_text_password".
      id = R.id.edit_text_password;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.endVerticalGuideline;
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
        break missingId;
      }

      // findChildViewById searches the root's children only; a found view of the wrong class fails
      // the assignment with ClassCastException.
      id = R.id.startVerticalGuideline;
      Guideline startVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // lookups.
      return new DialogDefaultTextviewBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          editTextPassword, endVerticalGuideline, startVerticalGuideline, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
