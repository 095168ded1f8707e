package com.dortelor.sdk.ondevicecommon;

import com.dortelor.sdk.util.FloatSeries;
import com.dortelor.sdk.util.LongSeries;

/*This class is used to store values(xs, ys, zs) and timestamps of the sensor together and do
transactions on the data as per our requirements.*/
public class SensorWindowBuffer {

    private FloatSeries xValues;
    private FloatSeries yValues;
    private FloatSeries zValues;
    private LongSeries timestamps;
    /**
     * -1 marks both timestamps as unset while the buffer is empty.
     */
    private long firstTimestamp;
    private long lastTimestamp;
    private final int capacity;
    private boolean initialized;

    public SensorWindowBuffer(int capacity) {
        this.capacity = capacity;
        this.initialized = false;
        this.firstTimestamp = -1;
        this.lastTimestamp = -1;
    }

    //adds xs, ys, zs and timestamps corresponding to a particular sample to the correct index
    public void add(long timestamp, float x, float y, float z) {
        // The series are allocated on the first sample, not in the constructor, and again after
        // release.
        if (!initialized) {
            initialized = true;
            xValues = new FloatSeries(capacity);
            yValues = new FloatSeries(capacity);
            zValues = new FloatSeries(capacity);
            timestamps = new LongSeries(capacity);
        }
        xValues.add(x);
        yValues.add(y);
        zValues.add(z);
        timestamps.add(timestamp);

        if (firstTimestamp == -1) {
            firstTimestamp = timestamp;
        }
        lastTimestamp = timestamp;
    }

    //removes the values at the index lesser than size and also removes the timestamps
    public void removeOldest(int size) {
        if (!initialized) {
            return;
        }
        xValues.dropFirst(size);
        yValues.dropFirst(size);
        zValues.dropFirst(size);
        timestamps.dropFirst(size);

        if (timestamps.isEmpty()) {
            firstTimestamp = -1;
            lastTimestamp = -1;
        } else {
            firstTimestamp = timestamps.get(0);
            lastTimestamp = timestamps.get(timestamps.size() - 1);
        }
    }

    //returns a copy of the timestamps
    public long[] getTimestamps() {
        // The size comes from xValues. All four series grow and shrink together, so it equals the
        // timestamp count.
        int n = size();
        long[] copy = new long[n];
        for (int i = 0; i < n; i++) {
            copy[i] = timestamps.get(i);
        }
        return copy;
    }

    //returns size of xValues series or zero
    public int size() {
        if (!initialized) {
            return 0;
        }
        return xValues.size();
    }

    //checks if size is zero
    public boolean isEmpty() {
        return size() == 0;
    }

    //reset all the values of xs,ys,zs and time stamps
    public void reset() {
        if (!initialized) {
            return;
        }
        xValues.clear();
        yValues.clear();
        zValues.clear();
        timestamps.clear();
        firstTimestamp = -1;
        lastTimestamp = -1;
    }

    //release all the values of xs,ys,zs and time stamps
    public void release() {
        if (!initialized) {
            return;
        }
        initialized = false;
        xValues.clear();
        yValues.clear();
        zValues.clear();
        timestamps.clear();
        firstTimestamp = -1;
        lastTimestamp = -1;

        xValues.release();
        yValues.release();
        zValues.release();
        timestamps.release();
    }

    /* normalizes timestamps and returns a requiredSize x 4 array of [t, x, y, z] rows,
    padded at the start with the first sample*/
    public float[][] buildFeatures(int requiredSize, long referenceTime, long offsetsDistribution) {

        if (!initialized || this.xValues.isEmpty()) {
            return new float[requiredSize][4];
        }
        int oldestAvail = Math.min(size(), requiredSize);
        int firstTimestampsPadding = requiredSize > oldestAvail ? requiredSize - oldestAvail : 0;

        float[][] featureArray = new float[requiredSize][4];
        float[] timestamps = TfliteUtils.normalizeTimestamps(this.timestamps.toLongArray(), referenceTime, offsetsDistribution);
        float firstTs = timestamps[0];
        float firstX = xValues.get(0);
        float firstY = yValues.get(0);
        float firstZ = zValues.get(0);

        for (int i = 0; i < firstTimestampsPadding; i++) {
            featureArray[i][0] = firstTs;
            featureArray[i][1] = firstX;
            featureArray[i][2] = firstY;
            featureArray[i][3] = firstZ;
        }

        for (int i = 0; i < oldestAvail; i++) {
            featureArray[i + firstTimestampsPadding][0] = timestamps[i];
            featureArray[i + firstTimestampsPadding][1] = xValues.get(i);
            featureArray[i + firstTimestampsPadding][2] = yValues.get(i);
            featureArray[i + firstTimestampsPadding][3] = zValues.get(i);
        }

        return featureArray;
    }

    public long getFirstTimestamp() {
        return firstTimestamp;
    }

    public long getLastTimestamp() {
        return lastTimestamp;
    }

    //generates matrix for xs,ys,zs
    public float[][] toMatrix() {
        // The result is 3 x size, with axes as rows and samples as columns, the transpose of the
        // buildFeatures layout.
        int n = size();
        float[][] matrix = new float[3][n];
        for (int i = 0; i < n; i++) {
            matrix[0][i] = xValues.get(i);
            matrix[1][i] = yValues.get(i);
            matrix[2][i] = zValues.get(i);
        }
        return matrix;
    }
}
