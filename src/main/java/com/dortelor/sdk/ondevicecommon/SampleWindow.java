/*
 * Holds one window of three-axis samples and their timestamps as parallel arrays, where index i of
 * each array belongs to one sample. Getters return the stored arrays themselves, so caller edits
 * change the window.
 */
package com.dortelor.sdk.ondevicecommon;

public class SampleWindow {
    private final float[] xs;
    private final float[] ys;
    private final float[] zs;
    private final long[] timestamps;

    public SampleWindow(float[] xs, float[] ys, float[] zs, long[] timestamps) {
        this.xs = xs;
        this.ys = ys;
        this.zs = zs;
        this.timestamps = timestamps;
    }


    public long[] getTimestamps() {
        return timestamps;
    }

    public float[] getXs() {
        return xs;
    }

    public float[] getYs() {
        return ys;
    }

    public float[] getZs() {
        return zs;
    }
}
