/*
 * Immutable grouping built once through the constructor: all four references are final public
 * fields and cannot be reassigned. The list is stored as passed, not copied, so changes made
 * through the caller's list show up here.
 */
package com.jallatec.mymobile.android.utils.domain.model;

import androidx.annotation.NonNull;

import com.jallatec.mymobile.android.utils.apiclient.response.smartbutton.SmartButtonEntity;

import java.util.List;

/**
 * This class groups together the information of an installation: the Installation
 * itself, its overview and capabilities, and the SmartButton list
 */
public class InstallationInfo {
    public final Installation installation;
    public final InstallationOverview installationOverview;
    public final InstallationOverviewCapabilities installationOverviewCapabilities;
    public final List<SmartButtonEntity> smartButtons;

    public InstallationInfo(@NonNull Installation installation,
                            @NonNull InstallationOverview installationOverview,
                            @NonNull InstallationOverviewCapabilities installationOverviewCapabilities,
                            @NonNull List<SmartButtonEntity> smartButtons) {
        this.installation = installation;
        this.installationOverview = installationOverview;
        this.installationOverviewCapabilities = installationOverviewCapabilities;
        this.smartButtons = smartButtons;
    }
}
