/*
 * Exposes the shared SosWalkWithMeWidgetProtocol from any Context through its getInstance call.
 */
package com.jallatec.mymobile.android.hybrid.redbuttonsos.widget

import android.content.Context

val Context.sosWalkWithMeWidgetProtocol: SosWalkWithMeWidgetProtocol
    get() {
        return SosWalkWithMeWidgetProtocol.getInstance(this)
    }
