/*
 * One callback type serves two targets. It either stores a login response through the login
 * repository or updates the status card of the TalvoNor dashboard. Each public constructor fixes
 * kind, 0 for the repository and 1 for the activity, and both carry statusText and rememberDevice.
 * invoke then casts both target and value according to kind.
 */
package com.jallatec.mymobile.android.data.repositories

import android.content.Intent
import com.cylevel.mobile.android.jallatec.databinding.AcTalvonorDashboardBinding
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorActivity
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorClickListener
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorDashboardCallback
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorHistoryActivity
import kotlinx.coroutines.runBlocking

/**
 * The primary constructor is private, so callers can only build the kind and target pairings that
 * the public constructors allow.
 */
class LoginAndTalvoNorAction private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val statusText: String,
    @JvmField val rememberDevice: Boolean
) : Function1<Any?, Unit> {
    constructor(repository: LoginRepositoryImpl, statusText: String, rememberDevice: Boolean) :
        this(0, repository, statusText, rememberDevice)

    constructor(activity: TalvoNorActivity, statusText: String, rememberDevice: Boolean) :
        this(1, activity, statusText, rememberDevice)

    /**
     * For kind 0 the value must be a LoginResponseModel. For any other kind it must be an
     * AcTalvonorDashboardBinding.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Blocks the calling thread until the repository has stored the login.
                runBlocking {
                    (target as LoginRepositoryImpl).storeLogin(
                        statusText,
                        rememberDevice,
                        value as LoginResponseModel
                    )
                }
            }
            else -> {
                val activity = target as TalvoNorActivity
                val binding = value as AcTalvonorDashboardBinding
                // The status text is set on every activity-branch call, whether or not
                // rememberDevice is true.
                binding.cardViewStatus.stateInitStatusText.text = statusText
                // The green background and the history callback are applied only when
                // rememberDevice is true.
                if (rememberDevice) {
                    // Opaque green, 0xFF43A047
                    binding.cardViewStatus.cardViewStatus.setBackgroundColor(-12345273)
                    val intent = Intent(activity, TalvoNorHistoryActivity::class.java)
                    // Hands the activity a TalvoNorDashboardCallback built with an Intent for
                    // TalvoNorHistoryActivity and kind 1.
                    activity.withBinding(TalvoNorDashboardCallback(activity, intent, 1))
                }
                // The click listener is attached in both cases and replaces any listener already
                // set on this card view.
                binding.cardViewStatus.cardViewStatus.setOnClickListener(TalvoNorClickListener(binding, activity, 0))
            }
        }
    }
}
