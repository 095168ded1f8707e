/*
 * Gives typed access to the two views of the fr_dev_menu_part_cameras layout, a button and a
 * switch, under a FrameLayout root. It works the same way as the menu binding: inflate creates the
 * layout and calls bind, bind looks up both ids and throws on the first one missing, and the
 * constructor only stores what bind found.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cylevel.mobile.android.jallatec.R;

public final class FrDevMenuPartCamerasBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button openSipStreamTestCamera;

  @NonNull
  public final SwitchMaterial switchXmppEndpoint;

  /**
   * Stores the references without checks; the menu binding obtains an instance by calling bind on
   * its vCameras view.
   */
  public FrDevMenuPartCamerasBinding(@NonNull FrameLayout rootView,
      @NonNull Button openSipStreamTestCamera, @NonNull SwitchMaterial switchXmppEndpoint) {
    this.rootView = rootView;
    this.openSipStreamTestCamera = openSipStreamTestCamera;
    this.switchXmppEndpoint = switchXmppEndpoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrDevMenuPartCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrDevMenuPartCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_dev_menu_part_cameras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrDevMenuPartCamerasBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The switch is looked up only after the button is found, so if both are missing the message
    // names openSipStreamTestCamera.
    missingId: {
      id = R.id.openSipStreamTestCamera;
      Button openSipStreamTestCamera = ViewBindings.findChildViewById(rootView, id);
      if (openSipStreamTestCamera == null) {
        break missingId;
      }

      id = R.id.switchXmppEndpoint;
      SwitchMaterial switchXmppEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (switchXmppEndpoint == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException
      // here.
      return new FrDevMenuPartCamerasBinding((FrameLayout) rootView, openSipStreamTestCamera,
          switchXmppEndpoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
