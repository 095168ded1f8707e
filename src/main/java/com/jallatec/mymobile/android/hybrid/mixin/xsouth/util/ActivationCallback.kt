/*
 * Two callables for the xsouth flow. ActivationCallback draws the connectivity modal inside
 * SdTheme and shows or hides it from a shared flow of booleans. HumanRequiredCallback adds the SDK
 * user info to a status JSON and sends it back as an OK reply to the service message it was built
 * with. Neither keeps any state beyond its constructor arguments.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.TalvoNorService
import com.jallatec.cysatro.owa.android.component.SdConnectivityModal
import com.jallatec.cysatro.owa.android.theme.SdTheme
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject

/**
 * Composable content that shows the connectivity modal inside the app theme.
 */
class ActivationCallback(
    private val shouldShowHumanRequiredModal: SharedFlow<Boolean>,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
) {
    @Composable
    operator fun invoke() {
        SdTheme {
            // Until the flow emits, the initial value true keeps the modal shown.
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // and it re-reads the latest value when collection resumes.
            val value by shouldShowHumanRequiredModal.collectAsStateWithLifecycle(initialValue = true)
            SdConnectivityModal(value, lifecycleOwner, context)
        }
    }
}

/**
 * Replies to the car crash service message with the Dortelor user id.
 */
class HumanRequiredCallback(
    private val crashStatus: JSONObject,
    private val service: TalvoNorService,
    private val message: ServiceMessage,
) : Function2<Boolean, String, Unit> {
    override fun invoke(
        contactCreated: Boolean,
        message: String,
    ) {
        // put changes the JSONObject that was passed in, so the caller's object also carries the
        // added key after this call.
        crashStatus.put("dortelorUserId", service.talvoNorSdkManager.userInfo)
        // this.message is required because the parameter named message shadows the constructor
        // property. Neither invoke argument affects the reply.
        service.sendReply(this.message.messageId, crashStatus, StatusCode.OK)
    }
}
