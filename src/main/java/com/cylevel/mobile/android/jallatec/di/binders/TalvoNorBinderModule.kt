/*
 * Wires the TalvoNor domain interfaces to their helper implementations: SDK manager, service
 * disabler, collision event manager and transport manager. Four bindings use three implementations
 * because TalvoNorSdkManagerImpl backs both the SDK manager and the service disabler. Only the
 * disabler binding carries PerApplication scope, so Dagger keeps one disabler instance per
 * component of that scope.
 */
package com.cylevel.mobile.android.jallatec.di.binders

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorCollisionEventManager
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorServiceDisabler
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorTransportManager
import com.jallatec.mymobile.android.refactor.talvonor.helper.TalvoNorCollisionEventManagerImpl
import com.jallatec.mymobile.android.refactor.talvonor.helper.TalvoNorSdkManagerImpl
import com.jallatec.mymobile.android.refactor.talvonor.helper.TalvoNorTransportManagerImpl
import dagger.Binds
import dagger.Module

@Module
interface TalvoNorBinderModule {
    @Binds
    fun bindsTalvoNorSdkManager(talvoNorManagerImpl: TalvoNorSdkManagerImpl): TalvoNorSdkManager

    /**
     * This uses the same implementation as TalvoNorSdkManager above, but only this binding is
     * PerApplication scoped. The two interfaces share one object only if TalvoNorSdkManagerImpl
     * itself is scoped.
     */
    @PerApplication
    @Binds
    fun bindTalvoNorServiceDisabler(impl: TalvoNorSdkManagerImpl): TalvoNorServiceDisabler

    /**
     * The method name says event manager but it binds TalvoNorCollisionEventManager; being
     * unscoped, each injection gets a new TalvoNorCollisionEventManagerImpl unless that class is
     * scoped.
     */
    @Binds
    fun bindsTalvoNorEventManager(talvoNorCollisionEventManagerImpl: TalvoNorCollisionEventManagerImpl): TalvoNorCollisionEventManager

    /**
     * Unscoped like the collision binding, so transport manager sharing depends only on
     * TalvoNorTransportManagerImpl.
     */
    @Binds
    fun bindsTalvoNorTransportManager(talvoNorTransportManagerImpl: TalvoNorTransportManagerImpl): TalvoNorTransportManager
}
