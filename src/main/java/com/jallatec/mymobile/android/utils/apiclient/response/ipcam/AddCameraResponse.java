/*
 * Plain holder with one public string field for a request identifier.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.ipcam;

public class AddCameraResponse
{
    public String requestId;
}
