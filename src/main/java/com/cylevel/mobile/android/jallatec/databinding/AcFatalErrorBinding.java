/*
 * Binds the ac_fatal_error layout, a LinearLayout root, to its error text, a second text view, and
 * exit and send-log buttons. inflate inflates the layout and passes the root to bind. bind finds
 * the four children in order and builds the binding, or throws a NullPointerException naming the
 * first one absent.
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

public final class AcFatalErrorBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button exit;

  @NonNull
  public final Button sendLog;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order differs from field order: the two buttons come first and the root third, so
   * callers must follow this signature, not the field list.
   */
  public AcFatalErrorBinding(@NonNull Button exit, @NonNull Button sendLog,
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
  public static AcFatalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFatalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.ac_fatal_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFatalErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run errorText, exit, send_log, textView; for example, if only send_log and textView
    // are absent, id holds send_log at the break, so only that name is reported.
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

      // Arguments follow the constructor's own order, buttons first; the cast needs a LinearLayout
      // root.
      return new AcFatalErrorBinding(exit, sendLog, (LinearLayout) rootView, errorText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
