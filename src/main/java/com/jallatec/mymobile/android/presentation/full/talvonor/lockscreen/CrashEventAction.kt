/*
 * Bundles the two ways the crash countdown can end as callables bound to a LockScreenPresenter.
 * Each one reports its event type unless the presenter's actionSent flag is already set. It then
 * posts a CountdownEndAction to the view either way.
 */
package com.jallatec.mymobile.android.presentation.full.talvonor.lockscreen

import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorEventTypes

sealed class CrashEventAction: () -> Unit {

    data class timeoutEventAction(
        private val presenter: LockScreenPresenter
    ): CrashEventAction() {

        override fun invoke() {
            with(presenter){
                // actionSent is shared with the presenter's sendInstantSOS and cancelCrash, so
                // only the first report since the last initialize is sent.
                if (!actionSent.value) {
                    talvoNorCollisionEventManager.sendTalvoNorEvent(
                        TalvoNorEventTypes.TimeoutCrash,
                        vehicleCrashEventModel
                    )
                    actionSent.value = true
                }
                // Posted even when no event was sent; the confirmed action below passes 0 instead.
                viewAction(CountdownEndAction(1))
            }
        }
    }

    data class confirmedCrashEventAction(
        private val presenter: LockScreenPresenter
    ): CrashEventAction() {

        override fun invoke() {
            with(presenter){
                if (!actionSent.value) {
                    talvoNorCollisionEventManager.sendTalvoNorEvent(
                        TalvoNorEventTypes.ConfirmedCrash,
                        vehicleCrashEventModel
                    )
                    actionSent.value = true
                }
                viewAction(CountdownEndAction(0))
            }
        }
    }
}
