package com.jallatec.cysatro.sipstreaming

import org.pjsip.pjsua2.AudioMedia
import org.pjsip.pjsua2.Call
import org.pjsip.pjsua2.OnCallMediaEventParam
import org.pjsip.pjsua2.OnCallMediaStateParam
import org.pjsip.pjsua2.OnCallStateParam
import org.pjsip.pjsua2.pjmedia_event_type
import org.pjsip.pjsua2.pjmedia_type
import org.pjsip.pjsua2.pjsip_inv_state
import org.pjsip.pjsua2.pjsua_call_media_status

/**
 * The camera's call: follows its state, its media and its video, and routes its audio.
 * Audio starts muted ([START_MUTED]) and the microphone off ([START_MIC_ENABLED]).
 */
class PjCall(
    val account: PjAccount,
    callId: Int,
    private val hasMicPermission: Boolean,
) : Call(account, callId) {

    @Volatile
    var ended: Boolean = false
        private set

    /**
     * Null until the media is negotiated; then whether an active video stream came with it.
     */
    @Volatile
    private var videoMedia: Boolean? = null

    @Volatile
    var videoInfo: SipVideoInfo? = null
        private set

    /**
     * Null until video is known; true while the decoder waits for a key frame.
     */
    @Volatile
    var isStalled: Boolean? = null
        private set

    var renderer: SipVideoRenderer? = null
        private set

    private var audioIndex: Int? = null

    fun hasVideoMedia(): Boolean? = videoMedia

    fun peekVideoInfo(): SipVideoInfo? = videoInfo

    override fun onCallState(prm: OnCallStateParam) {
        val info = getInfo()
        account.session.log("PjCall", "Call state ${info.state}, last status ${info.lastStatusCode}")
        if (info.state == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
            ended = true
        }
    }

    override fun onCallMediaState(prm: OnCallMediaStateParam) {
        var hasVideo = false
        for (media in getInfo().media) {
            if (media.status != pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE) continue
            when (media.type) {
                pjmedia_type.PJMEDIA_TYPE_VIDEO -> {
                    hasVideo = true
                    media.videoWindow?.let { renderer = SipVideoRenderer(it) }
                }
                pjmedia_type.PJMEDIA_TYPE_AUDIO -> {
                    audioIndex = media.index
                    setAudioMute(START_MUTED)
                    sendAudioToCamera(START_MIC_ENABLED)
                }
            }
        }
        videoMedia = hasVideo
    }

    override fun onCallMediaEvent(prm: OnCallMediaEventParam) {
        when (prm.ev.type) {
            pjmedia_event_type.PJMEDIA_EVENT_FMT_CHANGED -> {
                val format = prm.ev.data.fmtChanged
                videoInfo = SipVideoInfo(format.newWidth, format.newHeight)
                isStalled = false
            }
            pjmedia_event_type.PJMEDIA_EVENT_KEYFRAME_MISSING -> if (videoInfo != null) isStalled = true
            pjmedia_event_type.PJMEDIA_EVENT_KEYFRAME_FOUND -> if (videoInfo != null) isStalled = false
        }
    }

    /**
     * Connects the microphone to the call, or disconnects it. False without microphone permission
     * (when enabling) or without an audio stream.
     */
    fun sendAudioToCamera(enable: Boolean): Boolean {
        if (enable && !hasMicPermission) return false
        val audio = audioMedia() ?: return false
        val capture = account.session.endPoint.audDevManager().captureDevMedia
        if (enable) capture.startTransmit(audio) else capture.stopTransmit(audio)
        return true
    }

    /**
     * Disconnects the call's audio from the speaker, or connects it. False without an audio stream.
     */
    fun setAudioMute(mute: Boolean): Boolean {
        val audio = audioMedia() ?: return false
        val playback = account.session.endPoint.audDevManager().playbackDevMedia
        if (mute) audio.stopTransmit(playback) else audio.startTransmit(playback)
        return true
    }

    private fun audioMedia(): AudioMedia? = audioIndex?.let { getAudioMedia(it) }
}
