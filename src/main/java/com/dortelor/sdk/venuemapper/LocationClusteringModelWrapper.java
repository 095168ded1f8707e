/*
 * Describes the location clustering TFLite model to the shared TfliteModelWrapper. It has one
 * FLOAT32 input of 200 points by 2 coordinates and one INT32 output of 200 labels. The input and
 * output buffers live in fields and are handed back to the helpers on each run. buildInputs fills
 * the input buffer and buildOutputMap prepares the output buffer. readClusters reads labels from
 * that same output buffer, so it is only meaningful after an inference that used the map. release
 * drops both buffers and closes the interpreter.
 */
package com.dortelor.sdk.venuemapper;

import android.content.Context;

import androidx.annotation.Nullable;

import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.configuration.ConfigurationManager;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.logging.ModelInferenceLogger;
import com.dortelor.sdk.ondevicecommon.ModelProvider;
import com.dortelor.sdk.ondevicecommon.ModelValidator;
import com.dortelor.sdk.ondevicecommon.Tensor2;
import com.dortelor.sdk.ondevicecommon.TfliteModelWrapper;
import com.dortelor.sdk.ondevicecommon.TfliteUtils;
import com.dortelor.sdk.util.Clock;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.DataType;

/**
 * TFLite wrapper of the location clustering model.
 */
@InjectUsing(cacheName = "LocationClusteringModelWrapper", componentName = "LocationClusteringModelWrapper")
public class LocationClusteringModelWrapper extends TfliteModelWrapper<LocationClusterInput,
        LocationClusterOutput> {

    public static final int MAX_POINTS = 200;
    public static final int POINT_COUNT = 200;
    public static final int COORDS_PER_POINT = 2;
    public static final int MODEL_BYTES = 1368;
    public static final String MODEL_NAME = "LocationClustering";

    /**
     * Shape [200, 2] in FLOAT32 means a full input holds 400 floats, or 1600 bytes.
     */
    private static final Tensor2[] INPUT_SPECS = new Tensor2[]{
            new Tensor2(DataType.FLOAT32, new Integer[]{POINT_COUNT, COORDS_PER_POINT}),
    };
    /**
     * One INT32 label per input point, 200 in total.
     */
    private static final Tensor2[] OUTPUT_SPECS = new Tensor2[]{
            new Tensor2(DataType.INT32, new Integer[]{POINT_COUNT}),
    };
    @Nullable
    private ByteBuffer inputBuffer;
    @Nullable
    private ByteBuffer outputBuffer;

    public LocationClusteringModelWrapper(
            Context context,
            Logger2 logger,
            ModelProvider modelProvider,
            Clock clock,
            ConfigurationManager configMgr,
            ModelInferenceLogger inferenceLogger,
            ModelValidator modelValidator) {
        super(context, logger, modelProvider, clock, configMgr, inferenceLogger, modelValidator);
    }

    @Override
    public byte getModelType() {
        return 3;
    }

    @Override
    public String getName() {
        return MODEL_NAME;
    }

    @Override
    public Tensor2[] getInputSpecs() {
        return INPUT_SPECS;
    }

    @Override
    public Tensor2[] getOutputSpecs() {
        return OUTPUT_SPECS;
    }

    @Override
    public boolean isDynamicInput() {
        return false;
    }

    @Override
    public int getModelSize() {
        return MODEL_BYTES;
    }

    @Override
    public int getInputCount() {
        return 1;
    }

    @Nullable
    @Override
    public Integer getThreadCount() {
        return null;
    }

    @Override
    public Map<Integer, Object> buildOutputMap() {
        Map<Integer, Object> outputs = new HashMap<>();
        // The result is stored back in the field because readClusters later reads from the same
        // buffer.
        outputBuffer = TfliteUtils.ensureIntBuffer(outputBuffer, POINT_COUNT);

        // Rewinding puts the position at 0, so the output starts at the beginning of the buffer.
        outputs.put(0, ((Buffer) outputBuffer).rewind());

        return outputs;
    }

    @Override
    public ByteBuffer[] buildInputs(LocationClusterInput input) {
        // Only the first array of the input list is sent. Because the shape is fixed and
        // isDynamicInput is false, that array is expected to hold all 200 points flattened as
        // coordinate pairs, which is 400 floats.
        inputBuffer = TfliteUtils.floatArrayToBuffer(
                input.getPoints().get(0), inputBuffer);
        return new ByteBuffer[]{inputBuffer};
    }

    @Override
    public synchronized void release() {
        inputBuffer = null;
        closeInterpreter();
        outputBuffer = null;
    }

    @Override
    public LocationClusterOutput readClusters() {
        int[] none = new int[]{0};
        int[] clusters = TfliteUtils.bufferToIntArray(
                outputBuffer, none);
        // All labels come back as one array in a single-element list, so the output always has
        // exactly one entry.
        return new LocationClusterOutput(Collections.singletonList(clusters));
    }
}
