/*
 * Holds an overall execution status string, a trigger time and a list of per-action entries. Each
 * entry names a target device, status, failure reason, action type and expected state.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.smartbutton;

import com.jallatec.mymobile.android.utils.datetime.VsDateTime;

import java.util.ArrayList;

public class SmartButtonExecutionStatus
{
    public String overallExecutionStatus;
    public VsDateTime triggerTime;
    /**
     * Null until something assigns it, so check it before iterating.
     */
    public ArrayList<ActionElement> actions;

    public static class ActionElement {
        public String targetDevice;
        public String status;
        public String failedReason;
        public String actionType;
        public String expectedState;
    }
}
