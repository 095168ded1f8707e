/*
 * Fallback segment source that holds no data: every call returns a fresh empty list, and the pair
 * is null.
 */
package com.dortelor.sdk.ondevice.segments;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.dortelor.sdk.inject.Injectable;

import java.util.ArrayList;
import java.util.List;

public class DefaultSegments implements Injectable {

    public List getSegments() {
        return new ArrayList<>();
    }

    @Nullable
    public Pair getSegmentPair() {
        // Callers must handle this null, as the annotation states.
        return null;
    }

}
