package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services

import com.jallatec.mymobile.android.hybrid.interop.definition.JsServiceInterface
import com.jallatec.mymobile.android.hybrid.interop.service.AbstractService

/**
 * The web app's xsNavigation service. The web mixin registers it with the bridge; it offers the web app
 * no methods of its own yet and holds nothing between calls.
 */
@JsServiceInterface("xsNavigation")
class XSNavigationService : AbstractService() {
    override fun onCreate() {}

    override fun onDispose() {}
}
