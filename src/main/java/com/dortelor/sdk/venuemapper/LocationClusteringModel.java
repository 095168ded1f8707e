/*
 * Adapts the clustering wrapper to the generic TfliteModel interface. The constructor builds the
 * ModelInfo from a ModelDescriptor. infer wraps the raw float arrays in a LocationClusterInput,
 * runs the wrapper, and returns its integer labels converted to floats.
 */
package com.dortelor.sdk.venuemapper;

import androidx.annotation.NonNull;

import com.dortelor.sdk.ondevice.ModelDescriptor;
import com.dortelor.tflitemodel.InferenceResult;
import com.dortelor.tflitemodel.ModelInfo;
import com.dortelor.tflitemodel.TfliteModel;

import java.util.List;

public class LocationClusteringModel extends TfliteModel {
    private final LocationClusteringModelWrapper wrapper;

    public LocationClusteringModel(LocationClusteringModelWrapper wrapper, ModelDescriptor descriptor) {
        // The name comes from the wrapper constant, while path, version and checksum come from the
        // descriptor. The format is fixed to tflite.
        super(new ModelInfo(
                LocationClusteringModelWrapper.MODEL_NAME,
                descriptor.getPath(),
                descriptor.getVersion(),
                descriptor.getChecksum(), "tflite"));
        this.wrapper = wrapper;
    }

    @NonNull
    @Override
    public InferenceResult infer(@NonNull List<float[]> data) {
        LocationClusterInput input = new LocationClusterInput(data);
        LocationClusterOutput clusterOutput = this.wrapper.runInference(input);
        // A null output from the wrapper is reported as a generic failure rather than thrown.
        if (clusterOutput == null) {
            return new InferenceResult.Failure(InferenceResult.Failure.InferenceError.GENERIC);
        }
        return new InferenceResult.Success(clusterOutput.toFloatClusters());
    }

    public LocationClusteringModelWrapper getWrapper() {
        return wrapper;
    }
}
