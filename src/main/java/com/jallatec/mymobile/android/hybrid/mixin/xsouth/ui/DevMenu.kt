package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui

import android.os.Bundle
import android.view.View
import androidx.room.j_2
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.XmppEndpoint

/**
 * The dev menu that the main and maintenance screens open: [BaseDevMenu] with the cameras' XMPP
 * endpoint switch, which is saved with the other settings, and the SIP stream test camera.
 */
class DevMenu : BaseDevMenu() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withBinding(j_2(this, 10))
    }

    override fun saveChanges() {
        setXmppEndpointIfNeeded()
        super.saveChanges()
    }

    /** Switches the cameras' endpoint, and tells its listeners, only when the switch changed. */
    override fun setXmppEndpointIfNeeded() {
        val usePro = binding.vCameras.switchXmppEndpoint.isChecked
        if (usePro != EndpointHandler.xmppEndpointIsPro()) {
            EndpointHandler.setXmppEndpointAndNotify(if (usePro) XmppEndpoint.PRO else XmppEndpoint.PRE)
        }
    }
}
