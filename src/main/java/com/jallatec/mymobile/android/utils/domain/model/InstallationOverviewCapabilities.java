package com.jallatec.mymobile.android.utils.domain.model;

/**
 * The capabilities of an installation's overview, grouped with it in InstallationInfo.
 */
public class InstallationOverviewCapabilities {
}
