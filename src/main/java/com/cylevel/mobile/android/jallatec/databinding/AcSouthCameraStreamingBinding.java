/*
 * Gives typed, direct access to the views of the ac_south_camera_streaming layout, including the
 * camera view, detection-zone overlay and the landscape and portrait control views. inflate
 * creates the tree and passes its root to bind. bind resolves each child by id in a fixed order
 * and treats the root itself as the player container. A binding is built only when all lookups
 * succeed. Otherwise the first missing id is reported in a NullPointerException that carries its
 * resource name.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;
import com.jallatec.mobile.camlib.cameraview.BaseCameraView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingDetectionZonesView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingLandView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.Streaming_BottomRecordBarView;

/**
 * All eight fields are final and assigned once from the views bind found, so one binding always
 * maps to one view tree.
 */
public final class AcSouthCameraStreamingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ComposeView composeConnectivityModalView;

    /**
     * Refers to the same object as rootView; bind casts the root into this field rather than
     * looking it up.
     */
    @NonNull
    public final LinearLayout southCameraPlayerContainer;

    @NonNull
    public final BaseCameraView southStreamingCameraView;

    @NonNull
    public final ConstraintLayout southStreamingConstraint;

    @NonNull
    public final StreamingDetectionZonesView streamingDetectionzonesView;

    @NonNull
    public final StreamingLandView streamingLandscapeView;

    /**
     * Typed as Streaming_BottomRecordBarView, so the view under streaming_portrait_view must be
     * that type for the binding to work.
     */
    @NonNull
    public final Streaming_BottomRecordBarView streamingPortraitView;

    public AcSouthCameraStreamingBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView composeConnectivityModalView,
            @NonNull LinearLayout southCameraPlayerContainer,
            @NonNull BaseCameraView southStreamingCameraView,
            @NonNull ConstraintLayout southStreamingConstraint,
            @NonNull StreamingDetectionZonesView streamingDetectionzonesView,
            @NonNull StreamingLandView streamingLandscapeView,
            @NonNull Streaming_BottomRecordBarView streamingPortraitView) {
        this.rootView = rootView;
        this.composeConnectivityModalView = composeConnectivityModalView;
        this.southCameraPlayerContainer = southCameraPlayerContainer;
        this.southStreamingCameraView = southStreamingCameraView;
        this.southStreamingConstraint = southStreamingConstraint;
        this.streamingDetectionzonesView = streamingDetectionzonesView;
        this.streamingLandscapeView = streamingLandscapeView;
        this.streamingPortraitView = streamingPortraitView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcSouthCameraStreamingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attachment yields a detached root with no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcSouthCameraStreamingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachment off, inflate returns the layout's root, and the parent serves only to
        // build suitable layout params for it.
        View root = inflater.inflate(R.layout.ac_south_camera_streaming, parent, false);
        // Callers passing true must also pass a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are located with ViewBindings.findChildViewById, which gives null for an id not
     * found under rootView. The root must be a LinearLayout, or the cast fails with
     * ClassCastException before the remaining lookups run.
     */
    @NonNull
    public static AcSouthCameraStreamingBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then named in the error.
        int id;
        // id is updated before every lookup so that, on a break, it names the one that failed.
        // Example: if compose_connectivity_modal_view and south_streaming_camera_view are found
        // but south_streaming_constraint is not, the error names south_streaming_constraint and
        // the three later ids are skipped.
        missingId: {
            id = R.id.compose_connectivity_modal_view;
            ComposeView composeConnectivityModalView = ViewBindings.findChildViewById(rootView, id);
            if (composeConnectivityModalView == null) {
                break missingId;
            }

            // Taken from the root without a search, right after the first lookup; a root of the
            // wrong type fails here.
            LinearLayout southCameraPlayerContainer = (LinearLayout) rootView;

            id = R.id.south_streaming_camera_view;
            BaseCameraView southStreamingCameraView = ViewBindings.findChildViewById(rootView, id);
            if (southStreamingCameraView == null) {
                break missingId;
            }

            id = R.id.south_streaming_constraint;
            ConstraintLayout southStreamingConstraint = ViewBindings.findChildViewById(rootView, id);
            if (southStreamingConstraint == null) {
                break missingId;
            }

            id = R.id.streaming_detectionzones_view;
            StreamingDetectionZonesView streamingDetectionzonesView = ViewBindings.findChildViewById(rootView, id);
            if (streamingDetectionzonesView == null) {
                break missingId;
            }

            id = R.id.streaming_landscape_view;
            StreamingLandView streamingLandscapeView = ViewBindings.findChildViewById(rootView, id);
            if (streamingLandscapeView == null) {
                break missingId;
            }

            id = R.id.streaming_portrait_view;
            Streaming_BottomRecordBarView streamingPortraitView = ViewBindings.findChildViewById(rootView, id);
            if (streamingPortraitView == null) {
                break missingId;
            }

            // Runs only when all six lookups returned views, so the @NonNull fields hold real
            // views.
            return new AcSouthCameraStreamingBinding((LinearLayout) rootView,
                    composeConnectivityModalView, southCameraPlayerContainer,
                    southStreamingCameraView, southStreamingConstraint, streamingDetectionzonesView,
                    streamingLandscapeView, streamingPortraitView);
        }
        // Only the first missing view is ever reported; getResourceName turns its numeric id into
        // the readable resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
