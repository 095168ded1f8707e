/*
 * A dialog listener that opens the system Wi-Fi settings through the cameras service, whichever
 * button was pressed.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras;

import android.content.DialogInterface;

/**
 * Opens the system Wi-Fi settings from the watchdog dialog.
 */
public final class OpenWifiSettingsClickListener implements DialogInterface.OnClickListener {
    public final CamerasService service;

    public OpenWifiSettingsClickListener(CamerasService service) {
        this.service = service;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CamerasService.openWifiSettings(service);
    }
}
