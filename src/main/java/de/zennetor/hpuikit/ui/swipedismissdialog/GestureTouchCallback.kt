package de.zennetor.hpuikit.ui.swipedismissdialog

import android.view.MotionEvent
import android.view.View

/**
 * Gesture touch callback
 */
interface GestureTouchCallback {
    /**
     * Called when the gesture detector consumed the event. onTouch then reports it as handled.
     */
    fun onGestureDetected()

    /**
     * Callback for swipe gesture touch handling
     *
     * @return true, if event has been consumed by any of the callbacks, otherwise false
     */
    fun onGestureNotDetected(view: View, event: MotionEvent): Boolean
}
