package com.cysatro.android.statisticslogger.definitions;

/**
 * Declares no extra members; it only tells single ids apart from sequence ids.
 */
public interface ElkSingleEventIdModel extends ElkEventIdModel {
}
