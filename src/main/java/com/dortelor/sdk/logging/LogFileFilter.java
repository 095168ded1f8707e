/*
 * Filename filter that accepts any entry whose name contains the owner's file tag anywhere, and
 * ignores the directory argument.
 */
package com.dortelor.sdk.logging;

import java.io.File;
import java.io.FilenameFilter;

final class LogFileFilter implements FilenameFilter {

    private final LogFileOwner owner;

    public LogFileFilter(LogFileOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.contains(LogFileOwner.getFileTag(owner));
    }
}
