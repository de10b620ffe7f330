/*
 * Notified for each touch event whether a gesture matched or not.
 */
package de.cyvelia.hpuikit.ui.swipedismissdialog

import android.view.MotionEvent
import android.view.View

interface GestureTouchCallback {

    fun onGestureDetected()

    fun onGestureNotDetected(view: View, event: MotionEvent): Boolean
}
