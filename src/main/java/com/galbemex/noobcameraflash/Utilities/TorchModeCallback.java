/*
 * Declares one callback method that receives a TorchMode.
 */
package com.galbemex.noobcameraflash.Utilities;

public interface TorchModeCallback {

    void onTorchModeChanged(TorchMode torchMode);
}
