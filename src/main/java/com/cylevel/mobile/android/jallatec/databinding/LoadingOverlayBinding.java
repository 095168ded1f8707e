/*
 * Binds the loading_overlay layout by inflating its children directly into a caller-supplied
 * container. The container itself then serves as the root, so the progress bar and title are found
 * among the parent's children.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class LoadingOverlayBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  public LoadingOverlayBinding(@NonNull View rootView, @NonNull ProgressBar progress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingOverlayBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type of container is accepted.
      return new LoadingOverlayBinding(rootView, progress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a named NullPointerException even for
    // callers that ignore the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents into parent.
    inflater.inflate(R.layout.loading_overlay, parent);
    // bind therefore searches the parent's children, which may include views added there before
    // this call.
    return bind(parent);
  }
}
