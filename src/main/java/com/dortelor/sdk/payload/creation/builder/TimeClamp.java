/*
 * Declares clampEnd, which turns a previous and a current end time into one end;
 * AppForegroundSessionIterator bounds it by the session start.
 */
package com.dortelor.sdk.payload.creation.builder;

interface TimeClamp {
    long clampEnd(long lastEnd, long currentEnd);
}
