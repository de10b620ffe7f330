/*
 * Binds a recycled row's EditText twice, removing the ANY watcher before each add, and checks that
 * text changes reach only the watcher added last.
 */
package de.cyvelia.hpcommons.text

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecyclerViewWorkaroundTextWatcherTest {

    @Test
    fun aReboundRowReportsItsTextOnlyToItsLatestWatcher() {
        val field = EditText(ApplicationProvider.getApplicationContext())
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()
        // Two binds of a recycled row, as the network settings rows do it
        field.removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
        field.addTextChangedListener(RecyclerViewWorkaroundTextWatcher(onTextChange = { first += it.toString() }))
        field.removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
        field.addTextChangedListener(RecyclerViewWorkaroundTextWatcher(afterTextChanged = { second += it.toString() }))

        field.setText("192.168.0.2")

        // The empty list shows that the first watcher's onTextChange never fired, even though
        // setText ran after it was added.
        assertEquals(emptyList<String>(), first)
        assertEquals(listOf("192.168.0.2"), second)
    }
}
