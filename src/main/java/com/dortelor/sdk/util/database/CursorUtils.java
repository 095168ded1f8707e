/*
 * Reads typed values from the current row of an Android Cursor by column name, and splits lists
 * into chunks of a fixed size. The plain getters throw if the column is absent. hasValue and
 * getNullableLong treat an absent column like a SQL NULL.
 */
package com.dortelor.sdk.util.database;

import android.database.Cursor;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class CursorUtils {

    // Default number of items per partition.
    public static final int PARTITION_SIZE = 500;

    /**
     * Throws IllegalArgumentException when the column is absent.
     */
    public static int getInt(Cursor c, String columnName) {
        return c.getInt(c.getColumnIndexOrThrow(columnName));
    }

    public static long getLong(Cursor c, String columnName) {
        return c.getLong(c.getColumnIndexOrThrow(columnName));
    }

    public static String getString(Cursor c, String columnName) {
        return c.getString(c.getColumnIndexOrThrow(columnName));
    }

    public static boolean hasValue(Cursor c, String columnName) {
        int index = c.getColumnIndex(columnName);

        // getColumnIndex returns -1 for an absent column, so a missing column answers the same as
        // a NULL value.
        if (index == -1) {
            return false;
        }

        return !c.isNull(index);
    }

    @Nullable
    public static Long getNullableLong(Cursor c, String columnName) {
        int index = c.getColumnIndex(columnName);

        if (index == -1 || c.isNull(index)) {
            return null;
        }

        return c.getLong(index);
    }

    public static <T> List<List<T>> partition(List<T> list) {
        return partitionInto(list, PARTITION_SIZE);
    }

    public static <T> List<List<T>> partitionInto(List<T> list, int size) {
        List<List<T>> out = new ArrayList<>();

        int count = 0;
        List<T> temp = new ArrayList<>();

        for (T l : list) {
            count++;
            temp.add(l);

            // A chunk closes each time size items have been added; 1201 items with size 500 give
            // chunks of 500, 500 and 201. The size must be positive, since zero makes the modulo
            // throw ArithmeticException.
            if (count > 0 && count % size == 0) {
                out.add(temp);
                temp = new ArrayList<>();
            }
        }

        // Keeps the final partial chunk; an empty input yields an empty list, not one empty chunk.
        if (!temp.isEmpty()) {
            out.add(temp);
        }

        return out;
    }
}
