package com.dortelor.sdk.ondevicecommon;

/**
 * The result of an on-device model, as its wrapper reads it from the output tensors.
 */
public abstract class ModelOutput {
}
