package com.oblazo.android.inapp.callbacks;

import com.oblazo.android.inapp.models.InAppErrorModel;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * The error list passed to onFail is nullable and must be checked before iterating.
 */
public abstract class InAppFormInputCallback {
    /**
     * Successful form validation.
     */
    public abstract void onSuccess();
    /**
     * Invalid form inputs, retrieves an error array.
     */
    public abstract void onFail(@Nullable ArrayList<InAppErrorModel> errors);
}
