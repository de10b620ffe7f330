/*
 * A CoordinatorLayout scrolling-view behavior that fades an app bar's background and raises its
 * elevation as a list scrolls. Each nested scroll step and each scroll stop finds the RecyclerView
 * behind the scroll target, measures the first child remembered from the first pass, and derives
 * an alpha, an elevation and a title fade. Results are cached in read-only public fields and are
 * applied to views only while isEnabled is true.
 */
package de.zennetor.commons

import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout

import de.zennetor.R

import kotlin.math.pow

class ToolbarAlphaScrollBehavior(
    private val appBarLayoutIdRes: Int,
    private val maxElevation: Float
) : AppBarLayout.ScrollingViewBehavior() {

    /**
     * Captured from the first RecyclerView child seen and never reassigned here, so every later
     * measurement uses that same view.
     */
    private var firstView: View? = null
    /**
     * -1 marks "not yet computed"; both caches are updated even while isEnabled is false.
     */
    var cachedToolbarAlpha = -1
        private set
    var cachedToolbarElevation = -1f
        private set
    var isEnabled = true

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Accepts every vertical nested scroll, whatever the superclass decides.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL ||
            super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type
        )
        onComputeAlphaBehaviour(extractRecyclerViewFromTarget(target), coordinatorLayout)
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        type: Int
    ) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
        onComputeAlphaBehaviour(extractRecyclerViewFromTarget(target), coordinatorLayout)
    }

    private fun onComputeAlphaBehaviour(recyclerView: RecyclerView?, coordinatorLayout: CoordinatorLayout) {
        recyclerView?.let { rv ->
            val layout = coordinatorLayout.findViewById<AppBarLayout>(appBarLayoutIdRes)

            // With no remembered view and an empty list, nothing is computed or applied.
            if (firstView == null && rv.getChildAt(0) != null) {
                firstView = rv.getChildAt(0)
            } else if (firstView == null) {
                return@let
            }

            val positionTop = firstView!!.bottom
            val height = firstView!!.height

            // Assumes a GridLayoutManager, so any other layout manager throws ClassCastException.
            // Once position 0 leaves the screen, the toolbar is treated as fully opaque and
            // raised.
            val toolbarHasChanged = (rv.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() != 0
            cachedToolbarAlpha = getToolbarAlpha(height, positionTop, toolbarHasChanged)
            cachedToolbarElevation = getToolbarElevation(toolbarHasChanged)

            if (isEnabled) {
                layout.background.alpha = cachedToolbarAlpha
                ViewCompat.setElevation(layout, cachedToolbarElevation)
                // The title fade is looked up inside the remembered first item, and it is skipped
                // when no such view exists.
                firstView!!.findViewById<TextView>(R.id.profileSettingsTitle)?.alpha =
                    getFirstViewAlpha(height, positionTop, toolbarHasChanged)
            }
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun extractRecyclerViewFromTarget(target: View): RecyclerView? {
        // Handles a direct RecyclerView target or a SwipeRefreshLayout wrapping a list with id
        // listView; any other target yields null, and nothing is updated.
        return target as? RecyclerView ?: target.let {
            it as? SwipeRefreshLayout
        }?.findViewById<RecyclerView>(R.id.listView)
    }

    private fun getFirstViewAlpha(max: Int, current: Int, isOpaque: Boolean): Float {
        val alpha = if (isOpaque) 0f else current / max.toFloat()
        // Raising the ratio to the 10th power keeps the title visible only near the top: a ratio
        // of 0.9 gives about 0.35, and 0.5 gives about 0.001.
        return alpha.toDouble().pow(10.0).toFloat()
    }

    private fun getToolbarElevation(isOpaque: Boolean): Float {
        return if (isOpaque) maxElevation else 0f
    }

    private fun getToolbarAlpha(max: Int, currentScrollPosition: Int, isOpaque: Boolean): Int {
        val relativePosition = currentScrollPosition / max.toFloat()
        return if (isOpaque) {
            255
        } else {
            // Example: item height 200 and bottom 50 give a ratio of 0.25, so 255 - 63 = 192.
            255 - (relativePosition * 255).toInt()
        }
    }
}
