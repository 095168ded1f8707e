/*
 * Groups the Samsung camera list, the Arlo camera data and the XMPP credentials into one
 * EntityModel value.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model

import com.jallatec.mymobile.android.domain.models.EntityModel
import com.jallatec.mymobile.android.domain.models.cameras.CameraSamsung
import com.jallatec.mymobile.android.domain.models.cameras.CamerasArlo
import com.jallatec.mymobile.android.domain.models.cameras.XmppCredentials

/**
 * All three properties are required and non-null, with no defaults.
 */
data class SetAllCamerasDataModel(
    val camerasSamsung: List<CameraSamsung>,
    val camerasArlo: CamerasArlo,
    val xmppCredentials: XmppCredentials
) : EntityModel
