/*
 * Declares a Dagger subcomponent with nine inject overloads, one for each service class, that fill
 * the fields of services that already exist. A Factory builds it without arguments. Each service
 * picks the overload that matches its own type.
 */
package com.jallatec.mymobile.android.hybrid.mixin.common.services.di

import com.jallatec.mymobile.android.hybrid.mixin.common.services.CampaignsService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.FamiliesService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.MailBoxService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.UnprotectedService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.WalkWithMeService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.SessionService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.TalvoNorService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService
import dagger.Subcomponent

/**
 * Graph shared by the web app's services, made by the application graph's
 * abstractServiceComponentFactory; each service injects itself through it when it is created.
 */
@Subcomponent
interface AbstractServiceComponent {

    /**
     * Overloads are chosen by the argument's static type, so each service must pass itself as its
     * own concrete class. Dagger then fills the fields its members injector lists.
     */
    fun inject(service: FamiliesService)
    fun inject(service: CamerasService)
    fun inject(service: CampaignsService)
    fun inject(service: RedButtonService)
    fun inject(service: WalkWithMeService)
    fun inject(service: UnprotectedService)
    fun inject(service: MailBoxService)
    fun inject(service: SessionService)
    fun inject(service: TalvoNorService)

    @Subcomponent.Factory
    interface Factory {
        // No arguments and no modules are declared, so every binding the services need must come
        // from the parent graph.
        fun create(): AbstractServiceComponent
    }
}
