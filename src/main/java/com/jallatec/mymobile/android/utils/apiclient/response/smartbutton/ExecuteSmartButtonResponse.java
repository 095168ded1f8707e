/*
 * Plain holder with one public string field for an execution id.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.smartbutton;

public class ExecuteSmartButtonResponse
{
    public String executionId;
}
