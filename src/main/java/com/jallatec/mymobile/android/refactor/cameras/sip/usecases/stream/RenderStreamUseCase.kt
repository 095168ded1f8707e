/*
 * Asks SipStreamRepo to render one device's stream into the given TextureView; the call does not
 * suspend and returns nothing, so it gives the caller no sign of whether rendering started.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream

import android.view.TextureView
import com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepo
import javax.inject.Inject

@SipPlayerScope
class RenderStreamUseCase @Inject constructor(
    private val sipStreamRepo: SipStreamRepo,
) {
    operator fun invoke(deviceLabel: DeviceLabel, view: TextureView) {
        sipStreamRepo.requestRenderTo(deviceLabel, view)
    }
}
