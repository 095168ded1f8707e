/*
 * Inflates the crash lock screen layout and gathers typed references to its sections: the cancel,
 * help, confirmation and countdown rows, their container layouts, and the counter and message text
 * views. bind looks up sixteen children by id in a fixed order and constructs the binding only
 * after all of them are found. Any absence aborts with a NullPointerException that names the first
 * absent id. The outermost container comes from the root view itself rather than from a lookup.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

/**
 * Typed handles to the views of activity_talvonor_crash_lock_screen. Every field is non-null once
 * bind returns, and rootView and talvonorContainer hold the same LinearLayout.
 */
public final class ActivityTalvonorCrashLockScreenBinding implements ViewBinding {
  /**
   * The declared type fixes what bind's casts demand: the layout root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutCancel;

  @NonNull
  public final LinearLayout LinearLayoutConfirmationCancel;

  @NonNull
  public final LinearLayout LinearLayoutConfirmationNeedHelp;

  /**
   * This field is typed TextView, not LinearLayout, despite its prefix. bind assigns the lookup to
   * a TextView, so the view with this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView LinearLayoutConfirmationNoAccident;

  @NonNull
  public final LinearLayout LinearLayoutImOk;

  @NonNull
  public final LinearLayout LinearLayoutInstantSOS;

  @NonNull
  public final LinearLayout LinearLayoutSOSCountdownCancelable;

  @NonNull
  public final LinearLayout LinearLayoutSOSCountdownConfirmationCancelable;

  @NonNull
  public final LinearLayout talvonorConfirmationContainer;

  @NonNull
  public final LinearLayout talvonorContainer;

  @NonNull
  public final LinearLayout talvonorHelpContainer;

  @NonNull
  public final LinearLayout talvonorNotificationContainer;

  @NonNull
  public final TextView confirmationCounter;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView textViewCancelarAviso;

  @NonNull
  public final TextView textViewSosActivadoConfirmationInf;

  @NonNull
  public final TextView textViewSosActivadoInf;

  /**
   * Stores the views resolved by bind without checks of its own. A direct caller must supply
   * matching views, and passing the root as talvonorContainer keeps the relationship that bind
   * sets up.
   */
  public ActivityTalvonorCrashLockScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutCancel,
      @NonNull LinearLayout LinearLayoutConfirmationCancel,
      @NonNull LinearLayout LinearLayoutConfirmationNeedHelp,
      @NonNull TextView LinearLayoutConfirmationNoAccident, @NonNull LinearLayout LinearLayoutImOk,
      @NonNull LinearLayout LinearLayoutInstantSOS,
      @NonNull LinearLayout LinearLayoutSOSCountdownCancelable,
      @NonNull LinearLayout LinearLayoutSOSCountdownConfirmationCancelable,
      @NonNull LinearLayout talvonorConfirmationContainer,
      @NonNull LinearLayout talvonorContainer, @NonNull LinearLayout talvonorHelpContainer,
      @NonNull LinearLayout talvonorNotificationContainer, @NonNull TextView confirmationCounter,
      @NonNull TextView counter, @NonNull TextView textViewCancelarAviso,
      @NonNull TextView textViewSosActivadoConfirmationInf,
      @NonNull TextView textViewSosActivadoInf) {
    this.rootView = rootView;
    this.LinearLayoutCancel = LinearLayoutCancel;
    this.LinearLayoutConfirmationCancel = LinearLayoutConfirmationCancel;
    this.LinearLayoutConfirmationNeedHelp = LinearLayoutConfirmationNeedHelp;
    this.LinearLayoutConfirmationNoAccident = LinearLayoutConfirmationNoAccident;
    this.LinearLayoutImOk = LinearLayoutImOk;
    this.LinearLayoutInstantSOS = LinearLayoutInstantSOS;
    this.LinearLayoutSOSCountdownCancelable = LinearLayoutSOSCountdownCancelable;
    this.LinearLayoutSOSCountdownConfirmationCancelable = LinearLayoutSOSCountdownConfirmationCancelable;
    this.talvonorConfirmationContainer = talvonorConfirmationContainer;
    this.talvonorContainer = talvonorContainer;
    this.talvonorHelpContainer = talvonorHelpContainer;
    this.talvonorNotificationContainer = talvonorNotificationContainer;
    this.confirmationCounter = confirmationCounter;
    this.counter = counter;
    this.textViewCancelarAviso = textViewCancelarAviso;
    this.textViewSosActivadoConfirmationInf = textViewSosActivadoConfirmationInf;
    this.textViewSosActivadoInf = textViewSosActivadoInf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalvonorCrashLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalvonorCrashLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root's layout params for
    // parent while returning the layout root, which is what bind must search. With true, inflate
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_talvonor_crash_lock_screen, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, since parent is
    // dereferenced only in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalvonorCrashLockScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in declaration order, and id is overwritten just before each one. If two views
    // are absent, say counter and textView_CancelarAviso, the break happens at counter and only
    // that id reaches the message.
    missingId: {
      id = R.id.LinearLayout_Cancel;
      LinearLayout LinearLayoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutCancel == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Confirmation_Cancel;
      LinearLayout LinearLayoutConfirmationCancel = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutConfirmationCancel == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Confirmation_Need_Help;
      LinearLayout LinearLayoutConfirmationNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutConfirmationNeedHelp == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Confirmation_No_Accident;
      TextView LinearLayoutConfirmationNoAccident = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutConfirmationNoAccident == null) {
        break missingId;
      }

      id = R.id.LinearLayout_im_ok;
      LinearLayout LinearLayoutImOk = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutImOk == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Instant_SOS;
      LinearLayout LinearLayoutInstantSOS = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutInstantSOS == null) {
        break missingId;
      }

      id = R.id.LinearLayout_SOS_Countdown_cancelable;
      LinearLayout LinearLayoutSOSCountdownCancelable = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutSOSCountdownCancelable == null) {
        break missingId;
      }

      id = R.id.LinearLayout_SOS_Countdown_confirmation_cancelable;
      LinearLayout LinearLayoutSOSCountdownConfirmationCancelable = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutSOSCountdownConfirmationCancelable == null) {
        break missingId;
      }

      id = R.id.talvonor_confirmation_container;
      LinearLayout talvonorConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (talvonorConfirmationContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, never the root itself, so the container is
      // obtained by casting the root. No id is set here because this step cannot yield null. A
      // root of the wrong type throws ClassCastException instead.
      LinearLayout talvonorContainer = (LinearLayout) rootView;

      id = R.id.talvonor_help_container;
      LinearLayout talvonorHelpContainer = ViewBindings.findChildViewById(rootView, id);
      if (talvonorHelpContainer == null) {
        break missingId;
      }

      id = R.id.talvonor_notification_container;
      LinearLayout talvonorNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (talvonorNotificationContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_counter;
      TextView confirmationCounter = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCounter == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.textView_CancelarAviso;
      TextView textViewCancelarAviso = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelarAviso == null) {
        break missingId;
      }

      id = R.id.textView_sos_activado_confirmation_inf;
      TextView textViewSosActivadoConfirmationInf = ViewBindings.findChildViewById(rootView, id);
      if (textViewSosActivadoConfirmationInf == null) {
        break missingId;
      }

      id = R.id.textView_sos_activado_inf;
      TextView textViewSosActivadoInf = ViewBindings.findChildViewById(rootView, id);
      if (textViewSosActivadoInf == null) {
        break missingId;
      }

      // The argument order must track the constructor's parameter list exactly. Many adjacent
      // parameters share the type LinearLayout or TextView, so a swap would still compile and
      // would bind the wrong view to a field.
      return new ActivityTalvonorCrashLockScreenBinding((LinearLayout) rootView,
          LinearLayoutCancel, LinearLayoutConfirmationCancel, LinearLayoutConfirmationNeedHelp,
          LinearLayoutConfirmationNoAccident, LinearLayoutImOk, LinearLayoutInstantSOS,
          LinearLayoutSOSCountdownCancelable, LinearLayoutSOSCountdownConfirmationCancelable,
          talvonorConfirmationContainer, talvonorContainer, talvonorHelpContainer,
          talvonorNotificationContainer, confirmationCounter, counter, textViewCancelarAviso,
          textViewSosActivadoConfirmationInf, textViewSosActivadoInf);
    }
    // Resolves id to its full resource name for the message. For instance, a missing counter view
    // reports the entry name counter, prefixed by package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
