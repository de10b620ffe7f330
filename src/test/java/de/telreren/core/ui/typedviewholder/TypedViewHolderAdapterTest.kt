/*
 * Builds a TypedViewHolderAdapter with one holder factory for String items and one for Integer
 * items. It checks that each item gets the view type and holder of its class. It also checks that
 * drag moves reorder the adapter's data, both through the long-press drag callback and through
 * onItemMove directly.
 */
package de.telreren.core.ui.typedviewholder

import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import de.cyvelia.hpcommons.dragdrop.viewbinding.LongPressDragAndDropItemTouchHelperCallback
import de.telreren.core.ui.dragdrop.OnDragListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TypedViewHolderAdapterTest {

    /**
     * The binding's root is a fresh FrameLayout, and bind only records the item so the test can
     * read back what was bound.
     */
    private class Holder<T>(parent: ViewGroup) : TypedViewHolder<T, ViewBinding>(ViewBinding { FrameLayout(parent.context) }) {
        var bound: Any? = null
        override fun bind(dataItem: T, position: Int, dragListener: OnDragListener?) {
            bound = dataItem
        }
    }

    private fun <T> factory(type: Class<T>) = object : TypedViewHolderFactory<T, ViewBinding>(type) {
        override fun build(parent: ViewGroup): TypedViewHolder<T, ViewBinding> = Holder(parent)
    }

    /**
     * View types follow the order in which factories are added, so String gets 0 and Integer gets
     * 1. The factory uses Integer::class.java because the boxed 1 in a List<Any> is a
     * java.lang.Integer, not the primitive int. JUnit creates a new test instance for each test,
     * so each test gets its own adapter.
     */
    private val adapter = TypedViewHolderAdapter.Builder<Any>()
        .addFactory(factory(String::class.java))
        .addFactory(factory(Integer::class.java))
        .build()

    @Test
    fun eachItemIsBoundByTheHolderOfItsType() {
        adapter.setData(listOf("a", 1))
        val recyclerView = RecyclerView(ApplicationProvider.getApplicationContext())
        assertEquals(0, adapter.getItemViewType(0))
        assertEquals(1, adapter.getItemViewType(1))
        val holder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(1)) as Holder<*>
        adapter.onBindViewHolder(holder, 1)
        assertEquals(1, holder.bound)
    }

    @Test
    fun draggingAnItemMovesItInTheData() {
        adapter.setData(listOf("a", "b", "c", "d"))
        val recyclerView = RecyclerView(ApplicationProvider.getApplicationContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TypedViewHolderAdapterTest.adapter
            // Measuring and laying out makes the RecyclerView create holders for the visible
            // positions; without that, findViewHolderForAdapterPosition returns null and the !!
            // throws.
            measure(0, 0)
            layout(0, 0, 100, 1000)
        }
        val callback = LongPressDragAndDropItemTouchHelperCallback(adapter)
        val first = recyclerView.findViewHolderForAdapterPosition(0)!!
        val third = recyclerView.findViewHolderForAdapterPosition(2)!!
        assertTrue(callback.isLongPressDragEnabled)
        // Moving position 0 onto 2 takes a out and puts it back at index 2, so a,b,c,d becomes
        // b,c,a,d.
        assertTrue(callback.onMove(recyclerView, first, third))
        assertEquals(listOf("b", "c", "a", "d"), adapter.data)
        // In the same way, moving 3 to 0 lifts d to the front.
        assertTrue(adapter.onItemMove(3, 0))
        assertEquals(listOf("d", "b", "c", "a"), adapter.data)
    }
}
