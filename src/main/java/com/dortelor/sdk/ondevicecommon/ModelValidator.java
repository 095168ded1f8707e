/*
 * Decides whether a TfliteModelWrapper fits a model file. The name and version must match. A
 * TFLite interpreter is then opened on the file, and each input and output tensor's data type and
 * shape are copied into Tensor2 values. These are compared by position against the wrapper's
 * declared specs, and both sides are logged on a mismatch. The interpreter is opened only for this
 * check and closed before the result is returned.
 */
package com.dortelor.sdk.ondevicecommon;

import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.logging.Logger;
import com.dortelor.sdk.ondevice.ModelDescriptor;

import java.util.Arrays;

import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.Tensor;

@InjectUsing(componentName = "ModelValidator")
public class ModelValidator {

    private final Logger logger;

    public ModelValidator(Logger logger) {
        this.logger = logger;
    }

    /**
     * Verify that the given model wrapper is compatible with the model loaded from the model
     * descriptor supplied.
     *
     * @param candidateWrapper the model wrapper to check.
     * @param HandoverModel the descriptor model loaded from the file
     * @return true if and only if the candidate wrapper accepts and expects the model.
     */
    public boolean isCompatible(TfliteModelWrapper<?, ?> candidateWrapper, ModelDescriptor HandoverModel) {
        // Stays false when the interpreter cannot be created, so an unreadable model file counts
        // as incompatible.
        boolean isCompatible = false;
        // A name or version mismatch returns before the file is opened and writes no log line.
        if (!candidateWrapper.getName().equals(HandoverModel.getName()) || candidateWrapper.getVersion() != HandoverModel.getVersion()) {
            return false;
        }
        // Null options give the interpreter's defaults. createInterpreter logs a failure itself
        // and returns null.
        Interpreter interpreter = TfliteUtils.createInterpreter(HandoverModel.getFile(), null, logger);
        if (interpreter != null) {
            // -- Candidate model input properties
            int numInputs = interpreter.getInputTensorCount();
            // Each model tensor becomes a Tensor2 of data type and shape, so it can be compared
            // with the wrapper's specs through Tensor2.equals.
            Tensor2[] inputTensors = new Tensor2[numInputs];
            for (int i = 0; i < numInputs; i++) {
                Tensor inputTensor = interpreter.getInputTensor(i);
                Tensor2 wrapperTensor = new Tensor2(inputTensor.dataType(), inputTensor.shape());
                inputTensors[i] = wrapperTensor;
            }

            // -- Candidate model output properties
            int numOutputs = interpreter.getOutputTensorCount();
            Tensor2[] outputTensors = new Tensor2[numOutputs];
            for (int i = 0; i < numOutputs; i++) {
                Tensor outputTensor = interpreter.getOutputTensor(i);
                Tensor2 outputTensor2 = new Tensor2(outputTensor.dataType(), outputTensor.shape());
                outputTensors[i] = outputTensor2;
            }

            // -- Does the wrapper expect and accept the model's input/output properties?
            boolean acceptsInput = isInputCompatible(candidateWrapper, inputTensors);
            // Outputs are checked only after the inputs pass. Either failure logs the full
            // comparison once, and acceptsInput ends up holding the combined result.
            if (acceptsInput) {
                acceptsInput = isOutputCompatible(candidateWrapper, outputTensors);
                if (!acceptsInput) {
                    logWrapperExpectsModelReason(candidateWrapper, HandoverModel, inputTensors, outputTensors);
                }
            } else {
                logWrapperExpectsModelReason(candidateWrapper, HandoverModel, inputTensors, outputTensors);
            }

            // Closing sits in its own try, so a failure to close is only logged and does not
            // change the compatibility answer.
            try {
                interpreter.close();
            } catch (Exception ex) {
                logger.error(ex, "Failed to close interpreter");
            }

            isCompatible = acceptsInput;
        }

        return isCompatible;
    }

    /**
     * The match depends on order: counts must be equal and each index must hold equal specs. For
     * example, wrapper specs [A, B] against model outputs [B, A] fail.
     */
    private boolean isOutputCompatible(TfliteModelWrapper<?, ?> wrapper, Tensor2[] outputTensors) {
        Tensor2[] wrapperOutputTensors = wrapper.getOutputSpecs();
        if (wrapperOutputTensors.length == outputTensors.length) {
            for (int i = 0; i < wrapperOutputTensors.length; i++) {
                if (!wrapperOutputTensors[i].equals(outputTensors[i])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Same positional rule as for outputs. Zero inputs on both sides count as compatible.
     */
    private boolean isInputCompatible(TfliteModelWrapper<?, ?> wrapper, Tensor2[] inputTensors) {
        Tensor2[] wrapperInputs = wrapper.getInputSpecs();
        if (wrapperInputs.length == inputTensors.length) {
            for (int i = 0; i < wrapperInputs.length; i++) {
                if (!wrapperInputs[i].equals(inputTensors[i])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private void logWrapperExpectsModelReason(TfliteModelWrapper<?, ?> incompatibleWrapper,
                                              ModelDescriptor model, Tensor2[] inputs, Tensor2[] outputs) {
        // The argument order must follow the placeholders: name and version (%d) of the wrapper,
        // its specs, then the model identifier and the tensors found.
        logger.log("Incompatible candidate model. Model wrapper %s (%d) expects inputs: %s, " +
                        "outputs: %s. Found model %s with inputs: %s, outputs: %s",
                incompatibleWrapper.getName(), incompatibleWrapper.getVersion(),
                Arrays.toString(incompatibleWrapper.getInputSpecs()),
                Arrays.toString(incompatibleWrapper.getOutputSpecs()),
                model.getIdentifier(),
                Arrays.toString(inputs),
                Arrays.toString(outputs));
    }
}
