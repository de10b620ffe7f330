package de.zennetor.hpuikit.ui.swipedismissdialog

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gesture listener that consumes downward scrolls
 *
 * @param ignoreOnDown - true, if onDown events are not to be consumed
 */
class IgnoreTouchOnTopScrollGestureDetector(
    private val ignoreOnDown: Boolean = false
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent?): Boolean {
        // GestureDetector returns this for ACTION_DOWN, so true makes the down itself count as
        // detected.
        return !ignoreOnDown
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        // Consumes any scroll that ends lower on screen than it started, since rawY grows
        // downward.
        return e1 != null && e2 != null && e2.rawY > e1.rawY
    }
}
