/*
 * A touch listener that feeds each event through a GestureDetector built from the given gesture
 * listener. It calls onGestureDetected when the detector consumes an event and otherwise lets
 * onGestureNotDetected decide.
 */
package de.zennetor.hpuikit.ui.swipedismissdialog

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import de.zennetor.hpcommons.extensions.logw

/**
 * Gesture and touch listener class
 */
class GestureTouchListener(
    private val callback: GestureTouchCallback?,
    gestureListenerHelper: GestureDetector.OnGestureListener,
    context: Context
) :
    View.OnTouchListener {

    private val gestureDetector: GestureDetector

    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        // A null event returns false without touching the callback. Without a callback, an event
        // the detector doesn't consume also returns false.
        return if (event == null) false else if (gestureDetector.onTouchEvent(event)) {
            callback?.onGestureDetected()
            true
        } else callback?.onGestureNotDetected(view, event) ?: false
    }

    @Suppress("unused")
    fun forceGestureDetected() {
        if (callback == null) {
            logw("forceGestureDetected has no effect - callback not set!")
        } else {
            callback.onGestureDetected()
        }
    }

    init {
        gestureDetector = GestureDetector(context, gestureListenerHelper)
    }
}
