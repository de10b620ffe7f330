/*
 * Fades the dashboard app bar in and raises it as the list scrolls, and fades the greeting text
 * out. Each nested scroll step and each scroll stop finds the RecyclerView from the scroll target.
 * It then reads the first attached child's bottom and height and whether item 0 is still the first
 * visible position. From these it derives the background alpha, the elevation and the greeting
 * alpha. The results are cached on every pass and applied to the views only while isEnabled is
 * set.
 */
package de.telreren.core.ui

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.pow

/**
 * Manages scroll/alpha behavior of the toolbar within the dashboard page.
 */
class ToolbarDashboardAlphaScrollBehavior(
        @param:IdRes private val appBarLayoutIdRes: Int,
        private val maxElevation: Float,
        @param:IdRes private val dashboardGreetingsRes: Int,
        @param:IdRes private val dashboardRecyclerViewRes: Int
) : AppBarLayout.ScrollingViewBehavior() {

    /**
     * When false, alpha and elevation are still computed and cached, but the views are left
     * untouched.
     */
    var isEnabled = true

    private var firstView: View? = null

    /**
     * Stays -1 until a scroll with an attached first child has computed a value.
     */
    var cachedToolbarAlpha = -1
        private set

    /**
     * Stays -1f until computed; afterwards it is either 0f or maxElevation.
     */
    var cachedToolbarElevation = -1f
        private set

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View,
                                     directTargetChild: View, target: View, axes: Int,
                                     type: Int): Boolean {
        // Any vertical nested scroll is accepted, so the list's scrolling always reaches this
        // behavior, whatever the base class would decide.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild,
                        target, axes, type)
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int,
                                dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        val recyclerView = extractRecyclerViewFromTarget(target)
        onComputeAlphaBehaviour(recyclerView, coordinatorLayout)
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View,
                                    target: View, type: Int) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
        // The values are also recomputed when the scroll stops, so the cached and applied values
        // match the final position.
        val recyclerView = extractRecyclerViewFromTarget(target)
        onComputeAlphaBehaviour(recyclerView, coordinatorLayout)
    }

    private fun onComputeAlphaBehaviour(recyclerView: RecyclerView?, coordinatorLayout: CoordinatorLayout) {
        if (recyclerView != null) {
            val layout = coordinatorLayout.findViewById<AppBarLayout>(appBarLayoutIdRes)
            // The first child is looked up again on every call, since recycled views change. If
            // the list has no child yet, nothing is computed.
            firstView = recyclerView.getChildAt(0) ?: return
            val firstViewBottom = firstView!!.bottom
            val firstViewHeight = firstView!!.height

            // The cast requires a GridLayoutManager. Once item 0 is no longer the first visible
            // position, the toolbar counts as opaque, whatever the child's offset.
            val layoutManager = recyclerView.layoutManager as GridLayoutManager?
            val isOpaque = layoutManager!!.findFirstVisibleItemPosition() != 0

            // Example: height 200 and bottom 150 give 255 - (0.75 * 255).toInt() = 255 - 191 = 64.
            cachedToolbarAlpha = getToolbarAlpha(firstViewHeight, firstViewBottom, isOpaque)
            cachedToolbarElevation = getToolbarElevation(isOpaque)

            if (isEnabled) {
                layout.background.alpha = cachedToolbarAlpha
                ViewCompat.setElevation(layout, cachedToolbarElevation)

                // The greeting is only updated when the current first child contains that view;
                // otherwise this step is skipped.
                firstView!!.findViewById<TextView>(dashboardGreetingsRes)?.let {
                    it.alpha = getFirstViewAlpha(firstViewHeight, firstViewBottom, isOpaque)
                }
            }
        }
    }

    /**
     * Accepts the RecyclerView itself or a SwipeRefreshLayout containing it under
     * dashboardRecyclerViewRes. Any other target yields null, and then nothing is updated.
     */
    private fun extractRecyclerViewFromTarget(target: View): RecyclerView? {
        var recyclerView: RecyclerView? = if (target is RecyclerView) {
            target
        } else {
            null
        }

        if (recyclerView == null) {
            val layout = if (target is SwipeRefreshLayout) {
                target
            } else {
                null
            }
            if (layout != null) {
                recyclerView = layout.findViewById(dashboardRecyclerViewRes)
            }
        }

        return recyclerView
    }

    /**
     * Raising the visible fraction to the tenth power fades the greeting quickly. A child with 75%
     * still visible gives 0.75^10 ≈ 0.056.
     */
    private fun getFirstViewAlpha(firstViewHeight: Int, firstViewBottom: Int, isOpaque: Boolean): Float {
        return if (isOpaque) {
            0f
        } else {
            (firstViewBottom.toFloat() / firstViewHeight).toDouble().pow(10.0).toFloat()
        }
    }

    private fun getToolbarElevation(isOpaque: Boolean): Float {
        return if (isOpaque) {
            maxElevation
        } else {
            0f
        }
    }

    private fun getToolbarAlpha(firstViewHeight: Int, firstViewBottom: Int, isOpaque: Boolean): Int {
        return if (isOpaque) {
            255
        } else {
            255 - ((firstViewBottom.toFloat() / firstViewHeight) * 255).toInt()
        }
    }
}
