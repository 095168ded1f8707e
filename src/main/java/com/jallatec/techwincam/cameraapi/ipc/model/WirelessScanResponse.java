package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;

/**
 * The networks a camera sees: an int count, then that many WirelessScanItem records.
 */
public class WirelessScanResponse extends BaseIpcData {

    public WirelessScanResponse(byte[] data) {
        super(data);
    }

    /**
     * The stated count, cut to the records that the data holds.
     */
    public int getItemCount() {
        if (data.length < 4) {
            return 0;
        }
        int available = (data.length - 4) / WirelessScanItem.SIZE;
        return Math.max(0, Math.min(getInt(0), available));
    }

    public WirelessScanItem getItem(int i) {
        if (i < 0 || i >= getItemCount()) {
            throw new IndexOutOfBoundsException("Scan item " + i + " of " + getItemCount());
        }
        return new WirelessScanItem(this, 4 + i * WirelessScanItem.SIZE);
    }
}
