/*
 * Describes one image in a series: its id, position, orientation, status, capture time and failure
 * reason, each with a plain getter and setter.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.customerimagecamera;

import com.jallatec.mymobile.android.utils.datetime.VsDateTime;

public class Image {

    /**
     * Defaults to 0 when never set.
     */
    private int indexInSeries;
    private String imageId;
    /**
     * The enum and time fields are null until set; nothing here ties imageStatus to failedReason,
     * so a FAILED status may still have no reason.
     */
    private ImageOrientation imageOrientation;
    private ImageStatus imageStatus;
    private VsDateTime captureTime;
    private FailedReason failedReason;

    public String getImageId() {
        return imageId;
    }

    public ImageOrientation getImageOrientation() {
        return imageOrientation;
    }

    public ImageStatus getImageStatus() {
        return imageStatus;
    }

    public FailedReason getFailedReason() {
        return failedReason;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageOrientation(ImageOrientation imageOrientation) {
        this.imageOrientation = imageOrientation;
    }

    public void setImageStatus(ImageStatus imageStatus) {
        this.imageStatus = imageStatus;
    }

    public void setFailedReason(FailedReason failedReason) {
        this.failedReason = failedReason;
    }

    public void setIndexInSeries(int indexInSeries) {
        this.indexInSeries = indexInSeries;
    }

    /**
     * Stores the given VsDateTime reference as is.
     */
    public void setCaptureTime(VsDateTime captureTime) {
        this.captureTime = captureTime;
    }

    public VsDateTime getCaptureTime() {
        return captureTime;
    }

    public int getIndexInSeries() {
        return indexInSeries;
    }
}
