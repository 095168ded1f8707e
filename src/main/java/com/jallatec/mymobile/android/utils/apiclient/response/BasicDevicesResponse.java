/*
 * Wraps a public list of BasicDevice entries, null until assigned.
 */
package com.jallatec.mymobile.android.utils.apiclient.response;

import com.jallatec.mymobile.android.utils.domain.model.BasicDevice;

import java.util.ArrayList;

public class BasicDevicesResponse {
    public ArrayList<BasicDevice> basicDevice;
}
