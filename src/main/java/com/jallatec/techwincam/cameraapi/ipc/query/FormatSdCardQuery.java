package com.jallatec.techwincam.cameraapi.ipc.query;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;

/**
 * Names the storage to format: one int, 0 for the SD card.
 */
public class FormatSdCardQuery extends BaseIpcData {

    public FormatSdCardQuery() {
        super(4);
    }
}
