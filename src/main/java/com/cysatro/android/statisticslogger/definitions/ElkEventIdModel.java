package com.cysatro.android.statisticslogger.definitions;

/**
 * An event id is the pair of its category and type.
 */
public interface ElkEventIdModel {
    ElkEventConstants.Category getCategory();
    ElkEventConstants.Type getType();
}
