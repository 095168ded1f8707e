package com.cylevel.mobile.android.jallatec

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start: Robolectric stands in for the phone. Robolectric creates the manifest's Application (named again in @Config, as the other tests run on a plain one);
 * this launches the manifest's launcher activity and saves what the first screen shows to
 * target/start/first-screen.txt. Run by `mvn -B -Pstart test` (not part of the plain test run).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class AppStart {

    @Test
    fun start() {
        val app: Application = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo
            ?: error("The manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(info.name) as Class<out Activity>
        // The loading screen animates without end, so the main looper never runs dry: the start
        // resumes the activity and then lets five seconds of the app's time pass.
        val activity = Robolectric.buildActivity(activityClass, launch.setClassName(app, info.name))
            .create().start().postCreate(null).resume().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val out = StringBuilder()
        out.append("application: ").append(app.javaClass.name).append('\n')
        out.append("activity: ").append(activity.javaClass.name).append('\n')
        out.append("title: ").append(activity.title).append('\n')
        dump(activity.window.decorView, 0, out)
        val file = File("target/start/first-screen.txt")
        file.parentFile.mkdirs()
        file.writeText(out.toString())
        println(out)
        println("Saved to ${file.path}")
    }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) {
            runCatching { view.resources.getResourceEntryName(view.id) }.onSuccess { out.append(" #").append(it) }
        }
        if (view is TextView && !view.text.isNullOrEmpty()) out.append(" \"").append(view.text).append('"')
        view.contentDescription?.let { out.append(" [").append(it).append(']') }
        out.append('\n')
        if (view is RootForTest) dump(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
    }

    private fun dump(node: SemanticsNode, depth: Int, out: StringBuilder) {
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        val description = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        var next = depth
        if (!text.isNullOrEmpty() || !description.isNullOrEmpty()) {
            out.append("  ".repeat(depth)).append("compose")
            if (!text.isNullOrEmpty()) out.append(" \"").append(text).append('"')
            if (!description.isNullOrEmpty()) out.append(" [").append(description).append(']')
            out.append('\n')
            next++
        }
        node.children.forEach { dump(it, next, out) }
    }
}
