/*
 * Binds the talvonor_collecting_data_status layout. Either inflate overload builds the tree and
 * passes its root to bind. bind reuses that root as the card container and resolves the text view
 * by id. It throws a NullPointerException naming the id when the text view is absent, so no
 * half-built binding is returned.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

/**
 * Binding for R.layout.talvonor_collecting_data_status, with a RelativeLayout root and one
 * looked-up text view.
 */
public final class TalvonorCollectingDataStatusBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same object as rootView, filled by casting the root instead of a lookup.
     */
    @NonNull
    public final RelativeLayout cardViewCollectingData;

    @NonNull
    public final AppCompatTextView collectingDataTextView;

    public TalvonorCollectingDataStatusBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout cardViewCollectingData,
            @NonNull AppCompatTextView collectingDataTextView) {
        this.rootView = rootView;
        this.cardViewCollectingData = cardViewCollectingData;
        this.collectingDataTextView = collectingDataTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TalvonorCollectingDataStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TalvonorCollectingDataStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root, since attachment is off; the parent only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.talvonor_collecting_data_status, parent, false);
        // parent must be non-null when this is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TalvonorCollectingDataStatusBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then named in the error.
        int id;
        missingId: {
            // The root must be a RelativeLayout, or this cast throws ClassCastException before the
            // text view is searched for.
            RelativeLayout cardViewCollectingData = (RelativeLayout) rootView;

            id = R.id.collecting_data_text_view;
            // findChildViewById yields null when no view under the root has this id, which sends
            // control to the exception below.
            AppCompatTextView collectingDataTextView = ViewBindings.findChildViewById(rootView, id);
            if (collectingDataTextView == null) {
                break missingId;
            }

            return new TalvonorCollectingDataStatusBinding((RelativeLayout) rootView,
                    cardViewCollectingData, collectingDataTextView);
        }
        // Turns the missing numeric id into its resource name so the message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
