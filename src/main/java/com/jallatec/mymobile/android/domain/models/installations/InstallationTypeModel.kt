package com.jallatec.mymobile.android.domain.models.installations

/**
 * Only two kinds exist, so isTypeCU and isTypeFast cover every installation.
 */
enum class InstallationTypeModel {
    FAST,
    CU
}
