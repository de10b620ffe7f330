/*
 * Gesture listener that claims a scroll only while the finger is below where it went down, and can
 * decline the initial down event.
 */
package de.cyvelia.hpuikit.ui.swipedismissdialog

import android.view.MotionEvent

class IgnoreTouchOnTopScrollGestureDetector(
    private val ignoreOnDown: Boolean = false,
) : JavaSimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        return !ignoreOnDown
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        if (e1 == null) {
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
        // Downward net movement counts; equal or upward movement does not.
        return (e2.rawY > e1.rawY)
    }
}
