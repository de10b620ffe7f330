/*
 * Finds view-binding classes by listing class files in three packages and calls each class's
 * static inflate through reflection. It collects every failure into one message, so one broken
 * layout does not hide the others.
 */
package de.zennetor.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import de.zennetor.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every view-binding class in the build inflates its layout through its own inflate() and binds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    private val packages = listOf("de.zennetor.databinding", "de.cyvelia.hpuikit.databinding", "de.telreren.core.ui.databinding")

    @Test
    fun everyBindingInflatesItsLayout() {
        // Theme attributes used by the layouts resolve only through a themed context, so the app
        // theme is wrapped around the application context.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The listing works only where a package resolves to a directory of class files; distinct
        // drops a class found under more than one root.
        val bindings = packages.flatMap { pkg ->
            javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
                .flatMap { File(it.toURI()).listFiles { f -> f.name.endsWith("Binding.class") }!!.toList() }
                .map { Class.forName(pkg + "." + it.name.removeSuffix(".class")) }
                .filter { ViewBinding::class.java.isAssignableFrom(it) }
        }.distinct()
        // Without this check, an empty scan would pass with nothing inflated.
        assertTrue(bindings.isNotEmpty())
        val failures = bindings.mapNotNull { type ->
            runCatching {
                // Each binding gets a fresh parent. The three-argument inflate is tried first, and
                // a binding with only the two-argument form is a merge layout, which inflates into
                // the parent.
                val parent = FrameLayout(context)
                // a binding of a <merge> layout inflates into the parent: inflate(inflater, parent)
                val binding = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                    ?.invoke(null, inflater, parent, false)
                    ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                (binding as ViewBinding).root
            }.exceptionOrNull()?.let { "${type.simpleName}: ${generateSequence(it) { it.cause }.last()}" }
        }
        // Comparing the joined list to an empty string makes a failure print every broken binding
        // with its deepest cause, under the reflection wrapper.
        assertEquals("", failures.joinToString("\n"))
    }
}
