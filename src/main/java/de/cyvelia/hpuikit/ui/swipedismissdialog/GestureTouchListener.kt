/*
 * Passes each touch event to a GestureDetector built around the given listener and forwards the
 * outcome to an optional callback. A matched gesture calls onGestureDetected and consumes the
 * event; otherwise the callback decides, and with no callback the event is not consumed.
 */
package de.cyvelia.hpuikit.ui.swipedismissdialog

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import de.telreren.core.common.extensions.logw

class GestureTouchListener(
    private val callback: GestureTouchCallback?,
    gestureListenerHelper: GestureDetector.OnGestureListener,
    context: Context
) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, gestureListenerHelper)

    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        if (event == null) return false

        return if (gestureDetector.onTouchEvent(event)) {
            callback?.onGestureDetected()
            true
        } else {
            callback?.onGestureNotDetected(view, event) ?: false
        }
    }

    /**
     * Runs the detected path without any touch event.
     */
    fun forceGestureDetected() {
        if (callback == null) {
            logw("forceGestureDetected has no effect - callback not set!")
        }
        callback?.onGestureDetected()
    }
}
