package com.jallatec.mymobile.android.hybrid.mixin.xnorth;

/**
 * The app configuration a build is preset to.
 */
public enum PresetAppConfiguration {
    PRODUCTION
}
