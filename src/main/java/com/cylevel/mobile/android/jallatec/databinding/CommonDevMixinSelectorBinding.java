/*
 * Binds the common_dev_mixin_selector layout: a ScrollView root holding three required buttons,
 * north, south and template. inflate builds the view tree and hands it to bind, which looks each
 * button up by id and fails fast if any is absent. The resulting object only holds the found
 * views, so callers read them from its fields instead of searching again.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class CommonDevMixinSelectorBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button north;

  @NonNull
  public final Button south;

  @NonNull
  public final Button template;

  public CommonDevMixinSelectorBinding(@NonNull ScrollView rootView, @NonNull Button north,
      @NonNull Button south, @NonNull Button template) {
    this.rootView = rootView;
    this.north = north;
    this.south = south;
    this.template = template;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDevMixinSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDevMixinSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view is added at most once,
    // by the addView call below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dev_mixin_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDevMixinSelectorBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required view was not found.
    int id;
    missingId: {
      // Lookups run in the order north, south, template, and id always holds the last id tried, so
      // the first missing button is the one reported.
      id = R.id.north;
      Button north = ViewBindings.findChildViewById(rootView, id);
      if (north == null) {
        break missingId;
      }

      id = R.id.south;
      Button south = ViewBindings.findChildViewById(rootView, id);
      if (south == null) {
        break missingId;
      }

      id = R.id.template;
      Button template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      return new CommonDevMixinSelectorBinding((ScrollView) rootView, north, south, template);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
