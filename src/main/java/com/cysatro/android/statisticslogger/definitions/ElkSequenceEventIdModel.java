package com.cysatro.android.statisticslogger.definitions;

/**
 * Adds start and end flags, plus a timeout event id and a duration in milliseconds.
 */
public interface ElkSequenceEventIdModel extends ElkEventIdModel {
    boolean isStart();
    boolean isEnd();
    ElkEventIdModel getTimeoutEventTypeModel();
    long getTimeoutTimeMs();
}
