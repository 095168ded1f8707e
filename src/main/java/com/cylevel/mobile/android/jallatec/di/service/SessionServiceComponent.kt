/*
 * Dagger subcomponent that fills the @Inject fields of three services. SessionComponent exposes
 * its Factory, so these services can draw on session bindings such as SessionData and the
 * logged-in repositories.
 */
package com.cylevel.mobile.android.jallatec.di.service

import com.jallatec.mymobile.android.domain.di.scopes.PerJsBridge
import com.jallatec.mymobile.android.hybrid.mixin.common.services.CampaignsService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.MailBoxService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService
import dagger.Subcomponent

@PerJsBridge
@Subcomponent
interface SessionServiceComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): SessionServiceComponent
    }

    fun inject(it: MailBoxService)
    fun inject(it: CampaignsService)
    fun inject(it: CamerasService)
}
