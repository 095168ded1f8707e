package com.jallatec.mymobile.android.refactor.talvonor.lockscreen

import app.alarm.ui.AlarmViewActions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.cylevel.mobile.android.jallatec.databinding.AcTalvonorCrashLockScreenBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseActivity
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleCrashEventModel
import com.jallatec.mymobile.android.presentation.full.talvonor.LockScreenContract
import com.jallatec.mymobile.android.refactor.talvonor.utils.CRASH_EVENT_PARAMETER_NAME
import java.util.UUID

/**
 * Shown, over the lock screen too, when a vehicle crash is detected: a countdown the user can
 * cancel, a request for help, and the final countdown once the crash is confirmed.
 */
class LockScreenActivity :
    BaseActivity<LockScreenContract.View, LockScreenContract.Router, LockScreenContract.Presenter, AcTalvonorCrashLockScreenBinding>(),
    LockScreenContract.View,
    LockScreenContract.Router {

    override val bindingInflater: (LayoutInflater) -> AcTalvonorCrashLockScreenBinding =
        AcTalvonorCrashLockScreenBinding::inflate

    /**
     * Null when the bundle lacks a VehicleCrashEventModel under the key. onCreate then falls back
     * to a default model.
     */
    private var crashEvent: VehicleCrashEventModel? = null

    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.lockScreenTalvoNorComponentFactory()?.create()?.inject(this)
    }

    override fun retrieveBundleData(bundle: Bundle) {
        // The as? cast turns a missing or wrong-typed value into null instead of throwing a
        // ClassCastException.
        crashEvent = bundle.getSerializable(CRASH_EVENT_PARAMETER_NAME) as? VehicleCrashEventModel
    }

    override fun preViewContentSetUp() {
        // setShowWhenLocked and setTurnScreenOn exist only from API 27. On older devices both
        // calls are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a first creation. After a recreation with saved state, the presenter
        // is not initialized again and the countdown is not started a second time.
        if (savedInstanceState == null) {
            // A new random UUID is passed on each fresh start, and the second argument is left
            // null.
            presenter.initialize(crashEvent ?: VehicleCrashEventModel(), null, UUID.randomUUID().toString())
            presenter.startCrashCountdown()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(CRASH_EVENT_PARAMETER_NAME, crashEvent)
    }

    override fun setupListeners() {
        with(binding) {
            LinearLayoutConfirmationNeedHelp.setOnClickListener { presenter.confirmCrash() }
            LinearLayoutConfirmationNoAccident.setOnClickListener { presenter.cancelCrash() }
            LinearLayoutConfirmationCancel.setOnClickListener { presenter.cancelCrash() }
            LinearLayoutCancel.setOnClickListener { presenter.cancelCrash() }
            LinearLayoutInstantSOS.setOnClickListener { presenter.sendInstantSOS() }
            LinearLayoutImOk.setOnClickListener { navigateToMainApp() }
        }
    }

    /**
     * Makes the given container the only visible one of the three. A view that is none of them
     * hides all three.
     */
    private fun showOnly(container: View) {
        with(binding) {
            listOf(talvonorConfirmationContainer, talvonorNotificationContainer, talvonorHelpContainer).forEach {
                it.visibility = if (it == container) View.VISIBLE else View.GONE
            }
        }
    }

    override fun showConfirmationUI() = withBinding(AlarmViewActions.VIEW_CONFIRMATION)

    override fun showCrashNotification() = withBinding(AlarmViewActions.VIEW_NOTIFICATION)

    override fun showHelpUI() = showOnly(binding.talvonorHelpContainer)

    override fun updateCounterText(seconds: String) {
        binding.counter.text = seconds
    }

    override fun updateFinalCounterText(seconds: String) {
        binding.confirmationCounter.text = seconds
    }

    override fun navigateToMainApp() {
        // getLaunchIntentForPackage returns null when the package has no launch activity. Even
        // then, this activity still finishes.
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(it)
        }
        finish()
    }
}
