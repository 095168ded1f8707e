package com.jallatec.mymobile.android.hybrid.mixin.common.services.di

import dagger.Subcomponent
import com.jallatec.mymobile.android.hybrid.mixin.common.services.WalkWithMeService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.UnprotectedService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.MailBoxService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.CampaignsService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.SessionService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.TalvoNorService

/**
 * Graph shared by the app's services (walk with me, unprotected, mailbox, campaigns), made by the application graph's abstractServiceComponentFactory.
 * Its screens add their inject methods here as they come into the build.
 */
@Subcomponent
interface AbstractServiceComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): AbstractServiceComponent
    }
    fun inject(walkWithMeService: WalkWithMeService)
    fun inject(unprotectedService: UnprotectedService)
    fun inject(mailBoxService: MailBoxService)
    fun inject(campaignsService: CampaignsService)
    fun inject(redButtonService: RedButtonService)
    fun inject(camerasService: CamerasService)
    fun inject(sessionService: SessionService)
    fun inject(talvoNorService: TalvoNorService)
}
