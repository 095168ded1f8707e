/*
 * Links the dev_start_test_sip_streaming layout to typed fields for its buttons, text inputs and
 * switch, whose names form a plain set and a matching set prefixed with south. Views reach the
 * binding one way: either inflate overload builds the tree and passes its root to bind, or a
 * caller hands bind an existing root. bind returns a binding only after every lookup has found its
 * view and otherwise throws, so it never returns one with a missing field; the constructor itself
 * checks nothing.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

/**
 * Binding for dev_start_test_sip_streaming. It holds fifteen required child views under a ScrollView
 * root. Unlike some sibling bindings, no field aliases the root.
 */
public final class DevStartTestSipStreamingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final EditText sipStreamingJson;

  @NonNull
  public final Button southCancelButton;

  @NonNull
  public final Button southClearButton;

  @NonNull
  public final Button southConnectButton;

  @NonNull
  public final EditText southCurlJson;

  @NonNull
  public final Button southJsonConnectButton;

  @NonNull
  public final EditText southSipStreamingJson;

  @NonNull
  public final EditText deviceLabel;

  @NonNull
  public final EditText jsonTicket;

  @NonNull
  public final SwitchCompat switchCompatDirect;

  @NonNull
  public final EditText southDeviceLabel;

  @NonNull
  public final EditText southJsonTicket;

  public DevStartTestSipStreamingBinding(@NonNull ScrollView rootView,
      @NonNull Button cancelButton, @NonNull Button clearButton, @NonNull Button connectButton,
      @NonNull EditText sipStreamingJson, @NonNull Button southCancelButton,
      @NonNull Button southClearButton, @NonNull Button southConnectButton,
      @NonNull EditText southCurlJson, @NonNull Button southJsonConnectButton,
      @NonNull EditText southSipStreamingJson, @NonNull EditText deviceLabel, @NonNull EditText jsonTicket, @NonNull SwitchCompat switchCompatDirect, @NonNull EditText southDeviceLabel, @NonNull EditText southJsonTicket) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.connectButton = connectButton;
    this.sipStreamingJson = sipStreamingJson;
    this.southCancelButton = southCancelButton;
    this.southClearButton = southClearButton;
    this.southConnectButton = southConnectButton;
    this.southCurlJson = southCurlJson;
    this.southJsonConnectButton = southJsonConnectButton;
    this.southSipStreamingJson = southSipStreamingJson;
    this.deviceLabel = deviceLabel;
    this.jsonTicket = jsonTicket;
    this.switchCompatDirect = switchCompatDirect;
    this.southDeviceLabel = southDeviceLabel;
    this.southJsonTicket = southJsonTicket;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView type rather than View, so callers get scroll methods without a cast.
    return rootView;
  }

  @NonNull
  public static DevStartTestSipStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the ScrollView root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevStartTestSipStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which would then return the parent instead of
    // the inflated root; the next step attaches by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dev_start_test_sip_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevStartTestSipStreamingBinding bind(@NonNull View rootView) {
    // id sits outside the labeled block so the throw after it can still read the id of the lookup
    // that failed.
    int id;
    missingId: {
      // The fifteen lookups run in the order written here, and id always holds the one being tried. If
      // several views are missing, only the first in this order is reported.
      id = R.id.cancel_button;
      // findChildViewById searches the root's children, not the root itself, and a view found
      // under an id but of another class fails its assignment with ClassCastException.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.connect_button;
      Button connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.sip_streaming_json;
      EditText sipStreamingJson = ViewBindings.findChildViewById(rootView, id);
      if (sipStreamingJson == null) {
        break missingId;
      }

      id = R.id.south_cancel_button;
      Button southCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (southCancelButton == null) {
        break missingId;
      }

      id = R.id.south_clear_button;
      Button southClearButton = ViewBindings.findChildViewById(rootView, id);
      if (southClearButton == null) {
        break missingId;
      }

      id = R.id.south_connect_button;
      Button southConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (southConnectButton == null) {
        break missingId;
      }

      id = R.id.south_curl_json;
      EditText southCurlJson = ViewBindings.findChildViewById(rootView, id);
      if (southCurlJson == null) {
        break missingId;
      }

      id = R.id.south_json_connect_button;
      Button southJsonConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (southJsonConnectButton == null) {
        break missingId;
      }

      id = R.id.south_sip_streaming_json;
      EditText southSipStreamingJson = ViewBindings.findChildViewById(rootView, id);
      if (southSipStreamingJson == null) {
        break missingId;
      }

      id = R.id.device_label;
      EditText deviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceLabel == null) {
        break missingId;
      }

      id = R.id.json_ticket;
      EditText jsonTicket = ViewBindings.findChildViewById(rootView, id);
      if (jsonTicket == null) {
        break missingId;
      }

      // This is the only SwitchCompat lookup; a view under switch_compat_direct of another class
      // fails this assignment with ClassCastException.
      id = R.id.switch_compat_direct;
      SwitchCompat switchCompatDirect = ViewBindings.findChildViewById(rootView, id);
      if (switchCompatDirect == null) {
        break missingId;
      }

      id = R.id.south_device_label;
      EditText southDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (southDeviceLabel == null) {
        break missingId;
      }

      id = R.id.south_json_ticket;
      EditText southJsonTicket = ViewBindings.findChildViewById(rootView, id);
      if (southJsonTicket == null) {
        break missingId;
      }

      // A root of a type other than ScrollView fails here with ClassCastException, after all fifteen
      // lookups have succeeded.
      return new DevStartTestSipStreamingBinding((ScrollView) rootView, cancelButton, clearButton,
          connectButton, sipStreamingJson, southCancelButton, southClearButton, southConnectButton,
          southCurlJson, southJsonConnectButton, southSipStreamingJson, deviceLabel, jsonTicket, switchCompatDirect, southDeviceLabel, southJsonTicket);
    }
    // For example, with clear_button and json_ticket both absent the block breaks at clear_button,
    // and the message reads "Missing required view with ID: <package>:id/clear_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
