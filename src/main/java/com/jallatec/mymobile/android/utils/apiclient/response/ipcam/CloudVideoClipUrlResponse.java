/*
 * Plain holder carrying a single public URL string field.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.ipcam;

public class CloudVideoClipUrlResponse
{
    public String url;
}
