/*
 * Binds the layout_login_owa_footer layout, a LinearLayout root with an included country selector
 * plus a lite-mode container, info text and switch. Its structure matches
 * LayoutLoginFooterBinding, but it inflates a different layout and binds the selector with
 * LayoutLoginOwaFooterCountryBinding. bind checks the children in order and throws on the first
 * one missing.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class LayoutLoginOwaFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutLoginOwaFooterCountryBinding countrySelector;

  @NonNull
  public final LinearLayout liteModeContainer;

  @NonNull
  public final TextView liteModeInfo;

  @NonNull
  public final SwitchCompat liteModeSwitch;

  public LayoutLoginOwaFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLoginOwaFooterCountryBinding countrySelector,
      @NonNull LinearLayout liteModeContainer, @NonNull TextView liteModeInfo,
      @NonNull SwitchCompat liteModeSwitch) {
    this.rootView = rootView;
    this.countrySelector = countrySelector;
    this.liteModeContainer = liteModeContainer;
    this.liteModeInfo = liteModeInfo;
    this.liteModeSwitch = liteModeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginOwaFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginOwaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The parent is passed with attach false only
    // so that the inflater can build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.layout_login_owa_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginOwaFooterBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, and when a check fails and breaks out, this is the
    // value reported. For example, if every child is present except lite_mode_switch, the first
    // three checks pass and the exception names lite_mode_switch.
    int id;
    missingId: {
      id = R.id.country_selector;
      View countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }
      // Binding the selector here runs LayoutLoginOwaFooterCountryBinding's own lookups at once. A
      // missing country or language label therefore throws from this call before
      // lite_mode_container is even searched.
      LayoutLoginOwaFooterCountryBinding binding_countrySelector = LayoutLoginOwaFooterCountryBinding.bind(countrySelector);

      id = R.id.lite_mode_container;
      LinearLayout liteModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (liteModeContainer == null) {
        break missingId;
      }

      id = R.id.lite_mode_info;
      TextView liteModeInfo = ViewBindings.findChildViewById(rootView, id);
      if (liteModeInfo == null) {
        break missingId;
      }

      id = R.id.lite_mode_switch;
      SwitchCompat liteModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liteModeSwitch == null) {
        break missingId;
      }

      return new LayoutLoginOwaFooterBinding((LinearLayout) rootView, binding_countrySelector,
          liteModeContainer, liteModeInfo, liteModeSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
