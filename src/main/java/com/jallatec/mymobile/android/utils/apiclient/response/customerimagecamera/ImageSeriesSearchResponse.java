/*
 * A page of image series search results together with a total series count.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.customerimagecamera;

import java.util.ArrayList;

public class ImageSeriesSearchResponse {

    private ArrayList<ImageSeries> imageSeries;
    /**
     * Stored independently; nothing keeps it equal to the list's size, and it defaults to 0.
     */
    private int totalNumberOfImageSeries;

    public ArrayList<ImageSeries> getImageSeries() {
        return imageSeries;
    }

    public int getTotalNumberOfImageSeries() {
        return totalNumberOfImageSeries;
    }

    /**
     * Setters return this, e.g. new
     * ImageSeriesSearchResponse().setImageSeries(list).setTotalNumberOfImageSeries(n).
     */
    public ImageSeriesSearchResponse setImageSeries(ArrayList<ImageSeries> imageSeries) {
        this.imageSeries = imageSeries;
        return this;
    }

    public ImageSeriesSearchResponse setTotalNumberOfImageSeries(int totalNumberOfImageSeries) {
        this.totalNumberOfImageSeries = totalNumberOfImageSeries;
        return this;
    }
}
