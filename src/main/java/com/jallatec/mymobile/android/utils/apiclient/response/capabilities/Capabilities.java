/*
 * Groups per-device capability entries with installation-wide capabilities.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.capabilities;

import java.util.List;

public class Capabilities {

    public List<DeviceCapability> deviceCapability;
    public InstallationCapabilities installationCapabilities;

}
