/*
 * Binds the ac_cut_screen layout, whose root is a LinearLayout, to typed references for its
 * app-store button and logo image. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up both children and builds the binding, or throws a NullPointerException
 * naming the first absent id.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class AcCutScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot.
   */
  public final LinearLayout rootView;

  @NonNull
  public final Button btnGoToAppStore;

  @NonNull
  public final ImageView loginJallatecLogo;

  public AcCutScreenBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoToAppStore,
      @NonNull ImageView loginJallatecLogo) {
    this.rootView = rootView;
    this.btnGoToAppStore = btnGoToAppStore;
    this.loginJallatecLogo = loginJallatecLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params apply while the inflated root, not
    // the parent, is returned; attaching happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.ac_cut_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCutScreenBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break the exception names the first
    // missing view; for example, if the button is found but the logo is not, the message ends with
    // the name of login_jallatec_logo.
    missingId: {
      id = R.id.btn_go_to_app_store;
      Button btnGoToAppStore = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAppStore == null) {
        break missingId;
      }

      id = R.id.login_jallatec_logo;
      ImageView loginJallatecLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginJallatecLogo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new AcCutScreenBinding((LinearLayout) rootView, btnGoToAppStore, loginJallatecLogo);
    }
    // Reached only through a break; getResourceName gives a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
