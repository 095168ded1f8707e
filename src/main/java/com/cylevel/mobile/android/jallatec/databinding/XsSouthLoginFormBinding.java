/*
 * Gives typed access to the views of the xs_south_login_form layout, so callers work with fields
 * instead of repeated id lookups. The two inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child by id, wraps the included
 * footer in its own binding and calls the constructor, which only stores the references. getRoot
 * hands back the outer FrameLayout. If any required child is absent, no binding is created and a
 * NullPointerException names the missing id.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylevel.mobile.android.jallatec.R;

/**
 * Implementing ViewBinding lets generic code reach the root view through getRoot without knowing
 * this concrete type.
 */
public final class XsSouthLoginFormBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, cast to FrameLayout, so a layout whose root is another
   * type fails with ClassCastException in bind.
   */
  public final FrameLayout root;

  @NonNull
  public final LinearLayout accountOptionsContainer;

  @NonNull
  public final AppCompatImageButton btnShowPassword;

  @NonNull
  public final TextView createAccount;

  @NonNull
  public final TextView environmentText;

  /**
   * A nested binding rather than a View: the footer's own views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutLoginOwaFooterBinding incLayoutLoginFooter;

  @NonNull
  public final LinearLayout layoutCreateAccount;

  @NonNull
  public final MaterialButton loginBiometricsButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginOptionsContainer;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final EditText loginUsername;

  @NonNull
  public final ImageView loginJallatecLogo;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View passwordFocusIndicator;

  @NonNull
  public final LinearLayout passwordGrid;

  @NonNull
  public final TextView problemsLogin;

  @NonNull
  public final CheckBox rememberDevice;

  @NonNull
  public final TextView rememberPassword;

  @NonNull
  public final TextView rememberUser;

  @NonNull
  public final View splitRememberBar;

  @NonNull
  public final View usernameFocusIndicator;

  @NonNull
  public final LinearLayout usernameLinear;

  @NonNull
  public final TextView versionDemo;

  @NonNull
  public final TextView versionText;

  /**
   * Stores the arguments with no null checks of its own; the non-null guarantee of the fields
   * comes from bind, which calls this only after every lookup succeeded.
   */
  public XsSouthLoginFormBinding(FrameLayout root,
      LinearLayout accountOptionsContainer, AppCompatImageButton btnShowPassword,
      TextView createAccount, TextView environmentText,
      LayoutLoginOwaFooterBinding incLayoutLoginFooter,
      LinearLayout layoutCreateAccount, MaterialButton loginBiometricsButton,
      Button loginButton, LinearLayout loginOptionsContainer,
      EditText loginPassword, EditText loginUsername,
      ImageView loginJallatecLogo, View passwordFocusIndicator,
      LinearLayout passwordGrid, TextView problemsLogin,
      CheckBox rememberDevice, TextView rememberPassword,
      TextView rememberUser, View splitRememberBar,
      View usernameFocusIndicator, LinearLayout usernameLinear,
      TextView versionDemo, TextView versionText) {
    this.root = root;
    this.accountOptionsContainer = accountOptionsContainer;
    this.btnShowPassword = btnShowPassword;
    this.createAccount = createAccount;
    this.environmentText = environmentText;
    this.incLayoutLoginFooter = incLayoutLoginFooter;
    this.layoutCreateAccount = layoutCreateAccount;
    this.loginBiometricsButton = loginBiometricsButton;
    this.loginButton = loginButton;
    this.loginOptionsContainer = loginOptionsContainer;
    this.loginPassword = loginPassword;
    this.loginUsername = loginUsername;
    this.loginJallatecLogo = loginJallatecLogo;
    this.passwordFocusIndicator = passwordFocusIndicator;
    this.passwordGrid = passwordGrid;
    this.problemsLogin = problemsLogin;
    this.rememberDevice = rememberDevice;
    this.rememberPassword = rememberPassword;
    this.rememberUser = rememberUser;
    this.splitRememberBar = splitRememberBar;
    this.usernameFocusIndicator = usernameFocusIndicator;
    this.usernameLinear = usernameLinear;
    this.versionDemo = versionDemo;
    this.versionText = versionText;
  }

  /**
   * Returns the outer FrameLayout, which is the view to set as content or to add to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the caller must attach the returned root itself.
   */
  @NonNull
  public static XsSouthLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XsSouthLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards; with attach true
    // LayoutInflater would return the parent instead of the layout's root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.xs_south_login_form, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already contains this layout, not just one from inflate.
   * findChildViewById searches the descendants of rootView, and the lookups run in field order, so
   * id always holds the id of the check that failed.
   */
  @NonNull
  public static XsSouthLoginFormBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each break jumps to just past this labeled block, where id still holds the failing lookup's
    // id; the return at the end of the block is the only way out on success.
    missingId: {
      id = R.id.account_options_container;
      LinearLayout accountOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionsContainer == null) {
        break missingId;
      }

      id = R.id.btn_show_password;
      AppCompatImageButton btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = R.id.create_account;
      TextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.environment_text;
      TextView environmentText = ViewBindings.findChildViewById(rootView, id);
      if (environmentText == null) {
        break missingId;
      }

      // The include is looked up as a plain View and then handed to the footer binding's bind
      // method.
      id = R.id.incLayoutLoginFooter;
      View incLayoutLoginFooter = ViewBindings.findChildViewById(rootView, id);
      if (incLayoutLoginFooter == null) {
        break missingId;
      }
      // Checking the footer's inner views is left to LayoutLoginOwaFooterBinding.bind, so a child
      // missing inside the footer is not reported by this method's check.
      LayoutLoginOwaFooterBinding binding_incLayoutLoginFooter = LayoutLoginOwaFooterBinding.bind(incLayoutLoginFooter);

      id = R.id.layout_create_account;
      LinearLayout layoutCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateAccount == null) {
        break missingId;
      }

      id = R.id.login_biometrics_button;
      MaterialButton loginBiometricsButton = ViewBindings.findChildViewById(rootView, id);
      if (loginBiometricsButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_options_container;
      LinearLayout loginOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginOptionsContainer == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_username;
      EditText loginUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.login_jallatec_logo;
      ImageView loginJallatecLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginJallatecLogo == null) {
        break missingId;
      }

      id = R.id.password_focus_indicator;
      View passwordFocusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (passwordFocusIndicator == null) {
        break missingId;
      }

      id = R.id.password_grid;
      LinearLayout passwordGrid = ViewBindings.findChildViewById(rootView, id);
      if (passwordGrid == null) {
        break missingId;
      }

      id = R.id.problems_login;
      TextView problemsLogin = ViewBindings.findChildViewById(rootView, id);
      if (problemsLogin == null) {
        break missingId;
      }

      id = R.id.remember_device;
      CheckBox rememberDevice = ViewBindings.findChildViewById(rootView, id);
      if (rememberDevice == null) {
        break missingId;
      }

      id = R.id.remember_password;
      TextView rememberPassword = ViewBindings.findChildViewById(rootView, id);
      if (rememberPassword == null) {
        break missingId;
      }

      id = R.id.remember_user;
      TextView rememberUser = ViewBindings.findChildViewById(rootView, id);
      if (rememberUser == null) {
        break missingId;
      }

      id = R.id.split_remember_bar;
      View splitRememberBar = ViewBindings.findChildViewById(rootView, id);
      if (splitRememberBar == null) {
        break missingId;
      }

      id = R.id.username_focus_indicator;
      View usernameFocusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (usernameFocusIndicator == null) {
        break missingId;
      }

      id = R.id.username_linear;
      LinearLayout usernameLinear = ViewBindings.findChildViewById(rootView, id);
      if (usernameLinear == null) {
        break missingId;
      }

      id = R.id.version_demo;
      TextView versionDemo = ViewBindings.findChildViewById(rootView, id);
      if (versionDemo == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast runs only after all child lookups passed, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new XsSouthLoginFormBinding((FrameLayout) rootView, accountOptionsContainer,
          btnShowPassword, createAccount, environmentText, binding_incLayoutLoginFooter,
          layoutCreateAccount, loginBiometricsButton, loginButton, loginOptionsContainer,
          loginPassword, loginUsername, loginJallatecLogo, passwordFocusIndicator, passwordGrid,
          problemsLogin, rememberDevice, rememberPassword, rememberUser, splitRememberBar,
          usernameFocusIndicator, usernameLinear, versionDemo, versionText);
    }
    // getResourceName gives the full package:type/entry form, so a missing login_button is
    // reported as the app package followed by :id/login_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a mismatched layout must catch NullPointerException, since
    // that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
