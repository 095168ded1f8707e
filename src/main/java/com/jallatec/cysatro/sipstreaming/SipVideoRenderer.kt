package com.jallatec.cysatro.sipstreaming

import android.view.Surface
import android.view.TextureView
import org.pjsip.pjsua2.VideoWindow
import org.pjsip.pjsua2.VideoWindowHandle

/**
 * Points the call's incoming video window at a view's surface.
 */
class SipVideoRenderer(val window: VideoWindow) {

    /**
     * Does nothing until the view has its surface texture.
     */
    fun requestRenderTo(view: TextureView) {
        val texture = view.surfaceTexture ?: return
        window.setWindow(VideoWindowHandle().apply { handle.setWindow(Surface(texture)) })
    }
}
