/*
 * Checks the credential login composable inside a Robolectric ComponentActivity by reading its
 * semantics tree directly. The helpers walk that tree again on every call, so each lookup sees the
 * state left by the last idle(). type() writes into the editable nodes in tree order and then
 * idles the main looper so recomposition runs before the next assertion. The test checks that the
 * button is still disabled with one field filled, and that a click after both fields are filled
 * delivers one Credentials value to onLoginClick.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginCredentialAuthenticationScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Every argument onLoginClick receives is appended here, so a duplicate or missing click shows
     * up in the final equality check.
     */
    private val logins = mutableListOf<LoginAuthenticationType>()

    private fun nodes(): List<SemanticsNode> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // setContent puts a ComposeView first under android.R.id.content, and that view's first
        // child is the root that exposes the semantics owner; the casts throw if setContent has
        // not run yet.
        val root = (content!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Walks depth-first with each parent before its children, so node order follows the tree
        // order that type() indexes into.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return walk(root.semanticsOwner.rootSemanticsNode)
    }

    /**
     * Runs the tasks already queued on Robolectric's main looper, where recomposition and click
     * handling take place.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * single() throws if no clickable node, or more than one, carries the text Login, so a
     * duplicate label fails here instead of clicking the wrong node.
     */
    private fun loginButton() = nodes().single { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Login" } == true &&
            node.config.getOrNull(SemanticsActions.OnClick) != null
    }

    private fun type(fieldIndex: Int, text: String) {
        // Editable fields are picked out by their SetText action: index 0 is the first one in tree
        // order, used as the username, and index 1 is used as the password.
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[fieldIndex].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    @Test
    fun loginIsEnabledOnceBothFieldsAreFilledAndSendsTheTypedCredentials() {
        activity.setContent {
            LoginCredentialAuthenticationScreen(
                showCreateAccount = false,
                savedUsername = "",
                focusRequester = FocusRequester(),
                keyboardController = null,
                isKeepMeLoggedInChecked = false,
                showLoginProblems = false,
                showBiometrics = false,
                showKeepMeLoggedIn = true,
                onLoginClick = { logins += it },
                onCreateAccountClick = null,
                createAccountLabel = 0,
            )
        }
        idle()
        // The Disabled key is present only while the button is disabled, so contains() is the
        // whole check.
        assertTrue(loginButton().config.contains(SemanticsProperties.Disabled))

        type(0, "jordan")
        assertTrue(loginButton().config.contains(SemanticsProperties.Disabled))
        type(1, "secret")
        // Invokes the click action directly; the !! turns a missing handler into a
        // NullPointerException.
        loginButton().config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        assertEquals(listOf(LoginAuthenticationType.Credentials("jordan", "secret")), logins)
    }
}
