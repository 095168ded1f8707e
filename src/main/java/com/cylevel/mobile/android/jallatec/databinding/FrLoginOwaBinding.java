/*
 * Wraps the fr_login_owa layout, whose ScrollView root holds one included login form that is
 * exposed as a nested binding. Both inflate overloads build the view tree and pass it to bind, so
 * every instance goes through the same lookup and check.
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

public final class FrLoginOwaBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final XsSouthLoginFormBinding loginOwaForm;

  public FrLoginOwaBinding(@NonNull ScrollView rootView,
      @NonNull XsSouthLoginFormBinding loginOwaForm) {
    this.rootView = rootView;
    this.loginOwaForm = loginOwaForm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrLoginOwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrLoginOwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false sizes the root from the parent's layout
    // parameters, while the add is left to the branch below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fr_login_owa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrLoginOwaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_owa_form;
      View loginOwaForm = ViewBindings.findChildViewById(rootView, id);
      if (loginOwaForm == null) {
        break missingId;
      }
      XsSouthLoginFormBinding binding_loginOwaForm = XsSouthLoginFormBinding.bind(loginOwaForm);

      return new FrLoginOwaBinding((ScrollView) rootView, binding_loginOwaForm);
    }
    // This is reached only through a break, so id names the child that was absent. getResourceName
    // turns that ID into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
