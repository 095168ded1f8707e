/*
 * Wraps the ac_chat layout so callers get its root LinearLayout, a WebView and a ComposeView as
 * typed fields instead of repeated id lookups. Both inflate overloads end in bind, which resolves
 * each child by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. The binding only holds these references and keeps no other state.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class AcChatBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView chatWebview;

  @NonNull
  public final ComposeView composeConnectivityModalView;

  public AcChatBinding(@NonNull LinearLayout rootView, @NonNull WebView chatWebview,
      @NonNull ComposeView composeConnectivityModalView) {
    this.rootView = rootView;
    this.chatWebview = chatWebview;
    this.composeConnectivityModalView = composeConnectivityModalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is called with attachToRoot false even when attachToParent is true, so it
    // returns the layout root that bind needs. A non-null parent only supplies layout params here,
    // and addView does the attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChatBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first missing view.
    // The cast to LinearLayout happens only once both children are found.
    missingId: {
      id = R.id.chat_webview;
      WebView chatWebview = ViewBindings.findChildViewById(rootView, id);
      if (chatWebview == null) {
        break missingId;
      }

      id = R.id.compose_connectivity_modal_view;
      ComposeView composeConnectivityModalView = ViewBindings.findChildViewById(rootView, id);
      if (composeConnectivityModalView == null) {
        break missingId;
      }

      return new AcChatBinding((LinearLayout) rootView, chatWebview, composeConnectivityModalView);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // "<package>:id/chat_webview", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
