package com.jallatec.mymobile.android.presentation.lite.mvvm.validation

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel

// Value classes marking an installation that has been checked as selected
@JvmInline
value class ValidInstallation(val installation: InstallationModel)
