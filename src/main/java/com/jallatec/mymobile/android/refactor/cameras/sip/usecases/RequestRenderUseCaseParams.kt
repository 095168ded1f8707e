/*
 * Pairs a device label with the TextureView passed to that device's session render request.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import android.view.TextureView

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel

data class RequestRenderUseCaseParams(
    val deviceLabel: DeviceLabel,
    val view: TextureView
)
