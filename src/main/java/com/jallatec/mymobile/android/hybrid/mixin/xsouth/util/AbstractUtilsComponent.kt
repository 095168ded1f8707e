/*
 * Dagger subcomponent, scoped per activity, that does member injection into the SOS widget
 * protocols, the boot, app update, geofence and walk-with-me receivers, and CustomInfoDialog.
 * Member injection fills the @Inject fields of objects the component did not construct, so each
 * class calls its matching inject overload on a component from the Factory before it uses those
 * fields. Dagger picks the overload by the argument's static type, so each new class needs its own
 * inject method here.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.hybrid.common.receiver.BootCompletedEventReceiver
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.SosWalkWithMeWidgetProtocol
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.SosWidgetProtocol
import com.jallatec.mymobile.android.hybrid.unprotected.receiver.UnprotectedGeofenceReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.receiver.GeofenceDestinationReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.receiver.WalkWithMeDestinationCancelReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.receiver.WalkWithMeStopReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmAfterSosPeriodicTrackingReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmEndExtendedReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmPeriodicTrackingReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmStartExtendedReceiver
import com.jallatec.mymobile.android.hybrid.widget.guardian.receiver.WalkWithMeWidgetStopReceiver
import com.jallatec.mymobile.android.refactor.locationtracking.receiver.ResumeLocationTrackingGeofenceReceiver
import dagger.Subcomponent
import com.jallatec.mymobile.android.hybrid.common.receiver.AppUpdateEventReceiver
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views.CustomInfoDialog
import com.jallatec.mymobile.android.hybrid.reboot.BootUpReceiver
import com.jallatec.mymobile.android.hybrid.unprotected.receiver.GeofenceBroadcastReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmExtendedReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmProtocolReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmProtocolTrackingReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmReceiver

/**
 * Any binding with the PerActivity scope is created once per AbstractUtilsComponent instance, so
 * objects injected from separate factory calls get separate copies.
 */
@PerActivity
@Subcomponent
interface AbstractUtilsComponent {

    fun inject(utils: SosWidgetProtocol)

    fun inject(utils: SosWalkWithMeWidgetProtocol)

    fun inject(receiver: BootCompletedEventReceiver)

    fun inject(utils: UnprotectedGeofenceReceiver)

    fun inject(receiver: ResumeLocationTrackingGeofenceReceiver)

    fun inject(utils: GeofenceDestinationReceiver)
    fun inject(utils: WalkWithMeDestinationCancelReceiver)
    fun inject(utils: WalkWithMeStopReceiver)

    fun inject(utils: WalkWithMeAlarmAfterSosPeriodicTrackingReceiver)
    fun inject(utils: WalkWithMeAlarmEndExtendedReceiver)
    fun inject(utils: WalkWithMeAlarmPeriodicTrackingReceiver)
    fun inject(utils: WalkWithMeAlarmStartExtendedReceiver)
    fun inject(utils: WalkWithMeWidgetStopReceiver)

    @Subcomponent.Factory
    interface Factory {
        fun create(): AbstractUtilsComponent
    }
    /**
     * These overloads come after the Factory declaration but belong to the component itself; their
     * place in the interface has no effect.
     */
    fun inject(appUpdateEventReceiver: AppUpdateEventReceiver)
    fun inject(customInfoDialog: CustomInfoDialog)
    fun inject(bootUpReceiver: BootUpReceiver)
    fun inject(geofenceBroadcastReceiver: GeofenceBroadcastReceiver)
    fun inject(walkWithMeAlarmExtendedReceiver: WalkWithMeAlarmExtendedReceiver)
    fun inject(walkWithMeAlarmProtocolReceiver: WalkWithMeAlarmProtocolReceiver)
    fun inject(walkWithMeAlarmProtocolTrackingReceiver: WalkWithMeAlarmProtocolTrackingReceiver)
    fun inject(walkWithMeAlarmReceiver: WalkWithMeAlarmReceiver)
}
