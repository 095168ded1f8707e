/*
 * Connects the views of the crash lock screen layout to typed fields. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and passes it to bind. bind looks up
 * each required child by id and casts it to its field type. When every lookup succeeds the views
 * go into the constructor; the first failed lookup stops the search and throws with that view's
 * resource name.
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
 * Holds the views of the ac_talvonor_crash_lock_screen layout. Every field is non-null once bind()
 * returns, since any missing view makes bind() throw.
 */
public final class AcTalvonorCrashLockScreenBinding implements ViewBinding {
  /**
   * The view that bind() was given, which must be a LinearLayout; getRoot() returns it.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutCancel;

  @NonNull
  public final LinearLayout LinearLayoutConfirmationCancel;

  @NonNull
  public final LinearLayout LinearLayoutConfirmationNeedHelp;

  /**
   * Named like the LinearLayout fields but typed TextView, so the view with id
   * LinearLayout_Confirmation_No_Accident in the layout must be a TextView or a subclass of it.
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
  public final TextView textViewSosActivadoInf;

  /**
   * Stores the references without any checks; only bind() verifies that each view exists, so code
   * that calls this constructor directly must supply non-null views itself.
   */
  public AcTalvonorCrashLockScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutCancel,
      @NonNull LinearLayout LinearLayoutConfirmationCancel,
      @NonNull LinearLayout LinearLayoutConfirmationNeedHelp,
      @NonNull TextView LinearLayoutConfirmationNoAccident, @NonNull LinearLayout LinearLayoutImOk,
      @NonNull LinearLayout LinearLayoutInstantSOS,
      @NonNull LinearLayout LinearLayoutSOSCountdownCancelable,
      @NonNull LinearLayout LinearLayoutSOSCountdownConfirmationCancelable,
      @NonNull LinearLayout talvonorConfirmationContainer, @NonNull LinearLayout talvonorContainer,
      @NonNull LinearLayout talvonorHelpContainer,
      @NonNull LinearLayout talvonorNotificationContainer, @NonNull TextView confirmationCounter,
      @NonNull TextView counter, @NonNull TextView textViewCancelarAviso,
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
    this.textViewSosActivadoInf = textViewSosActivadoInf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object as talvonorContainer.
    return rootView;
  }

  @NonNull
  public static AcTalvonorCrashLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no parent to build LayoutParams for the root from, and the
    // inflated view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTalvonorCrashLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies
    // LayoutParams for the root while the add is done explicitly below. The return value is then
    // always the inflated root rather than the parent, which is what bind() needs.
    View root = inflater.inflate(R.layout.ac_talvonor_crash_lock_screen, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTalvonorCrashLockScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.LinearLayout_Cancel;
      // findChildViewById returns null when no child has the id. A view that exists but has
      // another type fails at this assignment with ClassCastException instead of taking the
      // missing-view path.
      LinearLayout LinearLayoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutCancel == null) {
        break missingId;
      }

      // Each check writes id before its lookup, so after a break id names exactly the view that
      // was not found, and all later checks are skipped.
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

      // The root itself serves as talvonorContainer and is not looked up by id, so it can never
      // take the missing-view path. A root that is not a LinearLayout throws ClassCastException
      // here.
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

      // Example: if all earlier views are present but counter is missing, the break leaves id as
      // R.id.counter, and the exception message ends with that view's resource name, such as
      // ...:id/counter.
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

      id = R.id.textView_sos_activado_inf;
      TextView textViewSosActivadoInf = ViewBindings.findChildViewById(rootView, id);
      if (textViewSosActivadoInf == null) {
        break missingId;
      }

      // Several parameters share the type LinearLayout or TextView, so the argument order must
      // match the constructor exactly; a swap still compiles but binds the wrong view.
      return new AcTalvonorCrashLockScreenBinding((LinearLayout) rootView, LinearLayoutCancel,
          LinearLayoutConfirmationCancel, LinearLayoutConfirmationNeedHelp,
          LinearLayoutConfirmationNoAccident, LinearLayoutImOk, LinearLayoutInstantSOS,
          LinearLayoutSOSCountdownCancelable, LinearLayoutSOSCountdownConfirmationCancelable,
          talvonorConfirmationContainer, talvonorContainer, talvonorHelpContainer,
          talvonorNotificationContainer, confirmationCounter, counter, textViewCancelarAviso,
          textViewSosActivadoInf);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and would itself throw Resources.NotFoundException
    // if the id had no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as this NullPointerException, not as a null dereference at some
    // later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
