/*
 * Inflates the ac_fatal_js_error layout and wraps it in an object that holds typed references to
 * its root LinearLayout, two TextViews and two Buttons. Both inflate overloads end in bind. bind
 * looks up each required child by id, stops at the first one that is absent, and constructs the
 * binding only after all lookups succeed, so every field is set once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class AcFatalJsErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button exit;

  @NonNull
  public final Button sendLog;

  @NonNull
  public final TextView textView;

  public AcFatalJsErrorBinding(@NonNull Button exit, @NonNull Button sendLog,
      @NonNull LinearLayout rootView, @NonNull TextView errorText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.exit = exit;
    this.sendLog = sendLog;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFatalJsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFatalJsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for parent
    // while still returning the layout's own root. Passing true would return parent instead, and
    // bind would search the wrong view. A true attachToParent therefore needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.ac_fatal_js_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFatalJsErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.send_log;
      Button sendLog = ViewBindings.findChildViewById(rootView, id);
      if (sendLog == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AcFatalJsErrorBinding(exit, sendLog, (LinearLayout) rootView, errorText,
          textView);
    }
    // This line is reached only through a break, so id still holds the id of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
