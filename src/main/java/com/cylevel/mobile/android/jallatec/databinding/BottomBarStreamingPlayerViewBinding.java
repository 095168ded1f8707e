/*
 * Binds the views of the bottom_bar_streaming_player_view layout, a bar of streaming controls,
 * into one object with a field per control. Unlike the other bindings, its root is not created by
 * this class. inflate adds the layout's views straight into a caller-supplied parent, and bind
 * then searches that parent, so the binding's root is the caller's ViewGroup. bind looks up eight
 * children in a fixed order. It builds the binding only if all are present, otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.RecordButton;

/**
 * rootView is a plain View rather than a specific layout class, because it is whatever view bind
 * was given, often the parent passed to inflate.
 */
public final class BottomBarStreamingPlayerViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout southStreamingConstraint;

    @NonNull
    public final ImageView southStreamingDetectionButton;

    @NonNull
    public final ImageView southStreamingFullscreenButton;

    @NonNull
    public final ImageView southStreamingRecordAudioButton;

    /**
     * Typed as RecordButton, so the view under south_streaming_record_button must be that type.
     */
    @NonNull
    public final RecordButton southStreamingRecordButton;

    @NonNull
    public final ImageView southStreamingSendAudioButton;

    @NonNull
    public final ImageView southStreamingSettingsButton;

    @NonNull
    public final ImageView southStreamingTakePhotoButton;

    public BottomBarStreamingPlayerViewBinding(@NonNull View rootView,
            @NonNull ConstraintLayout southStreamingConstraint,
            @NonNull ImageView southStreamingDetectionButton,
            @NonNull ImageView southStreamingFullscreenButton,
            @NonNull ImageView southStreamingRecordAudioButton,
            @NonNull RecordButton southStreamingRecordButton,
            @NonNull ImageView southStreamingSendAudioButton,
            @NonNull ImageView southStreamingSettingsButton,
            @NonNull ImageView southStreamingTakePhotoButton) {
        this.rootView = rootView;
        this.southStreamingConstraint = southStreamingConstraint;
        this.southStreamingDetectionButton = southStreamingDetectionButton;
        this.southStreamingFullscreenButton = southStreamingFullscreenButton;
        this.southStreamingRecordAudioButton = southStreamingRecordAudioButton;
        this.southStreamingRecordButton = southStreamingRecordButton;
        this.southStreamingSendAudioButton = southStreamingSendAudioButton;
        this.southStreamingSettingsButton = southStreamingSettingsButton;
        this.southStreamingTakePhotoButton = southStreamingTakePhotoButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate, this returns the caller's parent, not a view created by this class.
        return rootView;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which gives null when no view under
     * rootView has the id. No cast of rootView is made here, so any View type is accepted as the
     * root.
     */
    @NonNull
    public static BottomBarStreamingPlayerViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then named in the error.
        int id;
        // id is set before each lookup so a break leaves it holding the failing id. For example,
        // if the constraint and detection button are found but south_streaming_fullscreen_button
        // is not, the error names that id and the five later ones are not checked.
        missingId: {
            id = R.id.south_streaming_constraint;
            ConstraintLayout southStreamingConstraint = ViewBindings.findChildViewById(rootView, id);
            if (southStreamingConstraint == null) {
                break missingId;
            }

            id = R.id.south_streaming_detection_button;
            ImageView southStreamingDetectionButton = ViewBindings.findChildViewById(rootView, id);
            if (southStreamingDetectionButton == null) {
                break missingId;
            }

            id = R.id.south_streaming_fullscreen_button;
            ImageView southStreamingFullscreenButton = ViewBindings.findChildViewById(rootView, id);
            if (southStreamingFullscreenButton == null) {
                break missingId;
            }

            id = R.id.south_streaming_record_audio_button;
            ImageView southStreamingRecordAudioButton = ViewBindings.findChildViewById(rootView, id);
            if (southStreamingRecordAudioButton == null) {
                break missingId;
            }

            id = R.id.south_streaming_record_button;
            RecordButton southStreamingRecordButton = ViewBindings.findChildViewById(rootView, id);
            if (southStreamingRecordButton == null) {
                break missingId;
            }

            id = R.id.south_streaming_send_audio_button;
            ImageView southStreamingSendAudioButton = ViewBindings.findChildViewById(rootView, id);
            if (southStreamingSendAudioButton == null) {
                break missingId;
            }

            id = R.id.south_streaming_settings_button;
            ImageView southStreamingSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (southStreamingSettingsButton == null) {
                break missingId;
            }

            id = R.id.south_streaming_take_photo_button;
            ImageView southStreamingTakePhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (southStreamingTakePhotoButton == null) {
                break missingId;
            }

            // Only reached once all eight lookups have succeeded, so every @NonNull field is set.
            return new BottomBarStreamingPlayerViewBinding(rootView, southStreamingConstraint,
                    southStreamingDetectionButton, southStreamingFullscreenButton,
                    southStreamingRecordAudioButton, southStreamingRecordButton,
                    southStreamingSendAudioButton, southStreamingSettingsButton,
                    southStreamingTakePhotoButton);
        }
        // Reports just the first absent view, converted from its numeric id to a resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BottomBarStreamingPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
        // with an explicit NullPointerException before any inflation is attempted.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent and no attach flag, this inflate overload attaches the inflated
        // views to parent, so no separate root is kept.
        inflater.inflate(R.layout.bottom_bar_streaming_player_view, parent);
        // Binding the parent means every lookup searches the parent's subtree, which now holds the
        // inflated controls alongside any children it already had.
        return bind(parent);
    }
}
