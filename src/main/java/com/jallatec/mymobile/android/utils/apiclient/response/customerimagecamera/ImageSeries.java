/*
 * One image series with its id, area, device label, viewed flag and list of images.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.customerimagecamera;

import java.util.ArrayList;

public class ImageSeries {

    private boolean viewed;
    private String seriesId;
    private String area;
    private String deviceLabel;
    /**
     * The field is named image while its accessors say images; both reach the same list.
     */
    private ArrayList<Image> image;

    public boolean isViewed() {
        return viewed;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public ArrayList<Image> getImages() {
        return image;
    }

    public String getArea() {
        return area;
    }

    public String getDeviceLabel() {
        return deviceLabel;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDeviceLabel(String deviceLabel) {
        this.deviceLabel = deviceLabel;
    }

    /**
     * Stores the given list reference without copying, so later changes by the caller show here.
     */
    public void setImages(ArrayList<Image> images) {
        this.image = images;
    }
}
