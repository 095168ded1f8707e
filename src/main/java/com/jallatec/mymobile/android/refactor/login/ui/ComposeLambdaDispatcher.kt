// CombinedContext is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jallatec.mymobile.android.refactor.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.login.LoginUiView
import com.jallatec.mymobile.android.refactor.maintenancemode.ui.MaintenanceModeScreen
import com.jallatec.mymobile.android.refactor.wifiqr.ui.CloseButtonView
import com.jallatec.mymobile.android.refactor.wifiqr.ui.FocusWarningView
import com.jallatec.mymobile.android.xstranslation.R as XsTranslation
import com.jallatec.cysatro.owa.android.component.SdCheckbox
import com.jallatec.cysatro.owa.android.component.SdConnectivityModal
import com.jallatec.cysatro.owa.android.component.SdLoadingOverlay
import com.jallatec.cysatro.owa.android.component.SdSwitch
import com.jallatec.cysatro.owa.android.component.SdTextField
import com.jallatec.cysatro.owa.android.component.button.ButtonType
import com.jallatec.cysatro.owa.android.component.button.SdContainedButton
import com.jallatec.cysatro.owa.android.component.button.SdErrorButton
import com.jallatec.cysatro.owa.android.component.button.SdOutlinedButton
import com.jallatec.cysatro.owa.android.component.button.SdTextButton
import com.jallatec.cysatro.owa.android.component.dialog.SdDialog
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.PrimaryBackgroundColor
import com.jallatec.cysatro.owa.android.theme.color.solid.ErrorColor
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Bodies of the preview lambdas and coroutine-context fold operations, selected by [lambdaIndex]. */
class ComposeLambdaDispatcher(val lambdaIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * Picks one body by lambdaIndex on every call, so one class can stand in for many different
     * two-argument lambdas. For indexes 0–27 except 8, p1 must be the Composer and p2 the Int
     * change flags that render forwards. Index 28 folds a context into a string, and every other
     * index, including negatives and anything above 28, falls to the context-merging branch. A p1
     * or p2 of the wrong runtime type for the chosen branch throws ClassCastException from the
     * casts, not a null or default result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (lambdaIndex) {
        // Indexes 0–2 show the credential view and 3–5 the authentication-options view, each for
        // the same three setups. The composable body is passed as a lambda so that render can call
        // it with the caller's composer.
        0 -> render(p1, p2) { previewLoginCredentialsSpain() }
        1 -> render(p1, p2) { previewLoginCredentialsSpainAltLogo() }
        2 -> render(p1, p2) { previewLoginCredentialsFrance() }
        3 -> render(p1, p2) { previewAuthOptionsSpain() }
        4 -> render(p1, p2) { previewAuthOptionsSpainAltLogo() }
        5 -> render(p1, p2) { previewAuthOptionsFrance() }
        6 -> render(p1, p2) { previewMaintenanceModeScreen() }
        7 -> render(p1, p2) { previewPdfDownloadIcon() }
        // (String, String) callback that ignores both values
        8 -> Unit
        // Index 10 wraps this same view in a Surface, so any change to previewFocusWarningView
        // shows up in both previews.
        9 -> render(p1, p2) { previewFocusWarningView() }
        10 -> render(p1, p2) { previewWifiQrSurface() }
        11 -> render(p1, p2) { previewWifiQrCloseButton() }
        12 -> render(p1, p2) { previewWifiQrSecondarySurface() }
        13 -> render(p1, p2) { previewCheckboxes() }
        14 -> render(p1, p2) { previewConnectivityModal() }
        15 -> render(p1, p2) { previewLoadingOverlay() }
        16 -> render(p1, p2) { previewLoadingOverlayWithText() }
        17 -> render(p1, p2) { previewSwitches() }
        18 -> render(p1, p2) { previewTextFields() }
        19 -> render(p1, p2) { previewContainedButton() }
        20 -> render(p1, p2) { previewButtonSurface() }
        21 -> render(p1, p2) { previewTextButtons() }
        22 -> render(p1, p2) { previewButtonSurfaceSecondary() }
        23 -> render(p1, p2) { previewErrorButton() }
        24 -> render(p1, p2) { previewErrorButtonSurface() }
        25 -> render(p1, p2) { previewOutlinedButtons() }
        26 -> render(p1, p2) { previewOutlinedButtonSurface() }
        27 -> render(p1, p2) { previewDialog() }
        // Builds a comma-separated list one element at a time; the first call must get an empty
        // string as the accumulator. Worked example: "" with element A gives "A", then "A" with
        // element B gives "A, B". No brackets are added here, so any framing belongs to whoever
        // starts and finishes the fold.
        28 -> {
            val accumulated = p1 as String
            val element = p2 as CoroutineContext.Element
            if (accumulated.isEmpty()) element.toString() else "$accumulated, $element"
        }
        else -> {
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            val removed = acc.minusKey(element.key)
            // If nothing is left once the element's own key is removed, the element alone is the
            // whole result and no CombinedContext is built.
            if (removed === EmptyCoroutineContext) element else {
                // Keep the continuation interceptor as the last element
                val interceptor = removed[ContinuationInterceptor.Key]
                if (interceptor == null) CombinedContext(removed, element)
                else {
                    // The interceptor is taken out and put back at the outer end, so it stays the
                    // last element however many elements are merged before it.
                    val left = removed.minusKey(ContinuationInterceptor.Key)
                    // If the interceptor was the only thing left, the result holds just two
                    // elements, with the new element before the interceptor.
                    if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
                    else CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }
    }

    /** Runs [content] with the composer and change flags the runtime passes to this lambda. */
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Any?, changed: Any?, content: @Composable () -> Unit): Unit =
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)

    /**
     * Credential-view preview; index 1 differs from it only in the logo drawable, and index 3 only
     * in the second boolean after the name and in view.
     */
    @Composable
    private fun previewLoginCredentialsSpain() {
        Column(
            modifier = Modifier.background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Arguments are positional up to view, so inserting or reordering a LoginScreen
            // parameter silently shifts every value after it in all six login previews. trimIndent
            // strips the common leading indentation and the blank first and last lines of the raw
            // string.
            LoginScreen(
                false,
                "xx.xx.xx-beta-DEBUG",
                """
                        DEBUG
                        appEnv: x.x.x.x
                        gqlEnvi: x.x.x.x
                        statsEnv: x.x.x.x
                """.trimIndent(),
                R.drawable.ic_securitas_logo,
                "Jordan",
                false,
                true,
                true,
                true,
                true,
                true,
                XsTranslation.string.XS_CREATE_ACCOUNT,
                true,
                true,
                false,
                "España/Español",
                view = LoginUiView.CREDENTIAL_AUTHENTICATION_VIEW,
            )
        }
    }

    /**
     * Same arguments as previewLoginCredentialsSpain except for the logo drawable.
     */
    @Composable
    private fun previewLoginCredentialsSpainAltLogo() {
        Column(
            modifier = Modifier.background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LoginScreen(
                false,
                "xx.xx.xx-beta-DEBUG",
                """
                        DEBUG
                        appEnv: x.x.x.x
                        gqlEnvi: x.x.x.x
                        statsEnv: x.x.x.x
                """.trimIndent(),
                R.drawable.ic_jallatec_logo,
                "Jordan",
                false,
                true,
                true,
                true,
                true,
                true,
                XsTranslation.string.XS_CREATE_ACCOUNT,
                true,
                true,
                false,
                "España/Español",
                view = LoginUiView.CREDENTIAL_AUTHENTICATION_VIEW,
            )
        }
    }

    /**
     * Differs from the two previews above in the first boolean, in several booleans after the
     * name, in the create-account string resource and in the locale label.
     */
    @Composable
    private fun previewLoginCredentialsFrance() {
        Column(
            modifier = Modifier.background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The first argument is true here and in previewAuthOptionsFrance, while every one of
            // the other four login previews passes false.
            LoginScreen(
                true,
                "xx.xx.xx-beta-DEBUG",
                """
                        DEBUG
                        appEnv: x.x.x.x
                        gqlEnvi: x.x.x.x
                        statsEnv: x.x.x.x
                """.trimIndent(),
                R.drawable.ic_jallatec_logo,
                "Jordan",
                false,
                true,
                false,
                false,
                false,
                true,
                XsTranslation.string.PP_CREATE_ACCOUNT,
                false,
                false,
                false,
                "France/English",
                view = LoginUiView.CREDENTIAL_AUTHENTICATION_VIEW,
            )
        }
    }

    /**
     * Same as previewLoginCredentialsSpain except that the second boolean after the name is false
     * and view is AUTHENTICATION_OPTIONS_VIEW.
     */
    @Composable
    private fun previewAuthOptionsSpain() {
        Column(
            modifier = Modifier.background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LoginScreen(
                false,
                "xx.xx.xx-beta-DEBUG",
                """
                        DEBUG
                        appEnv: x.x.x.x
                        gqlEnvi: x.x.x.x
                        statsEnv: x.x.x.x
                """.trimIndent(),
                R.drawable.ic_securitas_logo,
                "Jordan",
                false,
                false,
                true,
                true,
                true,
                true,
                XsTranslation.string.XS_CREATE_ACCOUNT,
                true,
                true,
                false,
                "España/Español",
                view = LoginUiView.AUTHENTICATION_OPTIONS_VIEW,
            )
        }
    }

    /**
     * Same arguments as previewAuthOptionsSpain except for the logo drawable.
     */
    @Composable
    private fun previewAuthOptionsSpainAltLogo() {
        Column(
            modifier = Modifier.background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LoginScreen(
                false,
                "xx.xx.xx-beta-DEBUG",
                """
                        DEBUG
                        appEnv: x.x.x.x
                        gqlEnvi: x.x.x.x
                        statsEnv: x.x.x.x
                """.trimIndent(),
                R.drawable.ic_jallatec_logo,
                "Jordan",
                false,
                false,
                true,
                true,
                true,
                true,
                XsTranslation.string.XS_CREATE_ACCOUNT,
                true,
                true,
                false,
                "España/Español",
                view = LoginUiView.AUTHENTICATION_OPTIONS_VIEW,
            )
        }
    }

    /**
     * Differs from previewLoginCredentialsFrance only in the fifth boolean after the name, true
     * here, and in view.
     */
    @Composable
    private fun previewAuthOptionsFrance() {
        Column(
            modifier = Modifier.background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LoginScreen(
                true,
                "xx.xx.xx-beta-DEBUG",
                """
                        DEBUG
                        appEnv: x.x.x.x
                        gqlEnvi: x.x.x.x
                        statsEnv: x.x.x.x
                """.trimIndent(),
                R.drawable.ic_jallatec_logo,
                "Jordan",
                false,
                true,
                false,
                false,
                true,
                true,
                XsTranslation.string.PP_CREATE_ACCOUNT,
                false,
                false,
                false,
                "France/English",
                view = LoginUiView.AUTHENTICATION_OPTIONS_VIEW,
            )
        }
    }

    @Composable
    private fun previewMaintenanceModeScreen() {
        MaintenanceModeScreen()
    }

    @Composable
    private fun previewPdfDownloadIcon() {
        // The drawable comes from the component library's own R class, not from the app's R
        // imported at the top.
        Icon(
            painter = painterResource(id = com.jallatec.cysatro.owa.android.R.drawable.ic_download),
            contentDescription = "Download PDF",
            tint = PrimaryBackgroundColor.OnPrimaryBackground.color
        )
    }

    @Composable
    private fun previewFocusWarningView() {
        FocusWarningView(visible = true)
    }

    /**
     * Reuses previewFocusWarningView inside a Surface, so the two previews share one body.
     */
    @Composable
    private fun previewWifiQrSurface() {
        Surface {
            previewFocusWarningView()
        }
    }

    /**
     * The close button gets an empty click handler, so tapping it in the preview does nothing.
     */
    @Composable
    private fun previewWifiQrCloseButton() {
        CloseButtonView {}
    }

    @Composable
    private fun previewWifiQrSecondarySurface() {
        Surface {
            previewWifiQrCloseButton()
        }
    }

    /**
     * Shows all four combinations of checked and enabled; every onCheckedChange is a no-op, so the
     * checked state never changes.
     */
    @Composable
    private fun previewCheckboxes() {
        Column(
            modifier = Modifier.background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SdCheckbox(checked = true, onCheckedChange = {})
            SdCheckbox(checked = false, onCheckedChange = {})
            SdCheckbox(checked = true, onCheckedChange = {}, enabled = false)
            SdCheckbox(checked = false, onCheckedChange = {}, enabled = false)
        }
    }

    /**
     * Passes false as the only argument, inside the same background column used by the other
     * component previews.
     */
    @Composable
    private fun previewConnectivityModal() {
        Column(
            modifier = Modifier.background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SdConnectivityModal(false)
        }
    }

    @Composable
    private fun previewLoadingOverlay() {
        Column(
            modifier = Modifier.background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SdLoadingOverlay()
        }
    }

    /**
     * Same as previewLoadingOverlay but passes two messages, to show the overlay with text.
     */
    @Composable
    private fun previewLoadingOverlayWithText() {
        Column(
            modifier = Modifier.background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SdLoadingOverlay(
                messages = listOf("Loading", "Please wait")
            )
        }
    }

    /**
     * Same four checked/enabled combinations as previewCheckboxes, with no-op handlers.
     */
    @Composable
    private fun previewSwitches() {
        Column(
            modifier = Modifier.background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SdSwitch(checked = true, onCheckedChange = {})
            SdSwitch(checked = false, onCheckedChange = {})
            SdSwitch(checked = true, onCheckedChange = {}, enabled = false)
            SdSwitch(checked = false, onCheckedChange = {}, enabled = false)
        }
    }

    @Composable
    private fun previewTextFields() {
        // The background is applied after fillMaxWidth and before padding, so it covers the full
        // width and the 8 dp inset only moves the fields inward. spacedBy puts 28 dp between
        // neighbouring fields only, not before the first or after the last.
        Column(
            modifier = Modifier.fillMaxWidth().background(PrimaryBackgroundColor.Default.color)
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SdTextField(
                value = "Jordan",
                onValueChange = {},
                placeholder = stringResource(XsTranslation.string.XS_USERNAME)
            )
            // isSecureTextField is set only on the fields with the password placeholder.
            SdTextField(
                value = "1234",
                placeholder = stringResource(XsTranslation.string.XS_PASSWORD),
                onValueChange = {},
                isSecureTextField = true
            )
            // The last two fields repeat the first two with empty values.
            SdTextField(
                value = "",
                onValueChange = {},
                placeholder = stringResource(XsTranslation.string.XS_USERNAME),
            )
            SdTextField(
                value = "",
                placeholder = stringResource(XsTranslation.string.XS_PASSWORD),
                onValueChange = {},
                isSecureTextField = true
            )
        }
    }

    @Composable
    private fun previewContainedButton() {
        // Modifier order matters: padding comes before background, so the outer 16 dp horizontal
        // and 8 dp vertical gap is left uncoloured. The button adds the same padding again inside
        // the column.
        Column(
            modifier = Modifier.padding(16.dp, 8.dp).background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SdContainedButton(
                modifier = Modifier.padding(16.dp, 8.dp),
                onClick = {},
                text = "Test button"
            )
        }
    }

    /**
     * Surface wrapper reused by index 20; the button content comes from previewContainedButton.
     */
    @Composable
    private fun previewButtonSurface() {
        Surface {
            previewContainedButton()
        }
    }

    /**
     * Shows the PRIMARY and SECONDARY types of the same button one above the other, with identical
     * padding and text so only the type differs.
     */
    @Composable
    private fun previewTextButtons() {
        Column(
            modifier = Modifier.padding(16.dp, 8.dp).background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SdTextButton(
                modifier = Modifier.padding(16.dp, 8.dp),
                type = ButtonType.PRIMARY,
                onClick = {},
                text = "Test button"
            )
            SdTextButton(
                modifier = Modifier.padding(16.dp, 8.dp),
                type = ButtonType.SECONDARY,
                onClick = {},
                text = "Test button"
            )
        }
    }

    /**
     * Surface wrapper reused by index 22; the content comes from previewTextButtons.
     */
    @Composable
    private fun previewButtonSurfaceSecondary() {
        Surface {
            previewTextButtons()
        }
    }

    /**
     * Unlike the other button previews, the column uses ErrorColor as its background and has no
     * outer padding.
     */
    @Composable
    private fun previewErrorButton() {
        Column(
            modifier = Modifier.background(ErrorColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SdErrorButton(
                modifier = Modifier.padding(16.dp, 8.dp),
                onClick = {},
                text = "Test button"
            )
        }
    }

    /**
     * Surface wrapper reused by index 24; the content comes from previewErrorButton.
     */
    @Composable
    private fun previewErrorButtonSurface() {
        Surface {
            previewErrorButton()
        }
    }

    /**
     * Same layout as previewTextButtons, with outlined buttons in PRIMARY and SECONDARY types.
     */
    @Composable
    private fun previewOutlinedButtons() {
        Column(
            modifier = Modifier.padding(16.dp, 8.dp).background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SdOutlinedButton(
                modifier = Modifier.padding(16.dp, 8.dp),
                type = ButtonType.PRIMARY,
                onClick = {},
                text = "Test button"
            )
            SdOutlinedButton(
                modifier = Modifier.padding(16.dp, 8.dp),
                type = ButtonType.SECONDARY,
                onClick = {},
                text = "Test button"
            )
        }
    }

    /**
     * Surface wrapper reused by index 26; the content comes from previewOutlinedButtons.
     */
    @Composable
    private fun previewOutlinedButtonSurface() {
        Surface {
            previewOutlinedButtons()
        }
    }

    @Composable
    private fun previewDialog() {
        Column(
            modifier = Modifier.background(PrimaryBackgroundColor.Default.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isVisible is fixed to true, so the dialog always shows in the preview. onDismiss and
            // both actions are empty, so nothing can close it or react to its buttons.
            SdDialog(
                isVisible = true,
                onDismiss = {},
                title = "Error",
                message = "Body - Lorem ipsum dolor sit amet, consectetur adipisicing elit, sed do eiusmod tempor incididunt ut labore.",
                primaryButtonText = "Aceptar",
                secondaryButtonText = "Restablecer contraseña",
                primaryAction = {},
                secondaryAction = {}
            )
        }
    }
}
