/*
 * Wraps the views of the ac_south_camera_cloud layout in one object whose final fields give typed
 * access to each child. The two inflate methods build the view tree and pass its root to bind,
 * which looks up each child by id in a fixed order. bind constructs the binding only when every
 * lookup succeeds. The first absent id stops the search and becomes a NullPointerException naming
 * that resource, so a caller gets either a complete binding or an exception, never a partly filled
 * object.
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
import com.jallatec.mobile.camlib.cameraview.PanZoomTextureView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.commoncameraviews.StreamingMessageView;
import com.jallatec.mymobile.android.refactor.cameras.samsung.cloud.view.Cloud_PlayerLandView;
import com.jallatec.mymobile.android.refactor.cameras.samsung.cloud.view.Cloud_PlayerView;

/**
 * All eight fields are set once in the constructor and hold the same view objects that bind found,
 * so the binding never changes after construction.
 */
public final class AcSouthCameraCloudBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final StreamingMessageView cloudMessageView;

    @NonNull
    public final Cloud_PlayerLandView cloudVideoplayerLandView;

    @NonNull
    public final Cloud_PlayerView cloudVideoplayerView;

    @NonNull
    public final ComposeView composeConnectivityModalView;

    /**
     * Holds the same object as rootView, because bind casts the root itself into this field
     * instead of searching for it.
     */
    @NonNull
    public final LinearLayout southCameraCloudContainer;

    @NonNull
    public final PanZoomTextureView southOnlineCameraView;

    @NonNull
    public final ConstraintLayout southStreamingConstraint;

    public AcSouthCameraCloudBinding(@NonNull LinearLayout rootView,
            @NonNull StreamingMessageView cloudMessageView,
            @NonNull Cloud_PlayerLandView cloudVideoplayerLandView,
            @NonNull Cloud_PlayerView cloudVideoplayerView,
            @NonNull ComposeView composeConnectivityModalView,
            @NonNull LinearLayout southCameraCloudContainer,
            @NonNull PanZoomTextureView southOnlineCameraView,
            @NonNull ConstraintLayout southStreamingConstraint) {
        this.rootView = rootView;
        this.cloudMessageView = cloudMessageView;
        this.cloudVideoplayerLandView = cloudVideoplayerLandView;
        this.cloudVideoplayerView = cloudVideoplayerView;
        this.composeConnectivityModalView = composeConnectivityModalView;
        this.southCameraCloudContainer = southCameraCloudContainer;
        this.southOnlineCameraView = southOnlineCameraView;
        this.southStreamingConstraint = southStreamingConstraint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcSouthCameraCloudBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcSouthCameraCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it. Attaching is
        // done separately below, so the returned view is always the inflated root that bind
        // expects, not the parent.
        View root = inflater.inflate(R.layout.ac_south_camera_cloud, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child is found under rootView with ViewBindings.findChildViewById, which yields null
     * when no view carries the id. rootView must also be a LinearLayout, or the casts throw
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static AcSouthCameraCloudBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then named in the error.
        int id;
        // id is reassigned before each lookup, so at any break it still holds the id that failed.
        // For example, if cloud_message_view is found but cloud_videoplayer_land_view is not, the
        // error names cloud_videoplayer_land_view and the later ids are never checked.
        missingId: {
            id = R.id.cloud_message_view;
            StreamingMessageView cloudMessageView = ViewBindings.findChildViewById(rootView, id);
            if (cloudMessageView == null) {
                break missingId;
            }

            id = R.id.cloud_videoplayer_land_view;
            Cloud_PlayerLandView cloudVideoplayerLandView = ViewBindings.findChildViewById(rootView, id);
            if (cloudVideoplayerLandView == null) {
                break missingId;
            }

            id = R.id.cloud_videoplayer_view;
            Cloud_PlayerView cloudVideoplayerView = ViewBindings.findChildViewById(rootView, id);
            if (cloudVideoplayerView == null) {
                break missingId;
            }

            id = R.id.compose_connectivity_modal_view;
            ComposeView composeConnectivityModalView = ViewBindings.findChildViewById(rootView, id);
            if (composeConnectivityModalView == null) {
                break missingId;
            }

            // The container needs no lookup because it is the root view itself.
            LinearLayout southCameraCloudContainer = (LinearLayout) rootView;

            id = R.id.south_online_camera_view;
            PanZoomTextureView southOnlineCameraView = ViewBindings.findChildViewById(rootView, id);
            if (southOnlineCameraView == null) {
                break missingId;
            }

            id = R.id.south_streaming_constraint;
            ConstraintLayout southStreamingConstraint = ViewBindings.findChildViewById(rootView, id);
            if (southStreamingConstraint == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views, which keeps every
            // @NonNull field filled.
            return new AcSouthCameraCloudBinding((LinearLayout) rootView, cloudMessageView,
                    cloudVideoplayerLandView, cloudVideoplayerView, composeConnectivityModalView,
                    southCameraCloudContainer, southOnlineCameraView, southStreamingConstraint);
        }
        // Only the first missing view is reported; getResourceName turns its numeric id into the
        // full resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
