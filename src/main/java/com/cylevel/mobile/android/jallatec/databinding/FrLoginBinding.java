/*
 * Binds the fr_login layout, a ScrollView root that contains one included form with its own
 * LayoutLoginFormBinding. bind finds the included form's root by id, hands it to
 * LayoutLoginFormBinding.bind, and wraps the result with the root. Both inflate overloads go
 * through bind.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class FrLoginBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Nested binding for the included form; the form's child views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final LayoutLoginFormBinding loginOwaForm;

  public FrLoginBinding(@NonNull ScrollView rootView, @NonNull LayoutLoginFormBinding loginOwaForm) {
    this.rootView = rootView;
    this.loginOwaForm = loginOwaForm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fr_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.login_owa_form;
      // Looked up as a plain View because only the form's root is needed here; its typed children
      // are resolved by the nested bind.
      View loginOwaForm = ViewBindings.findChildViewById(rootView, id);
      if (loginOwaForm == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method. The throw below
      // covers only a missing login_owa_form.
      LayoutLoginFormBinding binding_loginOwaForm = LayoutLoginFormBinding.bind(loginOwaForm);

      return new FrLoginBinding((ScrollView) rootView, binding_loginOwaForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
