/*
 * Shows the alarm-detail dialog, whose buttons arm the alarm for day, partial or night use, arm it
 * away, or disarm it. The presenter decides which buttons appear by calling the show methods, and
 * the fragment sends every button click back to it. The presenter also finishes the dialog through
 * the Router methods, either with or without a result. Dependencies come from the alarm-detail
 * Dagger subcomponent.
 */
package com.jallatec.mymobile.android.lite.alarmdetail

import androidx.room.j_2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cylevel.mobile.android.jallatec.databinding.FrAlarmDetailBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseDialogFragment
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.presentation.lite.alarmdetail.AlarmDetailContract
import com.jallatec.mymobile.android.utils.setNavigationResult
import com.jallatec.mymobile.android.xstranslation.R

class AlarmDetailDialogFragment :
    BaseDialogFragment<
        AlarmDetailContract.View,
        AlarmDetailContract.Router,
        AlarmDetailContract.Presenter,
        FrAlarmDetailBinding
        >(),
    AlarmDetailContract.View,
    AlarmDetailContract.Router {

    // Read lazily from the fragment's arguments. If the caller passed no "canDisarm" value, it
    // falls back to false.
    private val navArgs: AlarmDetailDialogFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FrAlarmDetailBinding =
        FrAlarmDetailBinding::inflate

    // If appComponent is null, the safe calls skip injection entirely and no error is raised.
    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.alarmDetailComponentFactory()
            ?.create()
            ?.inject(this)
    }

    // The same button gets one of two labels and matching accessibility descriptions: the
    // partial-arm wording when isTypeCU is true, and the day-arm wording otherwise.
    override fun setupViews(isTypeCU: Boolean) {
        binding.btnPartialDay.apply {
            if (isTypeCU) {
                text = getString(R.string.XS_OWALITE_ALARMMANAGER_ARMPARTIALBT)
                contentDescription = getString(R.string.XS_OWALITE_ALARMMANAGER_ARMPARTIALBT_HINT_AND)
            } else {
                text = getString(R.string.XS_OWALITE_ALARMMANAGER_ARMDAYBT)
                contentDescription = getString(R.string.XS_OWALITE_ALARMMANAGER_ARMDAYBT_HINT_AND)
            }
        }
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    // The result is set before the back stack is popped, so the previous destination can read
    // mainAlarmStatus once it is on top again.
    override fun navigateBackWithResult(mainAlarmStatus: MainAlarmStatusModel) {
        setNavigationResult(value = mainAlarmStatus)
        navigateBack()
    }

    override fun setupListeners() {
        super.setupListeners()

        // Each button only forwards its click to the presenter; this fragment holds no arming
        // logic.
        withBinding {
            btnPartialDay.setOnClickListener { presenter.onPartialDayClicked() }
            btnPartialNight.setOnClickListener { presenter.onPartialNightClicked() }
            btnArmAway.setOnClickListener { presenter.onArmAwayClicked() }
            btnDisarm.setOnClickListener { presenter.onDisarmClicked() }
        }
        withBinding(j_2(this, 15))
    }

    override fun showArmDayOption() {
        binding.btnPartialDay.isVisible = true
    }

    override fun showArmNightOption() {
        binding.btnPartialNight.isVisible = true
    }

    override fun showArmOption() {
        binding.btnArmAway.isVisible = true
    }

    override fun showDisarmOption() {
        // A request from the presenter is ignored unless the navigation argument allows disarming,
        // so the disarm button stays as it was when canDisarm is false.
        if (navArgs.canDisarm) binding.btnDisarm.isVisible = true
    }
}
