package com.dortelor.sdk.ondevicecommon;

/**
 * The input of an on-device model, as its wrapper turns it into tensors.
 */
public abstract class ModelInput {
}
