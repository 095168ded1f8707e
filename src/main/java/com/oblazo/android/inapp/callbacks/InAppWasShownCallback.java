package com.oblazo.android.inapp.callbacks;

import kotlin.DeprecationLevel;

/**
 * Every method is abstract, including the deprecated didExpired, so each subclass must still
 * implement all four.
 */
public abstract class InAppWasShownCallback {
    public abstract void onSuccess();
    /**
     * Called when an InApp has been clicked more times than expected.
     */
    public abstract void didClickedManyTimes();
    /**
     * Called when an InApp has been shown more times than expected.
     */
    public abstract void didShownManyTimes();
    /**
     * Called when an InApp expired.
     */
    @kotlin.Deprecated(message = "Did Expired is not used on V2", level = DeprecationLevel.WARNING)
    public abstract void didExpired();
}
