/*
 * Walks the app from a fresh start by synthetic touches, checking each screen it reaches. Every
 * check idles the main looper. Then, for each showing window (the activity's and a showing
 * dialog's), it draws a PNG and writes a text dump of the view tree, Compose semantics nodes
 * included, while collecting faults for clickable views that show with no size or outside the
 * display. Touches on views and on semantics nodes both end in a down/up pair sent to a window's
 * root view, followed by 100 ms of looper time, so each tap's effects have run before the next
 * step. Screen changes are awaited through the navigation controller's current destination.
 */
package com.jallatec.mymobile.android.refactor.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ExpandableListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.lite.LiteInstallationDispatcher
import com.jallatec.mymobile.android.refactor.login.ui.LoginFromStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/**
 * A new user's way in on a phone of 360 x 740 dp, by touch from the first screen, with the GraphQL
 * API played on localhost: the language selector, the login form with its lite switch, the lite
 * alarm screens and the alarm's detail. On each screen every control that shows has a size and lies
 * on the screen, and each touch reaches its control (the next screen follows from it). Each screen's
 * picture and views go to target/walk.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = JallatecApplication::class, qualifiers = "w360dp-h740dp")
class ScreenWalkFromStartTest {
    /**
     * Supplies the mock server, the activity slot, waitFor and the Compose nodes() used below.
     */
    private val app = LoginFromStart()
    private val installation = LiteInstallationDispatcher()
    /**
     * These are getters, so each use reads the current activity, navigation host and primary
     * fragment's view; screen throws while no fragment is primary.
     */
    private val activity get() = app.activity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.vFragmentContainer) as NavHostFragment
    private val screen get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    @After
    fun stop() = app.server.shutdown()

    @Test
    fun eachScreenNearTheStartIsUsableByTouch() {
        // Set before the activity starts, so every request the app sends goes to the installation
        // dispatcher.
        app.server.dispatcher = installation
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Gives the active network the INTERNET and VALIDATED capabilities, so code that reads
        // them sees a working connection.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The loader animates without end: frames come only as the looper's clock moves on
        ShadowChoreographer.setPaused(true)
        // setup() runs the lifecycle up to resume and visible() attaches the window, so views are
        // laid out with the sizes that check and tap depend on.
        app.activity = Robolectric.buildActivity(MainOwaActivity::class.java).setup().visible().get()
        app.waitFor("the language selector") { host.navController.currentDestination?.id == R.id.languageSelectorFragment }

        val list = screen.findViewById<ExpandableListView>(R.id.expandableLanguageListView)!!
        closePlayServicesDialog()
        check("language-selector")
        // The first tap expands the first group; the next tap takes whatever is then the second
        // visible row.
        tap(list.getChildAt(0))
        check("languages-of-spain")
        tap(list.getChildAt(1))
        app.waitFor("the login form") { node("Demo version") != null }
        EndpointHandler.setGqlEndpoint(app.server.url("/graphql").toString())
        closePlayServicesDialog()
        check("login")
        // Re-queried on each call, since toggling rebuilds the semantics tree; single() fails
        // unless exactly one node has the Switch role.
        val liteSwitch = { app.nodes().single { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch } }
        tap(liteSwitch())
        assertEquals(ToggleableState.On, liteSwitch().config[SemanticsProperties.ToggleableState])
        // Fields are picked by their index among nodes that accept SetText: the first such field
        // gets "user", the second "secret".
        type(0, "user")
        type(1, "secret")
        tap(node("Login")!!)
        app.waitFor("the lite alarm screens") { host.navController.currentDestination?.id == R.id.unavailableAlarmsFragment }
        check("alarms-unavailable")

        // Gives the installation four services before the retry; the retry's reload is then
        // awaited on the alarms screen.
        installation.offer(ServiceModel.ServiceType.ARM, ServiceModel.ServiceType.ARMNIGHT, ServiceModel.ServiceType.DARM, ServiceModel.ServiceType.PERI)
        tap(screen.findViewById<View>(R.id.btnRetry)!!)
        app.waitFor("the alarms") { host.navController.currentDestination?.id == R.id.multipleAlarmsFragment }
        check("alarms")
        tap(screen.findViewById<View>(R.id.btnSwitchMainArmState)!!)
        app.waitFor("the alarm's detail") { ShadowDialog.getLatestDialog()?.isShowing == true }
        check("alarm-detail")
        tap(ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btnArmAway)!!)
        app.waitFor("the arming") { installation.armRequests.isNotEmpty() }
        // Exactly one of the recorded arm requests must carry the ARM1 request.
        assertEquals(1, installation.armRequests.count { it.contains("\"request\":\"ARM1\"") })
    }

    /** A host without Google Play services says so in a dialog, which a touch on its button closes. */
    private fun closePlayServicesDialog() {
        // Loops while the latest dialog still shows, since closing one may leave another; button1
        // is the positive button of an AlertDialog layout.
        while (ShadowDialog.getLatestDialog()?.isShowing == true) tap(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!)
    }

    /**
     * The activity's decor comes first and, when a dialog shows, its decor second; the index in
     * check's file names follows this order.
     */
    private fun windows(): List<View> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    /** Saves the screen's picture and views, and finds no control that shows with no size or off the screen. */
    private fun check(name: String) {
        idle()
        val out = File("target/walk").apply { mkdirs() }
        val faults = mutableListOf<String>()
        // Windows with no width are skipped, since a bitmap can't be made with zero width.
        windows().filter { it.width > 0 }.forEachIndexed { i, root ->
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            // Magenta goes down first, so any area the window leaves undrawn stands out in the
            // picture.
            Canvas(bitmap).apply { drawColor(Color.MAGENTA); root.draw(this) }
            File(out, "$name-$i.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val views = StringBuilder()
            look(root, 0, views, faults, scrolled = false)
            File(out, "$name-$i.txt").writeText(views.toString())
        }
        assertTrue("$name: $faults", faults.isEmpty())
    }

    private fun look(view: View, depth: Int, out: StringBuilder, faults: MutableList<String>, scrolled: Boolean) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        // Uses the resource entry name for ids above 0, "?" when the lookup fails, and "-" for
        // views without an id.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("?") else "-"
        val text = (view as? TextView)?.text?.let { " \"$it\"" }.orEmpty()
        out.append("  ".repeat(depth)).append("${view.javaClass.simpleName} #$id [${at[0]},${at[1]} ${view.width}x${view.height}]")
            .append(if (view.isShown) "" else " hidden").append(text).append('\n')
        // Compose hosts have no child views for their content, so their semantics tree is dumped
        // instead: nodes with text or a click action, indented one level per depth.
        if (view is RootForTest) {
            fun walk(node: SemanticsNode, indent: Int) {
                val b = node.boundsInWindow
                val words = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
                if (words != null || node.config.contains(SemanticsActions.OnClick))
                    out.append("  ".repeat(indent)).append("node [${b.left.toInt()},${b.top.toInt()} ${b.width.toInt()}x${b.height.toInt()}] ${words ?: "(click)"}\n")
                node.children.forEach { walk(it, indent + 1) }
            }
            walk(view.semanticsOwner.rootSemanticsNode, depth + 1)
        }
        val display = view.resources.displayMetrics
        // Only shown clickable views are judged. Bounds are compared against the display in
        // pixels: with widthPixels 720, a button at x 650 with width 100 ends at 750 and is off
        // the screen. Inside a scroller this bounds check is skipped, since content there may lie
        // beyond the viewport.
        if (view.isShown && view.isClickable) {
            if (view.width == 0 || view.height == 0) faults.add("#$id has no size")
            else if (!scrolled && (at[0] < 0 || at[1] < 0 || at[0] + view.width > display.widthPixels || at[1] + view.height > display.heightPixels))
                faults.add("#$id lies off the screen")
        }
        // Hidden groups aren't entered, so their subtrees are neither dumped nor checked; scrolled
        // passes down once any ancestor scrolls.
        if (view is ViewGroup && view.isShown) {
            val scrolls = scrolled || view is ScrollView || view is NestedScrollView || view is AbsListView || view is RecyclerView
            for (i in 0 until view.childCount) look(view.getChildAt(i), depth + 1, out, faults, scrolls)
        }
    }

    /** A finger's touch at the middle of [view] as the window gets it. */
    private fun tap(view: View) {
        // Uses window coordinates, because the event goes to the root view: a view at 40,100
        // measuring 200 by 48 is touched at 140,124.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        touch(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    private fun tap(node: SemanticsNode) {
        val bounds = node.boundsInWindow
        // Semantics bounds are window-relative, so the touch goes to the activity's decor view at
        // the node's centre.
        touch(activity.window.decorView, bounds.center.x, bounds.center.y)
    }

    private fun touch(root: View, x: Float, y: Float) {
        // Both events share the down time and the up comes 50 ms later in event time; the looper
        // then runs for 100 ms so click handlers and navigation take effect.
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun type(field: Int, text: String) {
        // Tapping first focuses the field; the text is then set through the node's SetText action
        // rather than by keystrokes.
        val box = app.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
        tap(box)
        box.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /**
     * joinToString puts ", " between parts, so a node whose text has several parts matches only
     * those parts joined that way.
     */
    private fun node(text: String) = app.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }

    /**
     * Moves the main looper's clock 100 ms on, running every task that falls due, frames included
     * while the choreographer is paused.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
