/*
 * Plain holder with two public string fields: a status and a message.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.ipcam;

public class AddIpCamStatusResponse
{
    public String status;
    public String message;
}
