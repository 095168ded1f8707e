package com.jallatec.mymobile.android.utils.domain.model;

/**
 * The overview of an installation, grouped with it in InstallationInfo.
 */
public class InstallationOverview {
}
