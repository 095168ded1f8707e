package app.lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jallatec.cysatro.owa.android.component.SdLoadingOverlay

// invoke(AnimatedVisibilityScope, Composer, Int): Unit. The shrunk group's kind 0 built CameraX's
// DualSurfaceProcessor, which CameraX builds itself (its constructor is package-private).
internal class DualPurposeFunction3(val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * kind picks the signature; an argument of the wrong type fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        else -> {
            val scope = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Loading overlay shown as AnimatedVisibility content, run with the caller's composer
            val content: @Composable AnimatedVisibilityScope.() -> Unit = { SdLoadingOverlay() }
            // A composable lambda is called with the Composer and change flags as extra arguments,
            // so this cast exposes that three-argument form (Compose's ComposableLambda: a cast to
            // a function type checks the arity, which Compose's lambda object reports as 2).
            @Suppress("UNCHECKED_CAST")
            val invokable = content as ComposableLambda
            invokable(scope, composer, changed)
        }
    }
}
