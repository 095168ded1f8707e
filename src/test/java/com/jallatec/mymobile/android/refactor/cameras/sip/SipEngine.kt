package com.jallatec.mymobile.android.refactor.cameras.sip

import android.app.Application
import android.os.Looper
import app.di.AppComponentImpl
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.cysatro.sipstreaming.PjEndpoint
import com.jallatec.cysatro.sipstreaming.PjLogWriter
import com.jallatec.cysatro.sipstreaming.di.DaggerSipStreamingComponent
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.refactor.cameras.sip.di.SipStreamingHolder
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.pjsip.pjsua2.CallMediaInfo
import org.pjsip.pjsua2.EpConfig
import org.pjsip.pjsua2.MediaEvent
import org.pjsip.pjsua2.MediaEventData
import org.pjsip.pjsua2.MediaFmtChangedEvent
import org.pjsip.pjsua2.OnCallMediaEventParam
import org.pjsip.pjsua2.OnCallMediaStateParam
import org.pjsip.pjsua2.OnIncomingCallParam
import org.pjsip.pjsua2.OnRegStateParam
import org.pjsip.pjsua2.TransportConfig
import org.pjsip.pjsua2.VideoWindow
import org.pjsip.pjsua2.pjmedia_event_type
import org.pjsip.pjsua2.pjmedia_type
import org.pjsip.pjsua2.pjsip_status_code
import org.pjsip.pjsua2.pjsua_call_media_status
import org.robolectric.Shadows.shadowOf

/** The SIP engine the SIP tests play: the host's library, the main thread, the registrar and the camera. */
internal object SipEngine {

    private val logger = object : PjLogWriter() {
        override fun log(priority: Int, tag: String, message: String) {}
    }

    /** The host app's native SIP library, brought up once as the holder would. */
    fun holder(): SipStreamingHolder = SipStreamingHolder().also { holder ->
        val endpoint = PjEndpoint(logger).apply {
            libCreate(); libInit(EpConfig()); transportCreate(3, TransportConfig()); libStart()
        }
        SipStreamingHolder::class.java.getDeclaredField("streamingComponent").apply {
            isAccessible = true
            set(holder, DaggerSipStreamingComponent.factory().create(endpoint, logger))
        }
    }

    /** The app's SIP repository, given the host's native SIP library as the holder would bring it up on a phone. */
    fun appRepository(app: Application): SipStreamingRepositoryImpl =
        (((app as JallatecApplication).component as AppComponentImpl).sipStreamingRepository.get() as SipStreamingRepositoryImpl)
            .also { repository ->
                SipStreamingRepositoryImpl::class.java.getDeclaredField("sipStreamingHolder").apply {
                    isAccessible = true
                    set(repository, holder())
                }
            }

    /** Runs the main looper until [done] holds, as the app's main thread would. */
    fun pumpUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    /**
     * Plays the registrar and the camera for the session [repository] started for [label]: the
     * registration, the incoming call with its media (audio too when [withAudio]) and the video's size.
     */
    fun CoroutineScope.playCamera(repository: SipStreamingRepositoryImpl, label: DeviceLabel, withAudio: Boolean = true): Job =
        launch(Dispatchers.IO) {
            while (repository.activeSessions[label]?.account == null) Thread.sleep(5)
            val account = repository.activeSessions[label]!!.account!!
            account.onRegState(OnRegStateParam(pjsip_status_code.PJSIP_SC_OK, "reply"))
            account.onIncomingCall(OnIncomingCallParam(7))
            val call = account.peekCall()!!
            if (withAudio) {
                call.getInfo().media.add(
                    CallMediaInfo(0, pjmedia_type.PJMEDIA_TYPE_AUDIO, pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE)
                )
            }
            call.getInfo().media.add(
                CallMediaInfo(1, pjmedia_type.PJMEDIA_TYPE_VIDEO, pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE, VideoWindow())
            )
            call.onCallMediaState(OnCallMediaStateParam())
            call.onCallMediaEvent(
                OnCallMediaEventParam(
                    1,
                    MediaEvent(pjmedia_event_type.PJMEDIA_EVENT_FMT_CHANGED, MediaEventData(MediaFmtChangedEvent(640, 360)))
                )
            )
        }
}
