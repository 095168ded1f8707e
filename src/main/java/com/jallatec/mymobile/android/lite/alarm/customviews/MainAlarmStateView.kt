/*
 * A card view that shows the main alarm state. It inflates its layout into itself and hands the
 * binding to the delegated helper. It then repaints the label text, icon, icon id, card background
 * and progress ring colour from a MainAlarmStatusModel. setup chooses between the CU and default
 * resources and starts in the unknown state, the two loading methods show a pending change, and
 * setState confirms a state. The companion painters do the drawing and read this view's private
 * colours and resource getters, so callers pass in both the view and its binding.
 */
package com.jallatec.mymobile.android.lite.alarm.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.cylevel.mobile.android.jallatec.R
import com.cylevel.mobile.android.jallatec.databinding.CvMainAlarmStateBinding
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.utils.disable
import com.jallatec.mymobile.android.utils.requestAccessibilityFocus
import alarm.ui.MainAlarmStatusLambda
import java.util.Locale
import com.jallatec.mymobile.android.xstranslation.R as TranslationR

/**
 * binding and withBinding come from vbHelper through delegation, and they depend on the binding
 * that init hands over.
 */
class MainAlarmStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val vbHelper: VBHelpersImpl<CvMainAlarmStateBinding> = VBHelpersImpl()
) : ConstraintLayout(context, attrs, defStyleAttr), VBHelpers<CvMainAlarmStateBinding> by vbHelper {

    /**
     * The colours are resolved lazily on first use. They are shared by the loading methods and by
     * the companion painters.
     */
    private val armedColor by lazy { ContextCompat.getColor(context, R.color.brand_alert_yellow_main) }
    private val armedDayColor by lazy { ContextCompat.getColor(context, R.color.brand_highlight_orange) }
    private val armedNightColor by lazy { ContextCompat.getColor(context, R.color.brand_highlight_blue) }
    private val blackColor by lazy { ContextCompat.getColor(context, R.color.brand_essential_black_main) }
    private val whiteColor by lazy { ContextCompat.getColor(context, R.color.brand_essential_white) }
    /**
     * Unlike the day, armed, disarmed and unknown icons, the night icon has the same drawable for
     * CU and non-CU.
     */
    private val armedNightIcon = R.drawable.ic_alarm_partial_night_fast

    init {
        // With attachToParent true, the inflated layout is added as children of this
        // ConstraintLayout.
        val binding = CvMainAlarmStateBinding.inflate(LayoutInflater.from(context), this, true)
        vbHelper.updateBinding(binding)
    }

    /**
     * Holds the last confirmed state. setLoadingState reads it to choose the card and ring colour,
     * and setLoadingNewState leaves it unchanged.
     */
    private var alarmStatus: MainAlarmStatusModel = MainAlarmStatusModel.UNKNOWN

    /**
     * Holds whatever the label currently shows, which can be a call-in-progress text rather than a
     * confirmed state.
     */
    val statusText: String
        get() = binding.tvMainAlarmState.text.toString()

    /**
     * Chooses the CU drawables, icon ids and partial-day strings. The painters read it on every
     * call, so it must be set through setup before any state is painted.
     */
    private var isCU = false

    // While true, each confirmed state set through setState is also announced to accessibility
    // services, not only put in the label's content description.
    private var alarmSwipeAnnouncementIsPlaying = false

    fun setAlarmSwipeAnnouncementIsPlaying(isPlaying: Boolean) {
        alarmSwipeAnnouncementIsPlaying = isPlaying
    }

    fun setState(alarmState: MainAlarmStatusModel) {
        alarmStatus = alarmState
        // Ends a change: the label's tag holds the enum constant name, for example "PARTIAL_NIGHT",
        // so the state shows without reading the localized text; icon and card are enabled again.
        withBinding(MainAlarmStatusLambda(alarmState, 0))

        // This when covers every enum constant. Each branch replaces the text, icon, icon id and
        // card colour that the earlier lambda left in place.
        when (alarmState) {
            MainAlarmStatusModel.ARMED_TOTAL -> withBinding { bindArmedTotal(this@MainAlarmStateView, this) }

            MainAlarmStatusModel.PARTIAL_DAY -> withBinding { bindArmedDay(this@MainAlarmStateView, this) }

            MainAlarmStatusModel.PARTIAL_NIGHT -> withBinding { bindPartialNight(this@MainAlarmStateView, this) }

            MainAlarmStatusModel.DISARMED -> withBinding { bindDisarmed(this@MainAlarmStateView, this) }

            MainAlarmStatusModel.UNKNOWN -> withBinding { bindUnknown(this@MainAlarmStateView, this) }
        }

        // This must run after the painter, because it copies the new label text. For example, a
        // label reading "Disarmed" becomes "disarmed", lowercased with the default locale.
        binding.tvMainAlarmState.contentDescription =
            binding.tvMainAlarmState.text.toString().lowercase(Locale.getDefault())
        if (alarmSwipeAnnouncementIsPlaying) announceForAccessibility(binding.tvMainAlarmState.contentDescription)
    }

    /**
     * Keeps the last confirmed state on the card and shows the generic call-in-progress label. The
     * ring takes that state's colour, and both DISARMED and UNKNOWN give black.
     */
    fun setLoadingState() {
        setLoadingCard(alarmStatus)
        binding.tvMainAlarmState.text =
            context.getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_unknow_call_in_progress)
        when (alarmStatus) {
            MainAlarmStatusModel.ARMED_TOTAL -> {
                binding.circularProgressBar.progressBarColor = armedColor
            }

            MainAlarmStatusModel.PARTIAL_DAY -> {
                binding.circularProgressBar.progressBarColor = armedDayColor
            }

            MainAlarmStatusModel.PARTIAL_NIGHT -> {
                binding.circularProgressBar.progressBarColor = armedNightColor
            }

            MainAlarmStatusModel.DISARMED -> {
                binding.circularProgressBar.progressBarColor = blackColor
            }

            MainAlarmStatusModel.UNKNOWN -> {
                binding.circularProgressBar.progressBarColor = blackColor
            }
        }
    }

    /**
     * Paints the requested state in its call-in-progress form, but does not store it. A later
     * setLoadingState therefore still uses the last confirmed state. Nothing is announced here,
     * even while the swipe flag is set.
     */
    fun setLoadingNewState(futureAlarmState: MainAlarmStatusModel) {
        setLoadingCard(futureAlarmState)
        when (futureAlarmState) {
            MainAlarmStatusModel.ARMED_TOTAL -> withBinding { bindArmedCallInProgress(this@MainAlarmStateView, this) }

            MainAlarmStatusModel.PARTIAL_DAY -> withBinding { bindArmingDay(this@MainAlarmStateView, this) }

            MainAlarmStatusModel.PARTIAL_NIGHT -> withBinding { bindPartialNightCallInProgress(this@MainAlarmStateView, this) }

            MainAlarmStatusModel.DISARMED -> withBinding { bindDisarmedCallInProgress(this@MainAlarmStateView, this) }

            // For UNKNOWN only the ring colour changes. The label and icon keep whatever they
            // showed before.
            MainAlarmStatusModel.UNKNOWN -> binding.circularProgressBar.progressBarColor =
                blackColor
        }

        binding.tvMainAlarmState.contentDescription =
            binding.tvMainAlarmState.text.toString().lowercase(Locale.getDefault())
    }

    /**
     * First reports a text change from this view, then moves accessibility focus onto the label.
     */
    fun setTitleFocus() {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
        binding.tvMainAlarmState.requestAccessibilityFocus()
    }

    /**
     * isInvisible hides the ring but keeps its space in the layout, so the card does not shift
     * when the ring reappears.
     */
    fun setup(isTypeCU: Boolean) {
        isCU = isTypeCU
        binding.circularProgressBar.isInvisible = true
        withBinding { bindUnknown(this@MainAlarmStateView, this) }
    }

    // Armed states disable the whole card; disarmed and unknown only the icon.
    private fun setLoadingCard(alarmState: MainAlarmStatusModel) {
        if (alarmState.isDisarmed() || alarmState.isUnknown()) binding.ivAlarmState.disable() else binding.materialCardView.disable()

        // The ring is shown for both kinds of loading.
        binding.circularProgressBar.isVisible = true
    }

    /**
     * Each resource getter returns the CU variant when isCU is true, and the default variant
     * otherwise.
     */
    @DrawableRes
    private fun getArmedDayIcon(): Int = if (isCU) R.drawable.ic_alarm_partial_cu else R.drawable.ic_alarm_partial_day_fast

    @IdRes
    private fun getArmedDayId(): Int = if (isCU) R.id.ivLiteAlarm_partial_day_CU else R.id.ivLiteAlarm_partial_day

    /**
     * In CU mode the generic partial label is used instead of the day-specific one. The same
     * applies to the arming text below.
     */
    private fun getArmedDayString(): String = if (isCU) {
        context.getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_partial)
    } else {
        context.getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_partial_day)
    }

    private fun getArmingDayString(): String = if (isCU) {
        context.getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_partial_call_in_progress)
    } else {
        context.getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_partial_day_call_in_progress)
    }

    @DrawableRes
    private fun getArmedIcon(): Int = if (isCU) R.drawable.ic_alarm_armed_cu else R.drawable.ic_alarm_armed_fast

    @IdRes
    private fun getArmedId(): Int = if (isCU) R.id.ivLiteAlarm_total_CU else R.id.ivLiteAlarm_total

    @IdRes
    private fun getArmedNightId(): Int = if (isCU) R.id.ivLiteAlarm_partial_night_CU else R.id.ivLiteAlarm_partial_night

    @DrawableRes
    private fun getDisarmedIcon(): Int = if (isCU) R.drawable.ic_alarm_disarmed_cu else R.drawable.ic_alarm_disarmed_fast

    @IdRes
    private fun getDisarmedId(): Int = if (isCU) R.id.ivLiteAlarm_disarm_CU else R.id.ivLiteAlarm_disarm

    @DrawableRes
    private fun getUnknownIcon(): Int = if (isCU) R.drawable.ic_alarm_unknown_cu else R.drawable.ic_alarm_unknown_fast

    @IdRes
    private fun getUnknownId(): Int = if (isCU) R.id.ivLiteAlarm_unknown_CU else R.id.ivLiteAlarm_unknown

    /**
     * The painters live in the companion and take the view as a parameter. Being inside the class
     * lets them read its private colours and getters.
     */
    companion object {

        /**
         * Used for a pending total arm. It sets the ring colour, unlike the confirmed painters,
         * and leaves the icon id unchanged.
         */
        fun bindArmedCallInProgress(
            view: MainAlarmStateView,
            binding: CvMainAlarmStateBinding
        ) = with(binding) {
            circularProgressBar.progressBarColor = view.armedColor
            tvMainAlarmState.text =
                view.context.getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_total_call_in_progress)
            ivAlarmState.setImageResource(view.getArmedIcon())
            materialCardView.setCardBackgroundColor(view.armedColor)
        }

        /**
         * The confirmed total-arm painter uses the same yellow as the pending one. Here it also
         * sets the icon id, but not the ring colour.
         */
        fun bindArmedTotal(view: MainAlarmStateView, binding: CvMainAlarmStateBinding) = with(binding) {
            tvMainAlarmState.text =
                view.context.getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_total)
            ivAlarmState.setImageResource(view.getArmedIcon())
            ivAlarmState.id = view.getArmedId()
            materialCardView.setCardBackgroundColor(view.armedColor)
        }

        /**
         * The confirmed night painter uses a blue card and sets the night icon id.
         */
        fun bindPartialNight(view: MainAlarmStateView, binding: CvMainAlarmStateBinding) = with(binding) {
            tvMainAlarmState.text =
                view.context.getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_partial_night)
            ivAlarmState.setImageResource(view.armedNightIcon)
            ivAlarmState.id = view.getArmedNightId()
            materialCardView.setCardBackgroundColor(view.armedNightColor)
        }

        /**
         * The pending night painter uses a blue ring and card and keeps the current icon id.
         */
        fun bindPartialNightCallInProgress(
            view: MainAlarmStateView,
            binding: CvMainAlarmStateBinding
        ) = with(binding) {
            circularProgressBar.progressBarColor = view.armedNightColor
            tvMainAlarmState.text =
                view.context.getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_partial_night_call_in_progress)
            ivAlarmState.setImageResource(view.armedNightIcon)
            materialCardView.setCardBackgroundColor(view.armedNightColor)
        }

        /**
         * The confirmed day painter takes its label, icon and id from the CU-aware getters and
         * uses an orange card.
         */
        fun bindArmedDay(view: MainAlarmStateView, binding: CvMainAlarmStateBinding) =
            with(binding) {
                tvMainAlarmState.text = view.getArmedDayString()
                ivAlarmState.setImageResource(view.getArmedDayIcon())
                ivAlarmState.id = view.getArmedDayId()
                materialCardView.setCardBackgroundColor(view.armedDayColor)
            }

        /**
         * The pending disarm painter shows a black ring on a white card, matching the confirmed
         * disarmed card.
         */
        fun bindDisarmedCallInProgress(
            view: MainAlarmStateView,
            binding: CvMainAlarmStateBinding
        ) = with(binding) {
            circularProgressBar.progressBarColor = view.blackColor
            tvMainAlarmState.text =
                view.context.getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_disarmed_call_in_progress)
            ivAlarmState.setImageResource(view.getDisarmedIcon())
            materialCardView.setCardBackgroundColor(view.whiteColor)
        }

        /**
         * The pending day painter uses an orange ring and card, with the CU-aware arming text and
         * day icon.
         */
        fun bindArmingDay(view: MainAlarmStateView, binding: CvMainAlarmStateBinding) = with(binding) {
            circularProgressBar.progressBarColor = view.armedDayColor
            tvMainAlarmState.text = view.getArmingDayString()
            ivAlarmState.setImageResource(view.getArmedDayIcon())
            materialCardView.setCardBackgroundColor(view.armedDayColor)
        }

        /**
         * Used both by setup for the starting look and by setState for a confirmed UNKNOWN.
         */
        fun bindUnknown(view: MainAlarmStateView, binding: CvMainAlarmStateBinding) = with(binding) {
            tvMainAlarmState.text =
                view.context.getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_unknow)
            ivAlarmState.setImageResource(view.getUnknownIcon())
            ivAlarmState.id = view.getUnknownId()
            materialCardView.setCardBackgroundColor(view.whiteColor)
        }

        /**
         * The confirmed disarmed painter uses a white card and sets the disarm icon id.
         */
        fun bindDisarmed(view: MainAlarmStateView, binding: CvMainAlarmStateBinding) = with(binding) {
            tvMainAlarmState.text =
                view.context.getString(TranslationR.string.XS_OWALITE_ALARMMANAGER_disarmed)
            ivAlarmState.setImageResource(view.getDisarmedIcon())
            ivAlarmState.id = view.getDisarmedId()
            materialCardView.setCardBackgroundColor(view.whiteColor)
        }
    }
}
