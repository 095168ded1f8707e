package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui

import android.os.Bundle
import android.view.View
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.XmppEndpoint

/**
 * The dev menu that the main and maintenance screens open: [BaseDevMenu] with the cameras' XMPP
 * endpoint switch, which is saved with the other settings. Save and cancel close the menu.
 */
class DevMenu : BaseDevMenu() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withBinding {
            vCameras.switchXmppEndpoint.isChecked = EndpointHandler.xmppEndpointIsPro()
            saveDevButton.setOnClickListener { saveChanges() }
            cancelDevButton.setOnClickListener { dismiss() }
        }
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
