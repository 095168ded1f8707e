package com.cylevel.mobile.android.jallatec.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every binding class the build holds inflates its own layout: each bound view has the type the binding casts to. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val dir = File("target/classes/com/cylevel/mobile/android/jallatec/databinding")
        val names = dir.listFiles()!!.map { it.name }.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
            // ac_main_owa's navigation host starts the login screen, which only the app's graph injects:
            // the whole-app tests inflate it through MainOwaActivity.
            .filter { it != "AcMainOwaBinding" }.sorted()
        val failures = mutableListOf<String>()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().let { activity ->
            for (name in names) {
                val type = Class.forName("${javaClass.`package`!!.name}.$name")
                val inflate = runCatching {
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                }.getOrNull()
                val error = runCatching {
                    if (inflate != null) inflate.invoke(null, activity.layoutInflater, activity.findViewById(android.R.id.content), false)
                    else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, activity.layoutInflater, activity.findViewById(android.R.id.content))
                }.exceptionOrNull()
                if (error != null) failures += "$name: ${(error.cause ?: error).let { generateSequence(it) { e -> e.cause }.last() }}"
            }
        }
        assertEquals(names.size.toString() + " bindings", "", failures.joinToString("\n"))
    }
}
