/*
 * Tracks one capture request: image and series ids, request, completion and capture times, status,
 * orientation and failure reason, each with a plain getter and setter.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.customerimagecamera;

import com.jallatec.mymobile.android.utils.datetime.VsDateTime;

public class ImageCaptureStatus {

    private String imageId;
    private String seriesId;
    /**
     * Spelled with a lower-case t, and its accessors follow it as getRequesttime and
     * setRequesttime.
     */
    private VsDateTime requesttime;
    /**
     * No code here checks the order of the three timestamps, so completionTime may be null or
     * earlier than requesttime.
     */
    private VsDateTime completionTime;
    private VsDateTime captureTime;
    /**
     * Independent of failedReason; a FAILED status does not force a reason to be set, and a reason
     * can be set under any status.
     */
    private ImageStatus status;
    private ImageOrientation imageOrientation;
    private FailedReason failedReason;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public VsDateTime getRequesttime() {
        return requesttime;
    }

    public void setRequesttime(VsDateTime requesttime) {
        this.requesttime = requesttime;
    }

    public VsDateTime getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(VsDateTime completionTime) {
        this.completionTime = completionTime;
    }

    public VsDateTime getCaptureTime() {
        return captureTime;
    }

    public void setCaptureTime(VsDateTime captureTime) {
        this.captureTime = captureTime;
    }

    public ImageStatus getStatus() {
        return status;
    }

    public void setStatus(ImageStatus status) {
        this.status = status;
    }

    public ImageOrientation getImageOrientation() {
        return imageOrientation;
    }

    public void setImageOrientation(ImageOrientation imageOrientation) {
        this.imageOrientation = imageOrientation;
    }

    public FailedReason getFailedReason() {
        return failedReason;
    }

    public void setFailedReason(FailedReason failedReason) {
        this.failedReason = failedReason;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

}
