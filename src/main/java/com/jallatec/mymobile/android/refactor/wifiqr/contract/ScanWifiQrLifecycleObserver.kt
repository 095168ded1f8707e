/*
 * Wraps an activity-result launch of ScanWifiQrActivity in a lifecycle observer. onCreate
 * registers the launcher with the registry, launchScanWifiQrContract stores the callback and
 * launches, and the result goes through parseResult to that callback.
 */
package com.jallatec.mymobile.android.refactor.wifiqr.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.ScanWifiQrResponse
import com.jallatec.mymobile.android.refactor.wifiqr.ui.ScanWifiQrActivity

/**
 * Opens the Wi-Fi QR scanner for its owner and hands the scanned network to the callback of the
 * last launch. A scan that is closed without a code hands it an empty network.
 */
class ScanWifiQrLifecycleObserver(
    private val registry: ActivityResultRegistry,
) : DefaultLifecycleObserver {

    private lateinit var launcher: ActivityResultLauncher<Unit>

    private var callback: ((ScanWifiQrResponse) -> Unit)? = null

    override fun onCreate(owner: LifecycleOwner) {
        // Registering with the owner in onCreate ties the launcher to the owner's lifecycle.
        // Calling launchScanWifiQrContract before this runs fails, because launcher is still
        // uninitialized.
        launcher = registry.register(KEY, owner, ScanWifiQrResultContract) { response ->
            callback?.invoke(response ?: ScanWifiQrResponse())
        }
    }

    fun launchScanWifiQrContract(callback: (ScanWifiQrResponse) -> Unit) {
        this.callback = callback
        launcher.launch(Unit)
    }

    private object ScanWifiQrResultContract : ActivityResultContract<Unit, ScanWifiQrResponse?>() {
        override fun createIntent(context: Context, input: Unit) = Intent(context, ScanWifiQrActivity::class.java)

        /**
         * A result code other than RESULT_OK, a missing intent or a missing extra each give null,
         * which the callback receives as an empty ScanWifiQrResponse.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ScanWifiQrResponse? =
            intent?.takeIf { resultCode == Activity.RESULT_OK }?.let {
                IntentCompat.getParcelableExtra(it, ScanWifiQrActivity.EXTRA_WIFI_QR, ScanWifiQrResponse::class.java)
            }
    }

    private companion object {
        /**
         * The registry matches the result to this launcher by this key, so it must stay unique
         * within the registry.
         */
        const val KEY = "scan_wifi_qr"
    }
}
