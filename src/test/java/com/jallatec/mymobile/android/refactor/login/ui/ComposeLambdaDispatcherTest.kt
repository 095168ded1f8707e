/*
 * Checks two entries of ComposeLambdaDispatcher, which takes an index and returns a function
 * object that the test invokes directly. One test renders the entry for 18 in an activity and
 * inspects the semantics tree for editable texts. The other treats 29 as a two-argument combiner
 * of coroutine contexts and 28 as a fold step that appends a context element to a string.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ComposeLambdaDispatcherTest {

    @Test
    fun aPreviewIndexRendersItsComposableWithTheComposerItIsGiven() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The returned object is called with the current composer and 0 as the changed flags, the
        // signature of a composable lambda.
        activity.setContent { ComposeLambdaDispatcher(18)(currentComposer, 0) }
        // Idling runs the composition before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The content view's first child hosts Compose, and that host's first child exposes the
        // semantics owner.
        val root = (content!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Collects every node depth first, starting from the root.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        val texts = walk(root.semanticsOwner.rootSemanticsNode)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        // Only nodes carrying EditableText count: there must be four fields, and one of them must
        // hold "Jordan".
        assertEquals(4, texts.size)
        assertTrue("Jordan" in texts)
    }

    @Test
    fun theFoldStepsJoinElementsAndKeepTheInterceptorLast() {
        val name = CoroutineName("a")
        val fold = ComposeLambdaDispatcher(29)
        // Adding the dispatcher and then a second name makes "b" replace "a". The string fold
        // lists the name first and the dispatcher last.
        val withInterceptor = fold(name, Dispatchers.Unconfined) as CoroutineContext
        val combined = fold(withInterceptor, CoroutineName("b")) as CoroutineContext
        val text = combined.fold("") { acc, element -> ComposeLambdaDispatcher(28)(acc, element) as String }
        assertEquals("CoroutineName(b), Dispatchers.Unconfined", text)
        // Combining with the empty context returns the element itself.
        assertEquals(name, fold(EmptyCoroutineContext, name))
    }
}
