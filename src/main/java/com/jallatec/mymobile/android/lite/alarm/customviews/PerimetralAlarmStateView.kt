/*
 * Shows the perimeter alarm status as a card with a label, an icon, a card colour and a circular
 * progress bar. The view inflates its binding in init and hands it to the delegated helper, and
 * all later updates go through that helper's withBinding or binding. setup picks the CU or non-CU
 * variant and must run first. setState records the confirmed state. setLoadingNewState and
 * setLoadingState show a call in progress without changing that recorded state.
 */
package com.jallatec.mymobile.android.lite.alarm.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cylevel.mobile.android.jallatec.databinding.CvPerimetralAlarmStateBinding
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel.ARMED
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel.DISARMED
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel.UNKNOWN
import com.jallatec.mymobile.android.utils.requestAccessibilityFocus
import alarm.ui.PerimetralAlarmStatusLambda
import com.jallatec.mymobile.android.xstranslation.R
import java.util.Locale
import com.cylevel.mobile.android.jallatec.R as JallatecR

class PerimetralAlarmStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    vbHelperImpl: VBHelpersImpl<CvPerimetralAlarmStateBinding> = VBHelpersImpl()
) : ConstraintLayout(context, attrs, defStyleAttr), VBHelpers<CvPerimetralAlarmStateBinding> by vbHelperImpl {
    /**
     * Each colour is resolved once, on first use, and reused by every later state update.
     */
    private val armedColor: Int by lazy { ContextCompat.getColor(context, JallatecR.color.alarm_armed) }
    private val blackColor: Int by lazy { ContextCompat.getColor(context, JallatecR.color.black) }
    private val whiteColor: Int by lazy { ContextCompat.getColor(context, JallatecR.color.white) }
    /**
     * Written only by setup. While it is false, the getters below return the _fast icons and the
     * non-CU ids.
     */
    private var isCuType = false

    /**
     * These getters re-read isCuType on every access, so calling setup again affects only later
     * updates and does not redraw the current icon.
     */
    @get:DrawableRes
    private val disarmedIcon: Int
        get() = if (isCuType) JallatecR.drawable.ic_alarm_perimeter_disarmed_cu else JallatecR.drawable.ic_alarm_perimeter_disarmed_fast

    @get:DrawableRes
    private val armedIcon: Int
        get() = if (isCuType) JallatecR.drawable.ic_alarm_perimeter_armed_cu else JallatecR.drawable.ic_alarm_perimeter_armed_fast

    @get:DrawableRes
    private val unknownIcon: Int
        get() = if (isCuType) JallatecR.drawable.ic_alarm_unknown_cu else JallatecR.drawable.ic_alarm_unknown_fast

    @get:IdRes
    private val disarmedId: Int
        get() = if (isCuType) JallatecR.id.ivLiteAlarm_perimetral_disarm_CU else JallatecR.id.ivLiteAlarm_perimetral_disarm

    @get:IdRes
    private val armedId: Int
        get() = if (isCuType) JallatecR.id.ivLiteAlarm_perimetral_arm_CU else JallatecR.id.ivLiteAlarm_perimetral_arm

    @get:IdRes
    private val unknownId: Int
        get() = if (isCuType) JallatecR.id.ivLiteAlarm_perimetral_unknown_CU else JallatecR.id.ivLiteAlarm_perimetral_unknown

    /**
     * Only setState changes this. setLoadingNewState leaves it alone, so a later setLoadingState
     * colours the progress bar for the last confirmed state, not the pending one.
     */
    private var currentState: PerimetralAlarmStatusModel = UNKNOWN

    init {
        // The layout is attached to this view. updateBinding must run before any withBinding or
        // binding access.
        val binding = CvPerimetralAlarmStateBinding.inflate(LayoutInflater.from(context), this, true)
        vbHelperImpl.updateBinding(binding)
    }

    fun setState(alarmState: PerimetralAlarmStatusModel) {
        currentState = alarmState
        // The state goes to the shared lambda with 0 first. The branch below then sets the text,
        // icon, icon id and card colour for that state.
        withBinding(PerimetralAlarmStatusLambda(alarmState, 0))
        when (alarmState) {
            ARMED -> withBinding { updateArmed() }
            DISARMED -> withBinding { updateDisarmed() }
            UNKNOWN -> withBinding { updateUnknown() }
        }
        // The description is derived after the text is set, so it always matches the label; for
        // example, "Armed" becomes "armed" under the default locale.
        binding.tvPerimetralAlarmState.contentDescription =
            binding.tvPerimetralAlarmState.text.toString().lowercase(Locale.getDefault())
    }

    private fun setLoadingCard(alarmState: PerimetralAlarmStatusModel) {
        // Same lambda as in setState, but with 1 instead of 0.
        withBinding(PerimetralAlarmStatusLambda(alarmState, 1))
    }

    fun setLoadingNewState(futureAlarmState: PerimetralAlarmStatusModel) {
        setLoadingCard(futureAlarmState)
        when (futureAlarmState) {
            ARMED -> withBinding { updateArmedInProgress() }

            DISARMED -> withBinding { updateDisarmedInProgress() }

            // For UNKNOWN only the progress colour changes. The label and icon keep their previous
            // values, and the description below is rebuilt from that old text.
            UNKNOWN -> binding.circularProgressBar.progressBarColor = blackColor
        }
        binding.tvPerimetralAlarmState.contentDescription =
            binding.tvPerimetralAlarmState.text.toString().lowercase(Locale.getDefault())
    }

    fun setLoadingState() {
        setLoadingCard(currentState)
        // The label is the same for every state. Only the progress bar colour depends on
        // currentState: ARMED uses the armed colour, and DISARMED and UNKNOWN use black.
        binding.tvPerimetralAlarmState.text =
            context.getString(R.string.XS_OWALITE_ALARMMANAGER_perimetral_unknow_call_in_progress)
        when (currentState) {
            ARMED -> binding.circularProgressBar.progressBarColor = armedColor
            DISARMED -> binding.circularProgressBar.progressBarColor = blackColor
            UNKNOWN -> binding.circularProgressBar.progressBarColor = blackColor
        }
    }

    /**
     * Reads the label as last written by any of the setters, including the in-progress texts.
     */
    val statusText: String get() = binding.tvPerimetralAlarmState.text.toString()

    fun setup(isTypeCU: Boolean) {
        isCuType = isTypeCU
        // setup hides the progress bar; the methods in this class only recolour it.
        binding.circularProgressBar.visibility = View.INVISIBLE
        withBinding { updateUnknown() }
    }

    private fun CvPerimetralAlarmStateBinding.updateArmed() {
        tvPerimetralAlarmState.text = context.getString(R.string.XS_OWALITE_ALARMMANAGER_perimetral_arm)
        ivAlarmState.setImageResource(armedIcon)
        // The image view's id is swapped per state and variant, so a lookup by an earlier id no
        // longer finds it.
        ivAlarmState.id = armedId
        materialCardView.setCardBackgroundColor(armedColor)
    }

    private fun CvPerimetralAlarmStateBinding.updateDisarmed() {
        tvPerimetralAlarmState.text = context.getString(R.string.XS_OWALITE_ALARMMANAGER_perimetral_disarm)
        ivAlarmState.setImageResource(disarmedIcon)
        ivAlarmState.id = disarmedId
        materialCardView.setCardBackgroundColor(whiteColor)
    }

    private fun CvPerimetralAlarmStateBinding.updateUnknown() {
        tvPerimetralAlarmState.text = context.getString(R.string.XS_OWALITE_ALARMMANAGER_perimetral_unknow)
        ivAlarmState.setImageResource(unknownIcon)
        ivAlarmState.id = unknownId
        materialCardView.setCardBackgroundColor(whiteColor)
    }

    /**
     * The in-progress updates set the progress colour, text, icon and card colour, but keep the
     * icon id from the last confirmed state.
     */
    private fun CvPerimetralAlarmStateBinding.updateArmedInProgress() {
        circularProgressBar.progressBarColor = armedColor
        tvPerimetralAlarmState.text =
            context.getString(R.string.XS_OWALITE_ALARMMANAGER_perimetral_arm_call_in_progress)
        ivAlarmState.setImageResource(armedIcon)
        materialCardView.setCardBackgroundColor(armedColor)
    }

    private fun CvPerimetralAlarmStateBinding.updateDisarmedInProgress() {
        circularProgressBar.progressBarColor = blackColor
        tvPerimetralAlarmState.text =
            context.getString(R.string.XS_OWALITE_ALARMMANAGER_perimetral_disarm_call_in_progress)
        ivAlarmState.setImageResource(disarmedIcon)
        materialCardView.setCardBackgroundColor(whiteColor)
    }

    fun setTitleFocus() {
        // The text-changed event is sent from this whole view, and then accessibility focus moves
        // to the status label.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
        binding.tvPerimetralAlarmState.requestAccessibilityFocus()
    }
}
