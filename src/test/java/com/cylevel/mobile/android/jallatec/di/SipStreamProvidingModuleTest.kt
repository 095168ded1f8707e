/*
 * Checks that provideEndpoint still returns an endpoint when the native library cannot load.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.cysatro.sipstreaming.PjEndpoint
import com.jallatec.mymobile.android.refactor.cameras.sip.DefaultPjLogWriter
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SipStreamProvidingModuleTest {

    @Test
    fun aMissingNativeLibraryGivesABareEndpointInsteadOfEndingTheApp() {
        // pjsua2 can't be loaded on this host: loadLibrary throws UnsatisfiedLinkError.
        val endpoint = SipStreamProvidingModule.provideEndpoint(DefaultPjLogWriter())

        // Any endpoint type other than PjEndpoint passes; the check only rules out that one type.
        assertFalse(endpoint is PjEndpoint)
    }
}
