package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.BooleanPointer;

/**
 * The camera's RecordConfigurationPayload bytes, sent back as received when changed. Byte 0 is
 * the overwrite flag (the oldest recordings give way when the card is full) and byte 1 whether the
 * camera records to its SD card; the other bytes go back as read.
 */
public class RecordConfigurationPayload extends BaseIpcData {

    public final BooleanPointer overwritePointer = addBoolean(0);
    public final BooleanPointer useSdCardPointer = addBoolean(1);

    public RecordConfigurationPayload(byte[] data) {
        super(data);
    }

    /**
     * The copy owns a cloned array, so its changes do not reach this payload.
     */
    public RecordConfigurationPayload copy() {
        return new RecordConfigurationPayload(getData().clone());
    }

    public void setOverwrite(boolean overwrite) {
        this.overwritePointer.set(overwrite);
    }

    public void setUseSdCard(boolean useSdCard) {
        this.useSdCardPointer.set(useSdCard);
    }
}
