package com.jallatec.mymobile.android.domain.statistics.model.base;

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants;
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel;
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants;

/**
 * Fields sent with every event. Attributes, functionality and screen default to null, so an
 * implementer overrides only the ones it has.
 */
public interface ElkEventIdModelOwa extends ElkEventIdModel {
    ElkEventConstants.Action getAction();
    ElkEventConstants.ApplicationRaw getApplicationRaw();
    default String getAttributes() {
        return null;
    }
    ElkEventConstants.ErrorType getErrorType();
    default CustomElkEventConstants.Functionality getFunctionality() {
        return null;
    }
    default CustomElkEventConstants.Screen getScreen() {
        return null;
    }
    ElkEventConstants.Severity getSeverity();
}
