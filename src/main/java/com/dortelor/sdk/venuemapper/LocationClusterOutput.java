/*
 * Holds the integer cluster labels produced by the clustering model and converts them to float
 * arrays for the generic inference result.
 */
package com.dortelor.sdk.venuemapper;

import com.dortelor.sdk.ondevicecommon.ModelOutput;

import java.util.ArrayList;
import java.util.List;

/**
 * Output of the location clustering model, holding a list of integer arrays.
 */
public class LocationClusterOutput extends ModelOutput {

    private final List<int[]> clusters;

    public LocationClusterOutput(List<int[]> clusters) {
        this.clusters = clusters;
    }

    public List<int[]> getClusters() {
        return clusters;
    }

    /**
     * Builds a new list with one float array per int array, keeping order and length, so {0, 2, 2}
     * becomes {0.0, 2.0, 2.0}. An empty cluster list gives an empty list.
     */
    public List<float[]> toFloatClusters() {
        List<float[]> res = new ArrayList<>();
        for (int[] cluster : clusters) {
            float[] result = new float[cluster.length];
            for (int i = 0; i < cluster.length; i++) {
                result[i] = (float) cluster[i];
            }
            res.add(result);
        }
        return res;
    }

}
