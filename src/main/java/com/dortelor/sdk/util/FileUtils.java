package com.dortelor.sdk.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * File helpers of the SDK.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The files in the directory (not its directories), and with recursive those of its
     * sub-directories too; empty when it can't be listed.
     */
    public static Collection<File> listFiles(File directory, boolean recursive) {
        List<File> files = new ArrayList<>();
        File[] entries = directory.listFiles();
        if (entries == null) {
            return files;
        }
        for (File entry : entries) {
            if (entry.isDirectory()) {
                if (recursive) {
                    files.addAll(listFiles(entry, true));
                }
            } else {
                files.add(entry);
            }
        }
        return files;
    }

    public static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            IoUtil.copy(in, out);
        }
    }
}
