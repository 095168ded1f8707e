/*
 * Exposes segment queries by forwarding each call unchanged to the module obtained from getModule,
 * which is typed as DefaultSegments.
 */
package com.dortelor.sdk.ondevice.segments;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.dortelor.sdk.inject.ModuleComponent;

import java.util.List;

public class SegmentsFacade extends ModuleComponent<DefaultSegments> {
    public SegmentsFacade() {
        super(DefaultSegments.class);
    }

    public List getSegments() {
        return getModule().getSegments();
    }

    @Nullable
    public Pair getSegmentPair() {
        // The result may be null, as it always is with DefaultSegments.
        return getModule().getSegmentPair();
    }
}
