/*
 * Runs one of three unrelated actions chosen by kind: deciding whether an installation's services
 * must be fetched again, labelling the single-alarm partial-arm button, or styling and wiring the
 * SIP player's microphone button. The constructor sets target and flag, and invoke reads them.
 * invoke casts target to the type the chosen branch needs.
 */
package ui.fragment.actions

import com.mikepenz.iconics.typeface.library.mymobileiconfont.MyMobileIconFont
import com.cylevel.mobile.android.jallatec.R
import com.cylevel.mobile.android.jallatec.databinding.FrSingleAlarmBinding
import com.cylevel.mobile.android.jallatec.databinding.FrSipPlayerBinding
import com.jallatec.mymobile.android.common.base.BaseFragment
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase
import com.jallatec.mymobile.android.lite.alarm.single.SingleAlarmFragment
import com.jallatec.mymobile.android.refactor.cameras.sip.viewer.SipFullScreenFragment
import com.jallatec.mymobile.android.refactor.cameras.sip.viewer.TimelineEvent
import com.jallatec.mymobile.android.utils.applyCamerasDefaultIconStyle
import com.jallatec.mymobile.android.xstranslation.R as TranslationR

import io.reactivex.Single

class FragmentActionFunction : Function1<Any?, Any> {

    // Selects the action run by invoke(): 0 services lookup, 1 single alarm buttons, else SIP microphone button
    val kind: Int
    /**
     * Holds a GetServicesUseCase for kind 0, a SingleAlarmFragment for kind 1 and a
     * SipFullScreenFragment otherwise. A different type makes the cast in invoke throw
     * ClassCastException.
     */
    val target: Any
    /**
     * For kind 0 it forces a services reload, for kind 1 it picks the partial labels over the day
     * labels, and for the fallback it selects the microphone-off icon, black tint and white
     * circle.
     */
    val flag: Boolean

    /**
     * Always creates a kind 0 instance.
     */
    constructor(target: GetServicesUseCase, flag: Boolean) {
        this.kind = 0
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, target: BaseFragment<*, *, *, *>, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                val installation = p1 as InstallationModel
                val alarmRepository = (target as GetServicesUseCase).installationRepository
                // Any one of the three conditions triggers getServices. For example, a non-empty
                // service list, no capability refresh due and flag false return
                // Single.just(installation) without a repository call.
                return if (installation.serviceList.isEmpty() ||
                    alarmRepository.needToRefreshCapabilities() ||
                    flag
                ) {
                    alarmRepository.getServices(installation)
                } else {
                    Single.just(installation)
                }
            }
            1 -> {
                val binding = p1 as FrSingleAlarmBinding
                with(binding) {
                    vAlarmState.setup(flag)

                    btnPartialDay.apply {
                        if (flag) {
                            text = (target as SingleAlarmFragment).getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_ARMPARTIALBT)
                            contentDescription = (target as SingleAlarmFragment).getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_ARMPARTIALBT_HINT_AND)
                        } else {
                            text = (target as SingleAlarmFragment).getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_ARMDAYBT)
                            contentDescription = (target as SingleAlarmFragment).getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_ARMDAYBT_HINT_AND)
                        }
                    }
                }
                return Unit
            }
            else -> {
                val fragment = target as SipFullScreenFragment
                val binding = p1 as FrSipPlayerBinding
                // The icon is only set when the fragment still has a context, but the background
                // and click listener below are applied either way.
                fragment.context?.apply {
                    binding.btnControlMic.icon = (
                        if (flag)
                            MyMobileIconFont.Icon.mym_microphone_off
                        else
                            MyMobileIconFont.Icon.mym_ipcam_conversation
                        ).applyCamerasDefaultIconStyle(
                        this,
                        if (flag) R.color.dls2_black else R.color.dls2_white,
                        false
                    )
                }
                if (flag) {
                    binding.btnControlMicBg.setImageResource(R.drawable.camera_control_button_white_circle)
                } else {
                    binding.btnControlMicBg.setImageResource(R.drawable.camera_control_button_circle)
                }
                // A new TimelineEvent is attached on every invoke and replaces the previous
                // listener, so it carries the flag of the latest call.
                binding.btnControlMicContainer.setOnClickListener(TimelineEvent(fragment, flag))
                return Unit
            }
        }
    }
}
