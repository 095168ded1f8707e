/*
 * Installation-wide capability strings plus the supported items.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.capabilities;

import java.util.List;

public class InstallationCapabilities {
    public SupportedItems supportedItems;
    public List<String> capability;
}
