/*
 * Helpers for moving data in and out of TFLite models. They scale timestamps and allocate direct,
 * native-order byte buffers. They also pack 1D to 3D float arrays into buffers and unpack buffers
 * into arrays, lists or single values. A missing or unusable buffer generally falls back to a
 * caller-supplied default. Every read and write rewinds first, and writers rewind again on return.
 * This lets a buffer be handed straight to an interpreter and reused across calls.
 */
package com.dortelor.sdk.ondevicecommon;

import android.content.Context;

import androidx.annotation.Nullable;

import com.dortelor.sdk.logging.Logger;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.tensorflow.lite.Interpreter;

public class TfliteUtils {

    public static final int BYTE_SIZE = 1;
    public static final int FLOAT_BYTES = 4;
    public static final int INT_BYTES = 4;

    /**
     * Each value is (timestamp − reference) / offsetsDistribution. For example, 1500 with
     * reference 1000 and distribution 2000 gives 0.25, and timestamps before the reference go
     * negative. A zero or negative distribution yields all zeros of the same length.
     */
    public static float[] normalizeTimestamps(long[] timestampsMillis, long referenceTimestamp, long offsetsDistribution) {
        if (timestampsMillis.length == 0 || offsetsDistribution <= 0) {
            return new float[timestampsMillis.length];
        }
        float[] result = new float[timestampsMillis.length];
        for (int i = 0; i < result.length; i++) {
            long offset = timestampsMillis[i] - referenceTimestamp;
            result[i] = (float) offset / offsetsDistribution;
        }
        return result;
    }

    /**
     * The mkdirs result is ignored. An existing directory is fine, and the File is returned
     * whether or not creation succeeded.
     */
    public static File getNoBackupDir(Context context, String relativePath) {
        File noBackupDir = new File(context.getNoBackupFilesDir(), relativePath);
        noBackupDir.mkdirs();
        return noBackupDir;
    }

    public static ByteBuffer allocateByteBuffer(int size) {
        return ensureByteBuffer(null, size);
    }

    /**
     * A non-null buffer comes back untouched whatever its size. Only null gets a new direct buffer
     * in native byte order, sized in bytes.
     */
    public static ByteBuffer ensureByteBuffer(@Nullable ByteBuffer buffer, int size) {
        if (buffer == null) {
            return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        }
        return buffer;
    }

    /**
     * Writes capacity/4 floats from byte 0. For example, capacity 10 writes 2 floats and leaves
     * the last 2 bytes as they were. The limit must equal the capacity, or putFloat overflows.
     */
    public static ByteBuffer fillFloatBuffer(ByteBuffer buffer, float value) {
        buffer.rewind();
        int length = buffer.capacity() / FLOAT_BYTES;
        for (int i = 0; i < length; i++) {
            buffer.putFloat(value);
        }
        buffer.rewind();
        return buffer;
    }

    public static ByteBuffer allocateIntBuffer(int length) {
        return ensureIntBuffer(null, length);
    }

    /**
     * Length counts ints, so 10 ints allocate 40 bytes. As with ensureByteBuffer, an existing
     * buffer is returned unchecked.
     */
    public static ByteBuffer ensureIntBuffer(@Nullable ByteBuffer buffer, int length) {
        if (buffer == null) {
            return ByteBuffer.allocateDirect(length * INT_BYTES).order(ByteOrder.nativeOrder());
        }
        return buffer;
    }

    public static ByteBuffer allocateFloatBuffer(int length) {
        return ensureFloatBuffer(null, length);
    }

    /**
     * Length counts floats, so 10 floats allocate 40 bytes. An existing buffer is returned without
     * a size check.
     */
    public static ByteBuffer ensureFloatBuffer(@Nullable ByteBuffer buffer, int length) {
        if (buffer == null) {
            return ByteBuffer.allocateDirect(length * FLOAT_BYTES).order(ByteOrder.nativeOrder());
        }
        return buffer;
    }

    /**
     * A null buffer returns defaultValue. The absolute get(i)
     * reads leave the float view's position unchanged.
     */
    public static float[] bufferToFloatArray(@Nullable ByteBuffer buffer, float[] defaultValue) {
        if (buffer == null) {
            return defaultValue;
        }
        // Rewinding makes the float view start at byte 0 and span up to the limit. Bytes left over
        // past a multiple of four are dropped, so a 10-byte limit yields 2 floats. The view reads
        // in the buffer's own byte order.
        buffer.rewind();
        FloatBuffer floatBuffer = buffer.asFloatBuffer();
        float[] floats = new float[floatBuffer.remaining()];
        for (int i = 0; i < floats.length; i++) {
            floats[i] = floatBuffer.get(i);
        }
        return floats;
    }

    public static int[] bufferToIntArray(@Nullable ByteBuffer buffer, int[] defaultValue) {
        if (buffer == null) {
            return defaultValue;
        }
        // Same as the float version: from byte 0 up to the limit, whole ints only, in the buffer's
        // byte order.
        buffer.rewind();
        IntBuffer intBuffer = buffer.asIntBuffer();
        int[] ints = new int[intBuffer.remaining()];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = intBuffer.get(i);
        }
        return ints;
    }

    /**
     * The row count is inferred. For example, 12 floats with lastDimension 4 give a 3x4 array,
     * while 10 floats return the default. An empty buffer returns a new zero-row array, not the
     * default.
     */
    public static float[][] bufferToFloat2D(@Nullable ByteBuffer buffer, int lastDimension, float[][] defaultValue) {
        if (buffer == null || lastDimension <= 0) {
            return defaultValue;
        }
        buffer.rewind();
        FloatBuffer floatBuffer = buffer.asFloatBuffer();
        int total = floatBuffer.remaining();
        if (total % lastDimension != 0) {
            return defaultValue;
        }

        int firstDimension = total / lastDimension;
        defaultValue = new float[firstDimension][lastDimension];
        for (int first = 0; first < firstDimension; first++) {
            for (int last = 0; last < lastDimension; last++) {
                // Relative get advances only the view's position, not the ByteBuffer's.
                defaultValue[first][last] = floatBuffer.get();
            }
        }
        return defaultValue;
    }

    /**
     * The buffer must hold exactly firstDimension × lastDimension floats, so a 2x3 shape needs 6.
     * Flat index i goes to row i / lastDimension and column i % lastDimension, so index 4 lands at
     * [1][1]. An empty buffer always returns the default.
     */
    public static float[][] bufferToFloat2DShaped(@Nullable ByteBuffer buffer, int firstDimension, int lastDimension, float[][] defaultValue) {
        if (buffer == null) {
            return defaultValue;
        }

        buffer.rewind();
        FloatBuffer floatArrayBuffer = buffer.asFloatBuffer();
        int flattenedLength = floatArrayBuffer.remaining();
        if (flattenedLength != 0 && flattenedLength == firstDimension * lastDimension) {
            // -- Flattened float buffer to 2D float array
            float[][] twoDimensionArray = new float[firstDimension][lastDimension];
            for (int i = 0; i < flattenedLength; i++) {
                int r = i / lastDimension;
                int c = i % lastDimension;
                twoDimensionArray[r][c] = floatArrayBuffer.get(i);
            }
            return twoDimensionArray;
        }
        return defaultValue;
    }

    /**
     * A null buffer gives a new empty list, never null.
     */
    public static List<Double> bufferToDoubleList(@Nullable ByteBuffer buffer) {
        if (buffer == null) {
            return new ArrayList<>();
        }
        buffer.rewind();
        FloatBuffer floatBuffer = buffer.asFloatBuffer();
        List<Double> doubles = new ArrayList<>(floatBuffer.remaining());
        // Absolute get does not move the view, so remaining() stays fixed while the loop runs.
        for (int i = 0; i < floatBuffer.remaining(); i++) {
            doubles.add((double) floatBuffer.get(i));
        }
        return doubles;
    }

    /**
     * A buffer is reused only when its limit equals values.length × 4 bytes, so 5 floats need a
     * limit of 20. Otherwise a new native-order direct buffer is created, and callers must keep
     * the returned buffer rather than the one passed in.
     */
    public static ByteBuffer floatArrayToBuffer(float[] values, @Nullable ByteBuffer buffer) {
        int fwdFeatureArrLen = values.length * FLOAT_BYTES;
        if (buffer == null || buffer.limit() != fwdFeatureArrLen) {
            buffer = ByteBuffer.allocateDirect(fwdFeatureArrLen);
            buffer.order(ByteOrder.nativeOrder());
        }
        buffer.rewind();
        for (float value : values) {
            buffer.putFloat(value);
        }
        buffer.rewind();
        return buffer;
    }

    /**
     * Reuses the buffer only if its limit is exactly 4 bytes. A reused buffer keeps whatever byte
     * order it already had.
     */
    public static ByteBuffer floatToBuffer(float value, @Nullable ByteBuffer buffer) {
        if (buffer == null || buffer.limit() != FLOAT_BYTES) {
            buffer = ByteBuffer.allocateDirect(FLOAT_BYTES);
            buffer.order(ByteOrder.nativeOrder());
        }
        buffer.rewind();
        buffer.putFloat(value);
        buffer.rewind();
        return buffer;
    }

    /**
     * Writes rows in order. The size comes from the first row, so every row must have that length.
     * For example, a 3x4 array needs 48 bytes. An empty outer array returns a new empty buffer and
     * ignores the one passed in.
     */
    public static ByteBuffer float2DToBuffer(float[][] featureArray, @Nullable ByteBuffer buffer) {
        if (featureArray.length == 0) {
            return ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
        }

        int fwdFeatureArrLen = featureArray.length * featureArray[0].length * FLOAT_BYTES;
        if (buffer == null || buffer.limit() != fwdFeatureArrLen) {
            buffer = ByteBuffer.allocateDirect(fwdFeatureArrLen);
            buffer.order(ByteOrder.nativeOrder());
        }
        buffer.rewind();
        for (float[] vec : featureArray) {
            for (float v : vec) {
                buffer.putFloat(v);
            }
        }
        buffer.rewind();
        return buffer;
    }

    /**
     * Writes in frame, then sensor, then value order, sized from the first element at each level.
     * For example, 2x3x4 gives 24 floats, or 96 bytes. Any empty first level returns a new empty
     * buffer.
     */
    public static ByteBuffer float3DToBuffer(float[][][] features, @Nullable ByteBuffer buf) {
        if (features.length == 0 || features[0].length == 0 || features[0][0].length == 0) {
            return ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
        }
        int numFloats = features.length * features[0].length * features[0][0].length;
        int bufSize = numFloats * FLOAT_BYTES;
        if (buf == null || buf.limit() != bufSize) {
            buf = ByteBuffer.allocateDirect(bufSize);
            buf.order(ByteOrder.nativeOrder());
        }

        buf.rewind();
        for (float[][] frameFeat : features) {
            for (float[] sensorSamples : frameFeat) {
                for (float val : sensorSamples) {
                    buf.putFloat(val);
                }
            }
        }
        buf.rewind();
        return buf;
    }

    /**
     * Reads only the first float. A buffer holding fewer than 4 bytes gives a view with limit 0,
     * so it also returns the default.
     */
    public static float readFloatOrDefault(@Nullable ByteBuffer buffer, float defaultValue) {
        if (buffer == null) {
            return defaultValue;
        }

        buffer.rewind();
        FloatBuffer floatBuffer = buffer.asFloatBuffer();
        if (floatBuffer.limit() == 0) {
            return defaultValue;
        }
        return floatBuffer.get();
    }

    /**
     * Reads only the first int. Fewer than 4 bytes returns the default.
     */
    public static int readIntOrDefault(@Nullable ByteBuffer buffer, int defaultValue) {
        if (buffer == null) {
            return defaultValue;
        }

        buffer.rewind();
        IntBuffer intBuffer = buffer.asIntBuffer();
        if (intBuffer.limit() == 0) {
            return defaultValue;
        }
        return intBuffer.get();
    }

    @Nullable
    public static Interpreter createInterpreter(File modelFile, @Nullable Interpreter.Options interpreterOpts, Logger log) {
        Interpreter interpreter = null;
        try {
            if (interpreterOpts == null) {
                interpreter = new Interpreter(modelFile);
            } else {
                interpreter = new Interpreter(modelFile, interpreterOpts);
            }
        } catch (Exception e) {
            log.error(e, "Failed to initialize interpreter");
        }
        return interpreter;
    }
}
