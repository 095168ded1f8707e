package com.jallatec.mobile.camlib.cameraview;

import android.content.Context;
import android.view.View;

/**
 * Drawn over a camera's video while its motion detection areas are edited; it follows the video's
 * size.
 */
public class DetectionAreaOverlay extends View {

    private boolean editing;

    public DetectionAreaOverlay(Context context) {
        super(context);
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        invalidate();
    }

    /** The video changed size: the areas are drawn again against it. */
    public void onContentSizeChanged() {
        invalidate();
    }
}
