package com.dortelor.sdk.util;

import java.io.File;
import java.util.List;

/**
 * A component that keeps data on the device: the SDK asks it for its files and has it clear its
 * data when the user is reset.
 */
public interface OndeviceProcessor {
    void clearData();

    List<File> getStoredFiles();
}
