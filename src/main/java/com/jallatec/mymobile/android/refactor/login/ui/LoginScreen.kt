/*
 * Builds the Jetpack Compose login UI. LoginScreen is the entry point: it wraps MainLoginView in a
 * full-screen Box and then emits DevelopmentHelperView's version and environment labels.
 * MainLoginView stacks the logo, then a body chosen by LoginUiView (either two sign-in option
 * buttons or the username/password form), then a bottom footer with create-account, demo, language
 * and lite-switch controls. Every interaction goes to the caller through optional callbacks. The
 * text fields, checkbox and switch keep their own remembered state, and keyed LaunchedEffects
 * overwrite that state whenever the matching input parameter changes. LoginDialogView and
 * TechnicalInfoDialogView wrap SdDialog for prompts and a device and version information sheet;
 * the sheet's body comes from TechnicalInfoDialogBodyContent and TechnicalDialogSection.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialog
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType
import com.jallatec.mymobile.android.domain.models.login.LoginUiView
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.component.SdCheckbox
import com.jallatec.cysatro.owa.android.component.SdSpacer
import com.jallatec.cysatro.owa.android.component.SdSpacing
import com.jallatec.cysatro.owa.android.component.SpacerOrientation
import com.jallatec.cysatro.owa.android.component.SdSwitch
import com.jallatec.cysatro.owa.android.component.SdTextField
import com.jallatec.cysatro.owa.android.component.button.ButtonType
import com.jallatec.cysatro.owa.android.component.button.SdContainedButton
import com.jallatec.cysatro.owa.android.component.button.SdOutlinedButton
import com.jallatec.cysatro.owa.android.component.button.SdTextButton
import com.jallatec.cysatro.owa.android.component.dialog.SdDialog
import com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon.SecondaryFontIconColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.PrimaryBackgroundColor
import com.jallatec.cysatro.owa.android.theme.color.solid.PrimaryColor
import kotlinx.coroutines.launch

/**
 * Body for the authentication-options view, holding two full-width buttons. Each button only
 * forwards its click, so a null callback leaves the button visible but makes it do nothing when
 * tapped.
 */
@Composable
fun LoginAuthenticationScreen(
    onBiometricsSignIn: (() -> Unit)? = null,
    onCredentialsSignIn: (() -> Unit)? = null
) {
    // This Spacer sits outside the Column, so it is emitted into the caller's layout. Inside
    // MainLoginView's Column it places the two buttons 200 dp below the logo rather than adding
    // space inside this Column.
    Spacer(modifier = Modifier.height(200.dp))

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Kotlin's uppercase() uses locale-independent casing rules, so the biometrics label is
        // upper-cased the same way for every device language. The outlined button below keeps its
        // label as the resource gives it.
        SdContainedButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onBiometricsSignIn?.invoke() },
            text = stringResource(id = R.string.XS_LOGIN_BIOMETRICS_SIGN_IN_BUTTON)
                .uppercase(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        SdOutlinedButton(
            modifier = Modifier.fillMaxWidth(),
            type = ButtonType.SECONDARY,
            onClick = { onCredentialsSignIn?.invoke() },
            text = stringResource(id = R.string.XS_LOGIN_CREDENTIALS_SIGN_IN_BUTTON),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Renders the credentials form, with optional keep-me-logged-in, login-problems, biometrics and
 * create-account controls. Typed values live in local state. The parent sees each keystroke
 * through onUsernameChange and onPasswordChange, and receives the final pair only when login is
 * pressed. onCreateAccountClick and createAccountLabel have no defaults, so every caller must pass
 * them.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginCredentialAuthenticationScreen(
    showCreateAccount: Boolean,
    savedUsername: String,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    isKeepMeLoggedInChecked: Boolean,
    showLoginProblems: Boolean,
    showBiometrics: Boolean,
    showKeepMeLoggedIn: Boolean,
    onUsernameChange: ((String) -> Unit)? = null,
    onPasswordChange: ((String) -> Unit)? = null,
    onLoginProblemsClick: (() -> Unit)? = null,
    onBiometricsClick: (() -> Unit)? = null,
    onLoginClick: ((LoginAuthenticationType) -> Unit)? = null,
    onKeepMeLoggedInChange: ((Boolean) -> Unit)? = null,
    onCreateAccountClick: (() -> Unit)?,
    createAccountLabel: Int
) {
    // Seeded once from savedUsername. remember keeps the user's edits across recompositions, and
    // only the keyed effect below replaces them.
    val userNameTextValue = remember { mutableStateOf(savedUsername) }
    // The password always starts empty and is never seeded from outside. It survives recomposition
    // but is lost when this form leaves composition.
    val passwordTextValue = remember { mutableStateOf("") }
    val keepMeLoggedInValue = remember { mutableStateOf(isKeepMeLoggedInChecked) }

    // Sincronizar estado local cuando cambie el savedUsername externo
    LaunchedEffect(savedUsername) {
        // Keyed on the value, so the effect runs on first composition (writing the same value) and
        // again only when savedUsername actually changes. Example: the parent passes "ana" and the
        // user types "ana2"; while the parent keeps passing "ana", nothing resets. If the parent
        // then passes "bob", the field becomes "bob" and the user's edit is discarded.
        userNameTextValue.value = savedUsername
    }

    // Sincronizar estado local cuando cambie el isKeepMeLoggedInChecked externo
    LaunchedEffect(isKeepMeLoggedInChecked) {
        // Same keyed sync for the checkbox. A local toggle stands until the parent supplies a
        // different isKeepMeLoggedInChecked value; passing the same value again does not rerun the
        // effect.
        keepMeLoggedInValue.value = isKeepMeLoggedInChecked
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Read here so the username field's Next action can move focus through the same focus
            // manager that owns this screen's focus tree.
            val localFocusManager = LocalFocusManager.current

            // Showing the keyboard whenever the field gains focus brings the IME up both on tap
            // and on programmatic focus. The Email keyboard with the Next action moves focus
            // downward, toward the password field below.
            SdTextField(
                modifier = Modifier
                    .onFocusChanged { state ->
                        if (state.isFocused) keyboardController?.show()
                    }
                    .semantics { testTagsAsResourceId = true },
                value = userNameTextValue.value,
                onValueChange = { newVal ->
                    userNameTextValue.value = newVal
                    onUsernameChange?.invoke(newVal)
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { localFocusManager.moveFocus(FocusDirection.Down) }),
                isSingleLine = true,
                placeholder = stringResource(id = R.string.XS_USERNAME)
            )

            SdSpacer(orientation = SpacerOrientation.VERTICAL, spacing = SdSpacing.Small)

            // The password field carries the FocusRequester that LoginScreen creates and releases
            // on a background tap. Its focus handler shows the keyboard the same way as the
            // username field's handler.
            SdTextField(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { state ->
                        if (state.isFocused) keyboardController?.show()
                    }
                    .semantics { testTagsAsResourceId = true },
                value = passwordTextValue.value,
                onValueChange = { newVal ->
                    passwordTextValue.value = newVal
                    onPasswordChange?.invoke(newVal)
                },
                isSecureTextField = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
                isSingleLine = true,
                placeholder = stringResource(id = R.string.XS_PASSWORD)
            )
        }

        // Only the row is hidden when showKeepMeLoggedIn is false. keepMeLoggedInValue and its
        // sync effect still live above, so the value is kept if the row appears again.
        if (showKeepMeLoggedIn) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The checkbox reads and writes the shared local flag. It reports the new value
                // upward only after updating the flag, so the box toggles even without a callback.
                SdCheckbox(
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    checked = keepMeLoggedInValue.value,
                    onCheckedChange = { checked ->
                        keepMeLoggedInValue.value = checked
                        onKeepMeLoggedInChange?.invoke(checked)
                    }
                )

                Text(
                    modifier = Modifier
                        .semantics { testTagsAsResourceId = true }
                        .clickable {
                            // Tapping the label toggles the same state and fires the same callback
                            // as the checkbox, so both targets stay in agreement. Example: checked
                            // is true, the label is tapped, state becomes false and
                            // onKeepMeLoggedInChange(false) is called.
                            val newValue = !keepMeLoggedInValue.value
                            keepMeLoggedInValue.value = newValue
                            onKeepMeLoggedInChange?.invoke(newValue)
                        },
                    text = stringResource(R.string.XS_KEEP_LOGGED),
                    style = MaterialTheme.typography.bodyLarge,
                    color = PrimaryBackgroundColor.OnPrimaryBackground.color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        SdSpacer(
            orientation = SpacerOrientation.VERTICAL,
            spacing = SdSpacing.ExtraLarge
        )

        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The keyboard is hidden before the callback, and the credentials are read from local
            // state at click time rather than from the parent. The button is enabled only when
            // both fields contain a non-whitespace character. For example, username "ana" with
            // password "   " keeps it disabled, because isNotBlank is false for a whitespace-only
            // string.
            SdContainedButton(
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                onClick = {
                    keyboardController?.hide()
                    onLoginClick?.invoke(
                        LoginAuthenticationType.Credentials(
                            userNameTextValue.value,
                            passwordTextValue.value
                        )
                    )
                },
                text = stringResource(id = R.string.XS_LOGIN),
                enabled = userNameTextValue.value.isNotBlank() && passwordTextValue.value.isNotBlank(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        SdSpacer(
            orientation = SpacerOrientation.VERTICAL,
            spacing = SdSpacing.ExtraLarge
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The three optional links below are separated by dividers. The divider conditions add
            // a line only when there is a visible item both above and below it.
            if (showLoginProblems) {
                // Dark theme uses the SECONDARY button type and light theme uses PRIMARY. Every
                // text button in this file repeats this choice.
                SdTextButton(
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    type = if(isSystemInDarkTheme()) ButtonType.SECONDARY else ButtonType.PRIMARY,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    onClick = { onLoginProblemsClick?.invoke() },
                    text = stringResource(id = R.string.XS_LOGIN_BUTTON_PROBLEMS)
                )
            }

            // Drawn only when both the login-problems and biometrics links are present.
            if (showLoginProblems && showBiometrics) {
                HorizontalDivider(modifier = Modifier.width(197.dp))
            }

            if (showBiometrics) {
                SdTextButton(
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    type = if(isSystemInDarkTheme()) ButtonType.SECONDARY else ButtonType.PRIMARY,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    onClick = { onBiometricsClick?.invoke() },
                    text = stringResource(id = R.string.XS_LOGIN_BIOMETRICS_SIGN_IN_BUTTON)
                )
            }

            // Example: showLoginProblems=false, showBiometrics=true and showCreateAccount=true
            // give exactly one divider, between biometrics and create-account. With only
            // showCreateAccount true, no divider is drawn above the caption.
            if ((showLoginProblems || showBiometrics) && showCreateAccount) {
                HorizontalDivider(modifier = Modifier.width(197.dp))
            }

            if (showCreateAccount) {
                // The caption text is fixed, while the button text below comes from the caller's
                // createAccountLabel resource. The Large spacing value is used as top padding to
                // separate the caption from the links above.
                Text(
                    text = stringResource(id = R.string.PP_CREATE_ACCOUNT_LABEL),
                    modifier = Modifier.padding(
                        top = SdSpacing.Large.value
                    ),
                    style = MaterialTheme.typography.bodyLarge,
                    color = PrimaryBackgroundColor.OnPrimaryBackground.color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                SdTextButton(
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    type = if(isSystemInDarkTheme()) ButtonType.SECONDARY else ButtonType.PRIMARY,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    onClick = { onCreateAccountClick?.invoke() },
                    text = stringResource(id = createAccountLabel)
                )
            }
        }
    }
}

/**
 * Maps a LoginCommonDialog onto SdDialog. Visibility comes only from the dialog type, so callers
 * hide it by supplying a dialog whose type is None rather than by removing this composable.
 */
@Composable
fun LoginDialogView(
    dialog: LoginCommonDialog = LoginCommonDialog(),
    onPositiveActionDialog: () -> Unit,
    onNegativeActionDialog: () -> Unit,
    onDismissRequest: () -> Unit
) {
    val showDialog = dialog.loginCommonDialogType != LoginCommonDialogType.None

    // A null message falls back to the generic default-error string; the title and button texts
    // pass through unchanged. Outside taps do not close the dialog, while back press calls
    // onDismissRequest.
    SdDialog(
        isVisible = showDialog,
        onDismiss = onDismissRequest,
        dismissOnBackPress = true,
        dismissOnClickOutside = false,
        title = dialog.title,
        message = dialog.message ?: stringResource(R.string.XS_COMMON_DEFAULT_ERROR),
        primaryButtonText = dialog.positiveActionMessage,
        secondaryButtonText = dialog.negativeActionMessage,
        primaryAction = onPositiveActionDialog,
        secondaryAction = onNegativeActionDialog
    )
}

/**
 * Holds no UI state of its own: all flags and texts come from the caller. It creates only the
 * focus requester, keyboard controller and coroutine scope that the children share. view defaults
 * to the credentials form.
 */
@Composable
fun LoginScreen(
    showCreateAccount: Boolean,
    appVersion: String,
    appEnvironments: String,
    @DrawableRes logo: Int,
    savedUsername: String,
    isKeepMeLoggedIn: Boolean,
    showKeepMeLoggedIn: Boolean,
    showBiometrics: Boolean,
    showLanguageSelector: Boolean,
    showCreateAccountFooter: Boolean,
    showLoginProblems: Boolean,
    labelRes: Int,
    showDemo: Boolean,
    showLiteSwitch: Boolean,
    isLiteSwitchChecked: Boolean,
    countryLanguageText: String,
    onUsernameChange: ((String) -> Unit)? = null,
    onPasswordChange: ((String) -> Unit)? = null,
    onLoginProblemsClick: (() -> Unit)? = null,
    onBiometricsClick: (() -> Unit)? = null,
    onLoginClick: ((LoginAuthenticationType) -> Unit)? = null,
    onCreateAccountClick: (() -> Unit)? = null,
    onDemoClick: (() -> Unit)? = null,
    onLiteSwitchChange: ((Boolean) -> Unit)? = null,
    onLanguageClick: (() -> Unit)? = null,
    onKeepMeLoggedInChange: ((Boolean) -> Unit)? = null,
    onInfoClick: (() -> Unit)? = null,
    onLogoClick: (() -> Unit)? = null,
    onBiometricsSignInClick: (() -> Unit)? = null,
    onCredentialsSignInClick: (() -> Unit)? = null,
    view: LoginUiView = LoginUiView.CREDENTIAL_AUTHENTICATION_VIEW
) {
    // remember keeps the same requester across recompositions. The requester is attached to the
    // outer Box here and, through MainLoginView and LoginBodyView, to the password field.
    val passwordFocusRequester = remember { FocusRequester() }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()

    // pointerInput keyed on Unit installs the tap detector once. Its lambda keeps the scope,
    // controller and requester captured on the first composition.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = PrimaryBackgroundColor.Default.color)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .focusRequester(passwordFocusRequester)
            .pointerInput(Unit) {
                // Tapping outside the fields dismisses the keyboard
                detectTapGestures(onTap = {
                    scope.launch {
                        // The keyboard is hidden and focus is released together. A later tap on a
                        // field focuses it again, and that field's onFocusChanged handler shows
                        // the keyboard once more.
                        softwareKeyboardController?.hide()
                        passwordFocusRequester.freeFocus()
                    }
                })
            },
    ) {
        // Parameters are forwarded one to one. The exceptions are isKeepMeLoggedIn, which becomes
        // isKeepMeLoggedInChecked, and the focus requester and keyboard controller created above.
        MainLoginView(
            showCreateAccount = showCreateAccount,
            onLogoClick = onLogoClick,
            logo = logo,
            view = view,
            onBiometricsSignInClick = onBiometricsSignInClick,
            onCredentialsSignInClick = onCredentialsSignInClick,
            savedUsername = savedUsername,
            passwordFocusRequester = passwordFocusRequester,
            softwareKeyboardController = softwareKeyboardController,
            isKeepMeLoggedInChecked = isKeepMeLoggedIn,
            showKeepMeLoggedIn = showKeepMeLoggedIn,
            showBiometrics = showBiometrics,
            onUsernameChange = onUsernameChange,
            onPasswordChange = onPasswordChange,
            onLoginProblemsClick = onLoginProblemsClick,
            onBiometricsClick = onBiometricsClick,
            onLoginClick = onLoginClick,
            onKeepMeLoggedInChange = onKeepMeLoggedInChange,
            showCreateAccountFooter = showCreateAccountFooter,
            showLoginProblems = showLoginProblems,
            labelRes = labelRes,
            onCreateAccountClick = onCreateAccountClick,
            showDemo = showDemo,
            onDemoClick = onDemoClick,
            onLanguageClick = onLanguageClick,
            countryLanguageText = countryLanguageText,
            showLiteSwitch = showLiteSwitch,
            isLiteSwitchChecked = isLiteSwitchChecked,
            showLanguageSelector = showLanguageSelector,
            onLiteSwitchChange = onLiteSwitchChange,
            onInfoClick = onInfoClick
        )
    }

    // Emitted after the Box into whatever layout hosts LoginScreen, not inside the Box. Its labels
    // overlay the login content only when that host stacks its children.
    DevelopmentHelperView(
        appVersion = appVersion,
        appEnvironments = appEnvironments
    )
}

/**
 * Visibility is driven by showRegular, which defaults to false, so a caller that omits it gets a
 * hidden dialog. The dialog has only an OK button, and back press calls onDismissRequest.
 */
@Composable
fun TechnicalInfoDialogView(
    showRegular: Boolean = false,
    onDismissRequest: () -> Unit,
    onPositiveActionDialog: () -> Unit,
    isPortal: Boolean,
    webVersion: String = "",
    appVersion: String = "",
    androidModel: String = "",
    androidVersion: String = "",
    deviceId: String = "",
    uuid: String = "",
    geofence: String = ""
) {
    // isPortal selects between two title resources. Both string resources are looked up during
    // composition, so the title follows the current configuration.
    val captionText = if (isPortal) stringResource(id = R.string.PP_INFO_MODAL_TITLE) else stringResource(id = R.string.XS_INFO_MODAL_TITLE)
    val okText = stringResource(id = R.string.XS_OK)

    // The body arguments are positional and are all Strings. They must follow
    // TechnicalInfoDialogBodyContent's parameter order (webVersion, appVersion, androidModel,
    // androidVersion, deviceId, uuid, geofence), because swapping two of them would still compile.
    SdDialog(
        isVisible = showRegular,
        onDismiss = onDismissRequest,
        dismissOnBackPress = true,
        dismissOnClickOutside = false,
        title = captionText,
        primaryButtonText = okText,
        primaryAction = onPositiveActionDialog,
        bodyContent = {
            TechnicalInfoDialogBodyContent(webVersion, appVersion, androidModel, androidVersion, deviceId, uuid, geofence)
        }
    )
}

/**
 * Shows the app version at the bottom-end and the environment tag at the top-start, each inside
 * its own Row that fills the maximum size.
 */
@Composable
fun DevelopmentHelperView(appVersion: String, appEnvironments: String) {
    // Mirrors appEnvironments through local state. The effect runs after composition, so a new
    // value first renders the old tag and shows the new one on the next recomposition. appVersion
    // is read directly and updates at once.
    val tagInfo = remember { mutableStateOf(appEnvironments) }

    LaunchedEffect(appEnvironments) {
        tagInfo.value = appEnvironments
    }

    // Both Rows fill the parent's maximum size. In a stacking parent they overlap, each placing
    // its text at a different corner; in a Column the second Row would get no remaining height.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = appVersion,
            style = MaterialTheme.typography.labelSmall,
            color = SecondaryFontIconColor.Default.color
        )
    }

    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = tagInfo.value,
            style = MaterialTheme.typography.labelLarge,
            color = PrimaryColor.Default.color
        )
    }
}

/**
 * Centered, clickable logo with 80 dp of space beneath it. A null onClick keeps the image
 * clickable but makes the tap do nothing.
 */
@Composable
fun LoginAppLogoView(
    @DrawableRes logo: Int,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .padding(bottom = 80.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // ContentScale.Fit scales the drawable to fit inside the measured bounds without cropping,
        // keeping its aspect ratio. The clickable modifier comes before the size modifiers, so the
        // tap target matches the sized image.
        Image(
            painter = painterResource(logo),
            contentDescription = "Logo Acme",
            modifier = Modifier
                .clickable(onClick = { onClick?.invoke() })
                .fillMaxWidth(0.6f)
                .heightIn(max = 120.dp)
                .widthIn(max = 280.dp),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Chooses between the two body layouts by LoginUiView. Only the credential view uses the form
 * parameters; the options view uses just the two click callbacks.
 */
@Composable
fun LoginBodyView(
    showCreateAccount: Boolean,
    view: LoginUiView,
    onLoginAuthenticationClick: (() -> Unit)? = null,
    onPlatformLoginClick: (() -> Unit)? = null,
    savedUsername: String,
    passwordFocusRequester: FocusRequester,
    softwareKeyboardController: SoftwareKeyboardController?,
    isKeepMeLoggedInChecked: Boolean,
    showKeepMeLoggedIn: Boolean,
    showBiometrics: Boolean,
    showLoginProblems: Boolean,
    onUsernameChange: ((String) -> Unit)? = null,
    onPasswordChange: ((String) -> Unit)? = null,
    onLoginProblemsClick: (() -> Unit)?,
    onBiometricsClick: (() -> Unit)?,
    onLoginClick: ((LoginAuthenticationType) -> Unit)? = null,
    onKeepMeLoggedInChange: ((Boolean) -> Unit)? = null,
    onCreateAccountClick: (() -> Unit)?,
    createAccountLabel: Int
) {
    when (view) {
        LoginUiView.AUTHENTICATION_OPTIONS_VIEW -> {
            // The names cross over here: onLoginAuthenticationClick drives the biometrics sign-in
            // button and onPlatformLoginClick drives the credentials sign-in button. MainLoginView
            // feeds them onBiometricsSignInClick and onCredentialsSignInClick respectively.
            LoginAuthenticationScreen(
                onBiometricsSignIn = onLoginAuthenticationClick,
                onCredentialsSignIn = onPlatformLoginClick
            )
        }

        LoginUiView.CREDENTIAL_AUTHENTICATION_VIEW -> {
            // Switching view away and back removes this form from composition, so the remembered
            // username edits and the password are lost. On return the username is seeded again
            // from savedUsername.
            LoginCredentialAuthenticationScreen(
                showCreateAccount = showCreateAccount,
                savedUsername = savedUsername,
                focusRequester = passwordFocusRequester,
                keyboardController = softwareKeyboardController,
                isKeepMeLoggedInChecked = isKeepMeLoggedInChecked,
                showKeepMeLoggedIn = showKeepMeLoggedIn,
                showBiometrics = showBiometrics,
                showLoginProblems = showLoginProblems,
                onUsernameChange = onUsernameChange,
                onPasswordChange = onPasswordChange,
                onLoginProblemsClick = onLoginProblemsClick,
                onBiometricsClick = onBiometricsClick,
                onLoginClick = onLoginClick,
                onKeepMeLoggedInChange = onKeepMeLoggedInChange,
                onCreateAccountClick = onCreateAccountClick,
                createAccountLabel = createAccountLabel
            )
        }
    }
}

/**
 * Footer row with an optional language selector and an optional lite switch with an info icon.
 * Each visible group takes weight(1f) of the row.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginConfigurationOptionsScreen(
    onLanguageClick: (() -> Unit)? = null,
    countryLanguageText: String = "",
    showLiteSwitch: Boolean = true,
    isLiteSwitchChecked: Boolean = false,
    showLanguageSelector: Boolean = true,
    onLiteSwitchChange: ((Boolean) -> Unit)? = null,
    onInfoClick: (() -> Unit)? = null
) {
    // Same keyed sync as the checkbox. A local flip stands until the parent passes a different
    // isLiteSwitchChecked.
    val liteSwitchValue = remember { mutableStateOf(isLiteSwitchChecked) }

    LaunchedEffect(isLiteSwitchChecked) {
        liteSwitchValue.value = isLiteSwitchChecked
    }

    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (showLanguageSelector) {
                // The whole group is one click target for onLanguageClick. Example: with both
                // groups shown, each takes half the width and the language group is start-aligned.
                // With the switch hidden, the language group takes the full width and is centred.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onLanguageClick?.invoke() }
                        .semantics { testTagsAsResourceId = true },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = if (showLiteSwitch) Arrangement.Start else Arrangement.Center
                ) {
                    Icon(
                        painter = painterResource(id = com.jallatec.cysatro.owa.android.R.drawable.ic_language),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = PrimaryBackgroundColor.OnPrimaryBackground.color
                    )

                    // Single line with ellipsis, so a long country or language label is truncated
                    // rather than pushing the dropdown icon out of its half of the row.
                    Text(
                        text = countryLanguageText,
                        modifier = Modifier.padding(4.dp),
                        style = MaterialTheme.typography.labelSmall,
                        color = PrimaryBackgroundColor.OnPrimaryBackground.color,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    Icon(
                        painter = painterResource(id = com.jallatec.cysatro.owa.android.R.drawable.ic_dropdown),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = PrimaryBackgroundColor.OnPrimaryBackground.color
                    )
                }
            }

            if (showLiteSwitch) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    // The switch writes local state before calling the callback, so it flips
                    // visually even when onLiteSwitchChange is null.
                    SdSwitch(
                        checked = liteSwitchValue.value,
                        onCheckedChange = { checked ->
                            liteSwitchValue.value = checked
                            onLiteSwitchChange?.invoke(checked)
                        },
                        modifier = Modifier.semantics { testTagsAsResourceId = true }
                    )

                    Text(
                        modifier = Modifier.padding(8.dp),
                        text = stringResource(id = R.string.XS_OWALITE_LOGIN_LITESWITCH),
                        style = MaterialTheme.typography.labelSmall,
                        color = PrimaryBackgroundColor.OnPrimaryBackground.color,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // Only the info icon is clickable; the switch label and the rest of the row do
                    // not trigger onInfoClick.
                    Icon(
                        painter = painterResource(com.cylevel.mobile.android.jallatec.R.drawable.ic_about),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onInfoClick?.invoke() },
                        tint = PrimaryBackgroundColor.OnPrimaryBackground.color
                    )
                }
            }
        }
    }
}

/**
 * Fills the screen with a Column. The logo and body sit at the top, a weighted spacer follows,
 * then a bottom footer with the create-account and demo buttons and the configuration row.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MainLoginView(
    showCreateAccount: Boolean,
    onLogoClick: (() -> Unit)?,
    @DrawableRes logo: Int,
    view: LoginUiView,
    onBiometricsSignInClick: (() -> Unit)?,
    onCredentialsSignInClick: (() -> Unit)?,
    savedUsername: String,
    passwordFocusRequester: FocusRequester,
    softwareKeyboardController: SoftwareKeyboardController?,
    isKeepMeLoggedInChecked: Boolean,
    showKeepMeLoggedIn: Boolean,
    showBiometrics: Boolean,
    onUsernameChange: ((String) -> Unit)?,
    onPasswordChange: ((String) -> Unit)?,
    onLoginProblemsClick: (() -> Unit)?,
    onBiometricsClick: (() -> Unit)?,
    onLoginClick: ((LoginAuthenticationType) -> Unit)?,
    onKeepMeLoggedInChange: ((Boolean) -> Unit)?,
    showCreateAccountFooter: Boolean,
    showLoginProblems: Boolean,
    labelRes: Int,
    onCreateAccountClick: (() -> Unit)?,
    showDemo: Boolean,
    onDemoClick: (() -> Unit)?,
    onLanguageClick: (() -> Unit)?,
    countryLanguageText: String,
    showLiteSwitch: Boolean,
    isLiteSwitchChecked: Boolean,
    showLanguageSelector: Boolean,
    onLiteSwitchChange: ((Boolean) -> Unit)?,
    onInfoClick: (() -> Unit)?
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LoginAppLogoView(
                logo = logo,
                onClick = onLogoClick
            )

            // labelRes becomes createAccountLabel. The same resource and onCreateAccountClick
            // serve both the in-body create-account link and the footer button, so with
            // showCreateAccount and showCreateAccountFooter both true the action appears twice.
            LoginBodyView(
                showCreateAccount = showCreateAccount,
                view = view,
                onLoginAuthenticationClick = onBiometricsSignInClick,
                onPlatformLoginClick = onCredentialsSignInClick,
                savedUsername = savedUsername,
                passwordFocusRequester = passwordFocusRequester,
                softwareKeyboardController = softwareKeyboardController,
                isKeepMeLoggedInChecked = isKeepMeLoggedInChecked,
                showKeepMeLoggedIn = showKeepMeLoggedIn,
                showBiometrics = showBiometrics,
                showLoginProblems = showLoginProblems,
                onUsernameChange = onUsernameChange,
                onPasswordChange = onPasswordChange,
                onLoginProblemsClick = onLoginProblemsClick,
                onBiometricsClick = onBiometricsClick,
                onLoginClick = onLoginClick,
                onKeepMeLoggedInChange = onKeepMeLoggedInChange,
                onCreateAccountClick = onCreateAccountClick,
                createAccountLabel = labelRes
            )
        }

        // weight(1f) takes all leftover height and pushes the footer Column to the bottom. When
        // the content already fills the height, the spacer shrinks to zero, since nothing here
        // scrolls.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The create-account and demo footer appears only in the credential view. The
            // configuration row below is rendered for both views.
            if (view == LoginUiView.CREDENTIAL_AUTHENTICATION_VIEW) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                        verticalAlignment = Alignment.Bottom,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        if (showCreateAccountFooter) {
                            // Each footer button has weight 1f: with both shown they split the
                            // width equally on either side of the divider, and with one shown it
                            // takes the whole row.
                            SdTextButton(
                                modifier = Modifier
                                    .weight(1f)
                                    .semantics { testTagsAsResourceId = true },
                                type = if(isSystemInDarkTheme()) ButtonType.SECONDARY else ButtonType.PRIMARY,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                                onClick = { onCreateAccountClick?.invoke() },
                                text = stringResource(id = labelRes)
                            )
                        }

                        // The 49 dp divider is drawn only when there are buttons on both sides of
                        // it.
                        if (showCreateAccountFooter && showDemo) {
                            VerticalDivider(modifier = Modifier.height(49.dp))
                        }

                        if (showDemo) {
                            SdTextButton(
                                modifier = Modifier
                                    .weight(1f)
                                    .semantics { testTagsAsResourceId = true },
                                type = if(isSystemInDarkTheme()) ButtonType.SECONDARY else ButtonType.PRIMARY,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                                onClick = { onDemoClick?.invoke() },
                                text = stringResource(id = R.string.XS_DEMO_VERSION)
                            )
                        }
                    }
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Always rendered, whatever the view. Its own flags decide which of its groups
                // appear, and nothing appears when both flags are false.
                LoginConfigurationOptionsScreen(
                    onLanguageClick = onLanguageClick,
                    countryLanguageText = countryLanguageText,
                    showLiteSwitch = showLiteSwitch,
                    isLiteSwitchChecked = isLiteSwitchChecked,
                    showLanguageSelector = showLanguageSelector,
                    onLiteSwitchChange = onLiteSwitchChange,
                    onInfoClick = onInfoClick
                )
            }
        }
    }
}

/**
 * Shows a caption above its value. Only the value is wrapped in SelectionContainer, so users can
 * select and copy identifiers such as the device ID without selecting the caption.
 */
@Composable
fun TechnicalDialogSection(caption: String, value: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = caption,
            style = MaterialTheme.typography.titleSmall,
            color = SecondaryFontIconColor.Default.color,
            textAlign = TextAlign.Start
        )

        SelectionContainer {
            Text(text = value)
        }
    }
}

/**
 * Every parameter defaults to an empty string. An omitted value still produces a section that
 * shows its caption above an empty line.
 */
@Composable
fun TechnicalInfoDialogBodyContent(
    webVersion: String = "",
    appVersion: String = "",
    androidModel: String = "",
    androidVersion: String = "",
    deviceId: String = "",
    uuid: String = "",
    geofence: String = ""
) {
    // Display order differs from parameter order: Android version comes before the model, and
    // geofence comes before the device ID and UUID. Captions are resolved from string resources
    // during composition.
    val technicalData = listOf(
        stringResource(id = R.string.XS_INFO_MODAL_WEB_VERSION) to webVersion,
        stringResource(id = R.string.XS_INFO_MODAL_APP_VERSION) to appVersion,
        stringResource(id = R.string.XS_INFO_MODAL_ANDROID_VERISON) to androidVersion,
        stringResource(id = R.string.XS_INFO_MODAL_ANDROID_MODEL) to androidModel,
        stringResource(id = R.string.XS_INFO_MODAL_GEOFENCE) to geofence,
        stringResource(id = R.string.XS_INFO_MODAL_ID) to deviceId,
        stringResource(id = R.string.XS_INFO_MODAL_UUID) to uuid
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each pair is destructured into a caption and a value, producing one
        // TechnicalDialogSection per entry.
        technicalData.forEachIndexed { index, (caption, value) ->
            TechnicalDialogSection(caption = caption, value = value)

            // Spacers go only between sections. Seven entries give seven sections and six spacers,
            // with none after the last.
            if (index < technicalData.lastIndex) {
                SdSpacer(
                    orientation = SpacerOrientation.VERTICAL,
                    spacing = SdSpacing.Medium
                )
            }
        }
    }
}
