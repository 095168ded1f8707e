package com.dortelor.sdk.logging;

/**
 * A component that writes its own log files; their names carry its file tag.
 */
public class LogFileOwner {

    private final String fileTag;

    public LogFileOwner(String fileTag) {
        this.fileTag = fileTag;
    }

    public static String getFileTag(LogFileOwner owner) {
        return owner.fileTag;
    }
}
