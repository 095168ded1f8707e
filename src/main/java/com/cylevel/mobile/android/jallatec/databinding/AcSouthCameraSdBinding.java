/*
 * Binds the ac_south_camera_sd layout into one object whose final fields point straight at its
 * child views. Either inflate overload creates the tree and hands the root to bind. bind resolves
 * six children by id in declaration order and reuses the root as the container. Construction
 * happens only after every lookup succeeds; the first missing id ends the search and is raised as
 * a NullPointerException carrying that id's resource name.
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
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.commoncameraviews.StreamingMessageView;
import com.jallatec.mymobile.android.refactor.cameras.samsung.sd.view.SD_PlayerLandView;
import com.jallatec.mymobile.android.refactor.cameras.samsung.sd.view.SD_PlayerView;

/**
 * Every field is assigned once in the constructor from the views bind resolved, so a binding
 * always refers to one fixed view tree.
 */
public final class AcSouthCameraSdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ComposeView composeConnectivityModalView;

    @NonNull
    public final StreamingMessageView sdMessageView;

    @NonNull
    public final SD_PlayerLandView sdVideoplayerLandView;

    @NonNull
    public final SD_PlayerView sdVideoplayerView;

    /**
     * Same object as rootView, since bind fills it by casting the root rather than by a lookup.
     */
    @NonNull
    public final LinearLayout southCameraSdContainer;

    /**
     * Typed as BaseCameraView, so whatever view the layout puts under south_online_camera_view
     * must be of that type or a subtype.
     */
    @NonNull
    public final BaseCameraView southOnlineCameraView;

    @NonNull
    public final ConstraintLayout southStreamingConstraint;

    public AcSouthCameraSdBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView composeConnectivityModalView,
            @NonNull StreamingMessageView sdMessageView,
            @NonNull SD_PlayerLandView sdVideoplayerLandView,
            @NonNull SD_PlayerView sdVideoplayerView, @NonNull LinearLayout southCameraSdContainer,
            @NonNull BaseCameraView southOnlineCameraView,
            @NonNull ConstraintLayout southStreamingConstraint) {
        this.rootView = rootView;
        this.composeConnectivityModalView = composeConnectivityModalView;
        this.sdMessageView = sdMessageView;
        this.sdVideoplayerLandView = sdVideoplayerLandView;
        this.sdVideoplayerView = sdVideoplayerView;
        this.southCameraSdContainer = southCameraSdContainer;
        this.southOnlineCameraView = southOnlineCameraView;
        this.southStreamingConstraint = southStreamingConstraint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcSouthCameraSdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, leaving the new root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcSouthCameraSdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off returns the layout's own root even when a parent is given;
        // the parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.ac_south_camera_sd, parent, false);
        // parent must be non-null here, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go through ViewBindings.findChildViewById, which returns null when the id is absent
     * under rootView. The root must be a LinearLayout, otherwise the cast throws
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public static AcSouthCameraSdBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then named in the error.
        int id;
        // Before each lookup, id is set to the id being searched, so a break carries the id that
        // failed. If compose_connectivity_modal_view exists but sd_message_view does not, the
        // message names sd_message_view and no further ids are tried.
        missingId: {
            id = R.id.compose_connectivity_modal_view;
            ComposeView composeConnectivityModalView = ViewBindings.findChildViewById(rootView, id);
            if (composeConnectivityModalView == null) {
                break missingId;
            }

            id = R.id.sd_message_view;
            StreamingMessageView sdMessageView = ViewBindings.findChildViewById(rootView, id);
            if (sdMessageView == null) {
                break missingId;
            }

            id = R.id.sd_videoplayer_land_view;
            SD_PlayerLandView sdVideoplayerLandView = ViewBindings.findChildViewById(rootView, id);
            if (sdVideoplayerLandView == null) {
                break missingId;
            }

            id = R.id.sd_videoplayer_view;
            SD_PlayerView sdVideoplayerView = ViewBindings.findChildViewById(rootView, id);
            if (sdVideoplayerView == null) {
                break missingId;
            }

            // No search is needed because the container is the root itself.
            LinearLayout southCameraSdContainer = (LinearLayout) rootView;

            id = R.id.south_online_camera_view;
            BaseCameraView southOnlineCameraView = ViewBindings.findChildViewById(rootView, id);
            if (southOnlineCameraView == null) {
                break missingId;
            }

            id = R.id.south_streaming_constraint;
            ConstraintLayout southStreamingConstraint = ViewBindings.findChildViewById(rootView, id);
            if (southStreamingConstraint == null) {
                break missingId;
            }

            // Only reached after all six lookups returned views, so none of the @NonNull fields
            // can be null.
            return new AcSouthCameraSdBinding((LinearLayout) rootView, composeConnectivityModalView,
                    sdMessageView, sdVideoplayerLandView, sdVideoplayerView, southCameraSdContainer,
                    southOnlineCameraView, southStreamingConstraint);
        }
        // Converts the failing numeric id into its resource name so the error points at the exact
        // view missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
