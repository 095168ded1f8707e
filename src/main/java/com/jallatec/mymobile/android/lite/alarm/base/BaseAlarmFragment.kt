/*
 * Base screen for the lite alarm flows, acting as both the presenter's view and its router so that
 * navigation and display calls land on the same fragment. Subclasses supply the header view, and
 * the base wires that header's installation spinner, country logo and close button to presenter
 * callbacks. Confirmation and info dialogs are built from localized strings and forward their
 * confirm actions back to the presenter. Errors arriving as UiAlarmErrorType are turned into
 * snackbar text or into the session-expired dialog. The initViews and setupListeners overrides
 * call super before adding their own steps.
 */
package com.jallatec.mymobile.android.lite.alarm.base

import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import androidx.viewbinding.ViewBinding
import com.jallatec.mymobile.android.common.base.BaseFragment
import com.jallatec.mymobile.android.common.dialogs.DefaultDialog
import com.jallatec.mymobile.android.common.utils.getStringResource
import com.jallatec.mymobile.android.domain.models.apploader.DisplayState
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmErrorType
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.lite.alarm.customviews.AlarmHeaderView
import com.jallatec.mymobile.android.lite.alarm.customviews.HighLightArrayAdapter
import com.jallatec.mymobile.android.presentation.lite.alarm.base.BaseAlarmContract
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.utils.safeShow
import com.jallatec.mymobile.android.utils.getSubLogo
import com.jallatec.mymobile.android.utils.showLongSnackBar
import com.jallatec.mymobile.android.xstranslation.R

abstract class BaseAlarmFragment<
        V : BaseAlarmContract.View,
        RT : BaseAlarmContract.Router,
        P : BaseAlarmContract.Presenter<V, RT>,
        VB : ViewBinding,
        > :
    BaseFragment<V, RT, P, VB>(),
    BaseAlarmContract.View,
    BaseAlarmContract.Router {

    /**
     * Every header operation below goes through this getter with a safe call, so returning null
     * turns them into silent no-ops.
     */
    abstract fun getAlarmHeaderView(): AlarmHeaderView?

    override fun showInstallationDropdown(spinnerOptions: Array<String>) {
        // Without an attached context nothing is built and the spinner keeps its previous adapter.
        // More than one option picks the multiple-installations layout, so a single installation
        // gets the single layout.
        context?.let { context ->
            val adapter = HighLightArrayAdapter(
                context,
                if (spinnerOptions.size > 1) com.cylevel.mobile.android.jallatec.R.layout.spinner_multiple_installations else com.cylevel.mobile.android.jallatec.R.layout.spinner_single_installation,
                spinnerOptions,
            )
            adapter.setDropDownViewResource(com.cylevel.mobile.android.jallatec.R.layout.spinner_dropdown_item)
            getAlarmHeaderView()?.setSpinnerAdapter(adapter)
            // The listener is only attached when this reference is non-null, which lets the object
            // below use it without a null check.
            val alarmHeaderView = getAlarmHeaderView()
            alarmHeaderView?.setSpinnerOnItemSelectedListener(
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        l: Long,
                    ) {
                        // The position indexes straight into spinnerOptions; with options ["Home",
                        // "Office"] and position 1 the description becomes the localized hint, a
                        // space, then "Office". The adapter's highlight is updated before the
                        // presenter is told of the selection.
                        val description =
                            context.getString(R.string.XS_OWALITE_ALARMMANAGER_INSTLABEL_HINT_AND) + " " + spinnerOptions[position]
                        alarmHeaderView.contentDescription = description
                        adapter.setSelection(position)
                        presenter.onInstallationSelected(position)
                    }

                    // Clearing the selection leaves the adapter highlight and the presenter
                    // untouched.
                    override fun onNothingSelected(adapterView: AdapterView<*>?) { }
                },
            )
        }
    }

    override fun showCountryLogo(country: String, hasNewBranding: Boolean) {
        // The raw country string is resolved through CountryName.fromStringOrDefault, then the
        // logo variant is chosen by the branding flag.
        getAlarmHeaderView()?.setCountryLogoResource(CountryName.fromStringOrDefault(country).getSubLogo(hasNewBranding))
    }

    override fun initViews() {
        super.initViews()
        // Accessibility focus goes to the installation spinner first; the cast on the next line
        // requires the host activity to be a MainOwaActivity, which is then switched to the lite
        // display state.
        getAlarmHeaderView()?.requestSpinnerAccessibilityFocus()
        (activity as MainOwaActivity).setDisplayState(DisplayState.LITE)
    }

    override fun setupListeners() {
        super.setupListeners()
        // The close button asks for confirmation instead of leaving straight away.
        getAlarmHeaderView()?.setCloseOnClickListener {
            showTemporalExitLiteModeDialog()
        }
    }

    override fun showTemporalExitLiteModeDialog() {
        // Only the confirm button is given an action, which calls onExitToDashboardClick; no
        // action is passed for the cancel label.
        context?.let { context ->
            safeShow(
                DefaultDialog(
                    context,
                    getString(R.string.XS_OWALITE_ALARMMANAGER_LEAVEHEADER),
                    getString(R.string.XS_OWALITE_ALARMMANAGER_LEAVEBODY),
                    getString(R.string.XS_OWALITE_ALARMMANAGER_LEAVE),
                    { presenter.onExitToDashboardClick() },
                    getString(R.string.XS_CANCEL),
                ),
            )
        }
    }

    override fun showForcedLiteEnabledDialog() {
        // An informational dialog with a single accept button and no action passed.
        context?.let { context ->
            safeShow(
                DefaultDialog(
                    context,
                    getString(R.string.XS_FORCED_LITE_ALERT_INFO_TITLE),
                    getString(R.string.XS_FORCED_LITE_ALERT_INFO_DESCRIPTION),
                    getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                ),
            )
        }
    }

    override fun showLoginExitLiteModeDialog() {
        // Same shape as the temporal exit dialog, but confirming calls onExitLoginClick instead.
        context?.let { context ->
            safeShow(
                DefaultDialog(
                    context,
                    getString(R.string.XS_FORCED_LITE_ALERT_CLOSE_TITLE),
                    getString(R.string.XS_FORCED_LITE_ALERT_CLOSE_DESCRIPTION),
                    getString(R.string.XS_OWALITE_ALARMMANAGER_LEAVE),
                    { presenter.onExitLoginClick() },
                    getString(R.string.XS_CANCEL),
                ),
            )
        }
    }

    override fun close() {
        // Finishes the whole host activity, not just this fragment.
        activity?.finish()
    }

    override fun showProgress() = showProgressDialog()

    override fun hideProgress() = dismissProgressDialog()

    override fun showError(error: UiAlarmError) {
        // Session errors open a blocking dialog; every other branch ends in a snackbar. Most
        // branches fall back to the generic try-again text.
        when (error.type) {
            is UiAlarmErrorType.Alarm -> {
                var errorMsg = error.message
                when (error.type as UiAlarmErrorType.Alarm) {
                    is UiAlarmErrorType.Alarm.Unknown -> {
                        errorMsg = getString(R.string.XS_ERROR_OCCURED_TRY_AGAIN)
                    }
                    is UiAlarmErrorType.Alarm.Untracked -> {
                        // Untracked errors keep the incoming message unless it is empty.
                        if (errorMsg.isEmpty()) {
                            errorMsg = getString(R.string.XS_ERROR_OCCURED_TRY_AGAIN)
                        }
                    }

                    is UiAlarmErrorType.Alarm.Timeout -> {
                        errorMsg =
                            getString(R.string.XS_OWALITE_ALARMMANAGER_TIMEOUT)
                    }

                    is UiAlarmErrorType.Alarm.Manager -> {
                        // For Manager errors the message is treated as a resource key and looked
                        // up through getStringResource with the generic text as fallback; with no
                        // context the generic text is used directly.
                        errorMsg = context?.let {
                            it.getStringResource(
                                errorMsg,
                                R.string.XS_ERROR_OCCURED_TRY_AGAIN,
                            )
                        } ?: getString(R.string.XS_ERROR_OCCURED_TRY_AGAIN)
                    }

                    is UiAlarmErrorType.Alarm.ManagingPreviousRequest -> {
                        errorMsg =
                            getString(R.string.alarm_manager_error_petition_running_with_cost)
                    }
                }
                // Reached by every Alarm subtype; a blank result is dropped by showSnackBar.
                showSnackBar(errorMsg)
            }

            is UiAlarmErrorType.AppSession.ExpiredUserTokenSession, is UiAlarmErrorType.AppSession.InformationNoLongerAvailable -> {
                showSessionExpiredError()
            }

            is UiAlarmErrorType.Installations -> {
                when (error.type as UiAlarmErrorType.Installations) {
                    is UiAlarmErrorType.Installations.Unknown -> {
                        val errorMsg: String = getString(R.string.XS_ERROR_OCCURED_TRY_AGAIN)
                        showSnackBar(errorMsg)
                    }

                    is UiAlarmErrorType.Installations.Empty -> {
                        val errorMsg: String = getString(R.string.XS_ERROR_OCCURED_TRY_AGAIN)
                        showSnackBar(errorMsg)
                    }
                }
            }

            is UiAlarmErrorType.AppSession.AppSessionNetworkUnreachable, is UiAlarmErrorType.Unknown -> {
                val errorMsg: String = getString(R.string.XS_ERROR_OCCURED_TRY_AGAIN)
                showSnackBar(errorMsg)
            }
        }
    }

    /**
     * Only an empty message is replaced, so a whitespace-only message passes through here and is
     * then ignored by showSnackBar.
     */
    override fun showMessage(message: String) {
        val errorMessage =
            if (message.isEmpty()) getString(R.string.XS_ERROR_OCCURED_TRY_AGAIN) else message
        showSnackBar(errorMessage)
    }

    override fun setInstallationPosition(position: Int) {
        getAlarmHeaderView()?.setInstallationPosition(position)
    }

    override fun disableDropdown() {
        getAlarmHeaderView()?.setSpinnerEnabled(false)
    }

    override fun showSessionExpiredError() {
        // onSessionExpired is passed both as the accept action and as the final dialog action, so
        // either path ends in the same presenter call.
        context?.let { context ->
            safeShow(
                DefaultDialog(
                    context,
                    getString(R.string.XS_ETC_ERROR),
                    getString(R.string.XS_SESSION_EXPIRED),
                    getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                    { presenter.onSessionExpired() },
                    neutralText = null,
                    neutralButtonAction = null,
                    { presenter.onSessionExpired() },
                ),
            )
        }
    }

    /**
     * Member wrapper so the dialogs above can be handed in directly; the call resolves to the
     * imported extension because the receiver is the dialog.
     */
    private fun safeShow(dialog: Dialog) = dialog.safeShow()

    // Shows a long snackbar on the activity's content view; blank messages are ignored
    fun showSnackBar(message: String) {
        // android.R.id.content is the activity's content root; if the fragment is detached there
        // is no activity and nothing is shown.
        if (message.isNotBlank()) activity?.findViewById<View>(android.R.id.content)
            ?.showLongSnackBar(message)
    }
}
