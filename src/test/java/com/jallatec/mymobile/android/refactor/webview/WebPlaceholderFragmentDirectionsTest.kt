/*
 * Builds each navigation action that WebPlaceholderFragmentDirections offers and reads its
 * argument bundle back through the destination's generated Args class, so a renamed or retyped
 * argument on either side breaks the round trip. Robolectric supplies the working Bundle that the
 * generated code needs on the JVM.
 */
package com.jallatec.mymobile.android.refactor.webview

import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import com.jallatec.mymobile.android.refactor.arlolink.ArloLinkOverlayFragmentArgs
import com.jallatec.mymobile.android.refactor.login.ui.LoginFragmentArgs
import com.jallatec.mymobile.android.refactor.pdfviewer.PdfViewerOverlayFragmentArgs
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebPlaceholderFragmentDirectionsTest {

    @Test
    fun eachActionCarriesWhatItsDestinationReads() {
        val error = UiLoginError(message = "expired")
        val login = WebPlaceholderFragmentDirections.actionWebPlaceholderFragmentToLoginFragment(true, error)
        assertEquals(R.id.action_webPlaceholderFragment_to_loginFragment, login.actionId)
        // LoginFragmentArgs is compared as a whole, so both the flag and the UiLoginError must
        // survive the bundle.
        assertEquals(LoginFragmentArgs(true, error), LoginFragmentArgs.fromBundle(login.arguments))

        val file = File("bill.pdf")
        val pdf = WebPlaceholderFragmentDirections.actionWebPlaceholderFragmentToPdfViewerOverlayFragment(file)
        assertEquals(R.id.action_webPlaceholderFragment_to_pdfViewerOverlayFragment, pdf.actionId)
        // The File is compared by equality, which for File means the same path.
        assertEquals(file, PdfViewerOverlayFragmentArgs.fromBundle(pdf.arguments).file)

        val arlo = WebPlaceholderFragmentDirections.actionWebPlaceholderFragmentToArloLinkOverlayFragment("/arlo")
        // Only the path is checked for this action; its action id is not asserted.
        assertEquals("/arlo", ArloLinkOverlayFragmentArgs.fromBundle(arlo.arguments).path)
    }
}
