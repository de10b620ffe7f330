package de.zennetor.start

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import org.robolectric.shadows.ShadowDialog

/**
 * Can a finger reach each control that the shown screen offers? AppDriver calls reach(app) before
 * each tap when the tests run with -Dreach (e.g. `mvn -B test -Dreach`); the lines go to the test's
 * output. For the activity's window and the latest dialog, every shown view that takes a tap (a click
 * listener, a field, a switch) is printed when it has no area on the screen ("unreachable": 0 wide
 * or high, or outside the window where no scrolling brings it in) or when a tap on its centre lands
 * on another control ("covered by"). A screen stacked on another, and list rows scrolled under a
 * bar, are left out.
 */
fun reach(app: AppDriver) {
    val roots = listOfNotNull(
        runCatching { app.activity.window.decorView }.getOrNull(),
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
    )
    val fragmentViews = runCatching { app.fragments().mapNotNull { (it as? androidx.fragment.app.Fragment)?.view } }.getOrDefault(emptyList())
    var fine = 0
    roots.forEach { root ->
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            val tappable = v.hasOnClickListeners() || v is EditText || v is CompoundButton || touched(v)
            if (tappable) {
                val r = Rect()
                val seen = v.getGlobalVisibleRect(r) && !r.isEmpty
                when {
                    v.width == 0 || v.height == 0 -> println("   reach: unreachable ${name(v)} ${v.width}x${v.height} (no area)")
                    !seen && !scrolled(v) -> println("   reach: unreachable ${name(v)} ${v.width}x${v.height} (outside the window ${root.width}x${root.height})")
                    seen -> {
                        val hit = hit(root, r.centerX(), r.centerY())
                        if (hit != null && hit !== v && !within(hit, v) && !within(v, hit) && !stacked(v, hit, fragmentViews) && !scrolledUnder(v, hit))
                            println("   reach: covered ${name(v)} by ${name(hit)}")
                        else fine++
                    }
                    else -> fine++
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }
    println("   reach: $fine controls in reach")
}

internal fun name(v: View): String {
    val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
    val text = (v as? TextView)?.text?.toString()?.take(30)?.let { " \"$it\"" } ?: ""
    return (id ?: v.javaClass.simpleName) + text
}

/** Inside something that scrolls, where scrolling can bring it into the window (a bar that scrolls away comes back with a scroll). */
private fun scrolled(v: View): Boolean {
    var p = v.parent
    while (p is View) {
        if (p is ScrollView || p is NestedScrollView || p is HorizontalScrollView || p is RecyclerView || p is AbsListView || p is ViewPager || p is AppBarLayout) return true
        p = p.parent
    }
    return false
}

/** In two fragments of which neither holds the other: one screen stacked on another, as meant. */
private fun stacked(v: View, hit: View, fragmentViews: List<View>): Boolean {
    fun owner(x: View): View? { var p: Any? = x; while (p is View) { if (fragmentViews.any { it === p }) return p; p = p.parent }; return null }
    val a = owner(v) ?: return false
    val b = owner(hit) ?: return false
    return a !== b && !within(a, b) && !within(b, a)
}

/** Scrolled content under a bar that stays (the bottom navigation, a toolbar). */
private fun scrolledUnder(v: View, hit: View): Boolean {
    var p = v.parent
    while (p is View) {
        if (p is ScrollView || p is NestedScrollView || p is RecyclerView || p is AbsListView) return !within(hit, p)
        p = p.parent
    }
    return false
}

internal fun within(inner: View, outer: View): Boolean {
    var p: Any? = inner.parent
    while (p is View) { if (p === outer) return true; p = p.parent }
    return false
}

/** The control that a tap at (x, y) reaches: the topmost shown view there that takes taps. */
internal fun hit(v: View, x: Int, y: Int): View? {
    if (v.visibility != View.VISIBLE) return null
    val r = Rect()
    if (!v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
    // as Android hands a touch on: the children highest in z first, then the last drawn
    if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) }.withIndex()
        .sortedWith(compareBy({ it.value.z }, { it.index })).reversed()
        .forEach { (_, child) -> hit(child, x, y)?.let { return it } }
    return v.takeIf { it.isClickable || it.hasOnClickListeners() || it is EditText || touched(it) || ownTouch(it) }
}

/** A view with its own touch listener (a swipe button) takes the touches on it. */
private fun touched(v: View): Boolean = runCatching {
    val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(v) ?: return false
    info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info) != null
}.getOrDefault(false)

/** A view of the app's own that takes touches in its onTouchEvent, clickable or not (a control's slider, dial or colour wheel). */
private fun ownTouch(v: View): Boolean =
    v.javaClass.getMethod("onTouchEvent", android.view.MotionEvent::class.java).declaringClass.name.startsWith("de.")
