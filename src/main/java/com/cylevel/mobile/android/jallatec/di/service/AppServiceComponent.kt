/*
 * Declares a Dagger subcomponent that does members injection into six service objects created
 * elsewhere and passed in, filling their @Inject fields from this graph and its parent. Callers
 * get it through Factory.create(), and bindings scoped @PerJsBridge are cached once per created
 * component.
 */
package com.cylevel.mobile.android.jallatec.di.service

import com.jallatec.mymobile.android.domain.di.scopes.PerJsBridge
import com.jallatec.mymobile.android.hybrid.mixin.common.services.FamiliesService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.UnprotectedService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.WalkWithMeService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.TalvoNorService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.SessionService
import dagger.Subcomponent

@PerJsBridge
@Subcomponent
interface AppServiceComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): AppServiceComponent
    }

    fun inject(it: WalkWithMeService)
    fun inject(it: FamiliesService)
    fun inject(it: RedButtonService)
    fun inject(it: UnprotectedService)
    fun inject(it: TalvoNorService)
    fun inject(it: SessionService)
}
