/*
 * Three installation kinds; InstallationModel exposes checks only for FAST and CU.
 */
package com.jallatec.mymobile.android.domain.models.installations

enum class InstallationTypeModel {
    FAST,
    CU,
    SMARTLOCK
}
