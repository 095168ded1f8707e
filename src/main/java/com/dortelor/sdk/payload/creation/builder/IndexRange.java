/*
 * Pairs a start and end sample index, where -1 means not found. hasStart can be false while
 * isEmpty is also false: when every sample lies before the window, TimeWindowIndexFinder sets only
 * endIndex.
 */
package com.dortelor.sdk.payload.creation.builder;

final class IndexRange {
    private final int startIndex;
    private final int endIndex;

    public IndexRange(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public static int getStartIndex(IndexRange range) {
        return range.startIndex;
    }

    public static int getEndIndex(IndexRange range) {
        return range.endIndex;
    }

    public boolean hasStart() {
        return startIndex != -1;
    }

    public boolean isEmpty() {
        return startIndex == -1 && endIndex == -1;
    }
}
