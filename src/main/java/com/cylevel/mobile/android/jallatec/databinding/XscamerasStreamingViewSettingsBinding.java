/*
 * Binds the xscameras_streaming_view_settings layout to eighteen typed fields: the root
 * ConstraintLayout and seventeen children, including a button, a container, two images, a seek
 * bar, two switches and eleven text views. inflate builds the view tree and then hands it to bind,
 * or a caller passes an existing tree to bind directly. bind resolves the children one by one, in
 * the same order as the constructor's parameters. A single label-and-break block routes any failed
 * lookup to one shared throw, so the resulting binding either has every field set or is never
 * created.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class XscamerasStreamingViewSettingsBinding implements ViewBinding {
  /**
   * The view that bind received, narrowed to ConstraintLayout; all seventeen other fields are
   * looked up beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSettingsBack;

  /**
   * Looked up by R.id.cloud_recording_layout, the only id in this binding whose spelling differs
   * from its field name.
   */
  @NonNull
  public final LinearLayout cloudRecordingLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SeekBar seekBarBrightness;

  @NonNull
  public final Switch switchForceXMPPRelay;

  @NonNull
  public final Switch switchHD;

  @NonNull
  public final TextView textViewCounting;

  @NonNull
  public final TextView textViewForceXMPPRelay;

  @NonNull
  public final TextView textViewStreamingBright;

  @NonNull
  public final TextView textViewStreamingCodec;

  @NonNull
  public final TextView textViewStreamingHorizontal;

  @NonNull
  public final TextView textViewStreamingModel;

  @NonNull
  public final TextView textViewStreamingOrientation;

  @NonNull
  public final TextView textViewStreamingQuality;

  @NonNull
  public final TextView textViewStreamingResolution;

  @NonNull
  public final TextView textViewStreamingVertical;

  /**
   * Stores the views exactly as given, with no lookup or null check of its own. The non-null
   * annotations therefore hold only by construction, as when bind is the caller.
   */
  public XscamerasStreamingViewSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSettingsBack, @NonNull LinearLayout cloudRecordingLayout,
      @NonNull ImageView imageView, @NonNull ImageView imageView4,
      @NonNull SeekBar seekBarBrightness, @NonNull Switch switchForceXMPPRelay,
      @NonNull Switch switchHD, @NonNull TextView textViewCounting,
      @NonNull TextView textViewForceXMPPRelay, @NonNull TextView textViewStreamingBright,
      @NonNull TextView textViewStreamingCodec, @NonNull TextView textViewStreamingHorizontal,
      @NonNull TextView textViewStreamingModel, @NonNull TextView textViewStreamingOrientation,
      @NonNull TextView textViewStreamingQuality, @NonNull TextView textViewStreamingResolution,
      @NonNull TextView textViewStreamingVertical) {
    this.rootView = rootView;
    this.buttonSettingsBack = buttonSettingsBack;
    this.cloudRecordingLayout = cloudRecordingLayout;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.seekBarBrightness = seekBarBrightness;
    this.switchForceXMPPRelay = switchForceXMPPRelay;
    this.switchHD = switchHD;
    this.textViewCounting = textViewCounting;
    this.textViewForceXMPPRelay = textViewForceXMPPRelay;
    this.textViewStreamingBright = textViewStreamingBright;
    this.textViewStreamingCodec = textViewStreamingCodec;
    this.textViewStreamingHorizontal = textViewStreamingHorizontal;
    this.textViewStreamingModel = textViewStreamingModel;
    this.textViewStreamingOrientation = textViewStreamingOrientation;
    this.textViewStreamingQuality = textViewStreamingQuality;
    this.textViewStreamingResolution = textViewStreamingResolution;
    this.textViewStreamingVertical = textViewStreamingVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrowing the View type that the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static XscamerasStreamingViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XscamerasStreamingViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is left to the next step.
    // Passing true instead would make the inflater return the parent, which bind would then search
    // and cast.
    View root = inflater.inflate(R.layout.xscameras_streaming_view_settings, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XscamerasStreamingViewSettingsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw after it. Because the checks stop
    // at the first null, the error names only one id even when several views are absent.
    missingId: {
      id = R.id.buttonSettingsBack;
      Button buttonSettingsBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsBack == null) {
        break missingId;
      }

      // Checked second, so if both this layout and the back button are absent, the error names
      // buttonSettingsBack only.
      id = R.id.cloud_recording_layout;
      LinearLayout cloudRecordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordingLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.seekBarBrightness;
      SeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      // If the view under this id is not a Switch, this assignment throws ClassCastException
      // instead of taking the missing-id path.
      id = R.id.switchForceXMPPRelay;
      Switch switchForceXMPPRelay = ViewBindings.findChildViewById(rootView, id);
      if (switchForceXMPPRelay == null) {
        break missingId;
      }

      id = R.id.switchHD;
      Switch switchHD = ViewBindings.findChildViewById(rootView, id);
      if (switchHD == null) {
        break missingId;
      }

      id = R.id.textViewCounting;
      TextView textViewCounting = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounting == null) {
        break missingId;
      }

      id = R.id.textViewForceXMPPRelay;
      TextView textViewForceXMPPRelay = ViewBindings.findChildViewById(rootView, id);
      if (textViewForceXMPPRelay == null) {
        break missingId;
      }

      id = R.id.textViewStreamingBright;
      TextView textViewStreamingBright = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreamingBright == null) {
        break missingId;
      }

      id = R.id.textViewStreamingCodec;
      TextView textViewStreamingCodec = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreamingCodec == null) {
        break missingId;
      }

      id = R.id.textViewStreamingHorizontal;
      TextView textViewStreamingHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreamingHorizontal == null) {
        break missingId;
      }

      id = R.id.textViewStreamingModel;
      TextView textViewStreamingModel = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreamingModel == null) {
        break missingId;
      }

      id = R.id.textViewStreamingOrientation;
      TextView textViewStreamingOrientation = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreamingOrientation == null) {
        break missingId;
      }

      id = R.id.textViewStreamingQuality;
      TextView textViewStreamingQuality = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreamingQuality == null) {
        break missingId;
      }

      id = R.id.textViewStreamingResolution;
      TextView textViewStreamingResolution = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreamingResolution == null) {
        break missingId;
      }

      id = R.id.textViewStreamingVertical;
      TextView textViewStreamingVertical = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreamingVertical == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast still needs the layout's root
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new XscamerasStreamingViewSettingsBinding((ConstraintLayout) rootView,
          buttonSettingsBack, cloudRecordingLayout, imageView, imageView4, seekBarBrightness,
          switchForceXMPPRelay, switchHD, textViewCounting, textViewForceXMPPRelay,
          textViewStreamingBright, textViewStreamingCodec, textViewStreamingHorizontal,
          textViewStreamingModel, textViewStreamingOrientation, textViewStreamingQuality,
          textViewStreamingResolution, textViewStreamingVertical);
    }
    // Example: if every view through textViewStreamingQuality is found but
    // textViewStreamingResolution is not, id is R.id.textViewStreamingResolution, so the message
    // ends in id/textViewStreamingResolution.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
