package com.jallatec.mymobile.android.refactor.login.ui

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Drives the app as a new user does from its start: the language selector (Spain), then the login
 * form, with [server] on this machine playing the GraphQL API. Whole-app tests run one class per
 * JVM, so each test class starts one of these.
 */
class LoginFromStart {
    val server = MockWebServer().apply { start() }
    lateinit var activity: MainOwaActivity
    lateinit var host: NavHostFragment

    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The loader animates without end: frames come only as the looper's clock moves on
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(MainOwaActivity::class.java).setup().visible().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.vFragmentContainer) as NavHostFragment
        waitFor("the language selector") { destination() == R.id.languageSelectorFragment }

        val list = host.requireView().findViewById<View>(R.id.expandableLanguageListView) as ExpandableListView
        val spain = CountryName.entries.indexOf(CountryName.COUNTRY_NAME_SPAIN)
        list.expandGroup(spain)
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(spain, 0)), 0)
        waitFor("the login form") { "Demo version" in texts() }
        // The chosen country's endpoints are in place; the GraphQL one is pointed at this machine
        EndpointHandler.setGqlEndpoint(server.url("/graphql").toString())
    }

    fun destination() = host.navController.currentDestination?.id

    fun answer(body: String) = server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(body))

    fun logIn(user: String, password: String) {
        type(0, user)
        type(1, password)
        nodes().single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Login" }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun type(field: Int, text: String) {
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The app's work goes on in background threads too: real time passes along with the looper's. */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(150) {
            if (condition()) return
            Thread.sleep(100)
            idle()
        }
        throw AssertionError("Timed out waiting for $what; the screen shows ${texts()}")
    }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The merged semantics of the screen and of a dialog shown over it. */
    fun nodes(): List<SemanticsNode> {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return listOfNotNull(activity.window.decorView, dialog).flatMap(::roots)
            .flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
    }

    fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
