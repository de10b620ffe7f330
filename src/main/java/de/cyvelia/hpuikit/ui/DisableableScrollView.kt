/*
 * A NestedScrollView whose touch handling can be turned off. While it sits at the top, it offers
 * each touch first to an optional GestureTouchListener. onScrollChanged keeps isScrolledToTop up
 * to date, and onTouchEvent reads it to choose who handles the gesture.
 */
package de.cyvelia.hpuikit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import de.cyvelia.hpuikit.ui.swipedismissdialog.GestureTouchListener
import de.telreren.core.ui.display.DisplayUtils

class DisableableScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    var touchGestureListener: GestureTouchListener? = null

    /**
     * True at first because the view starts unscrolled, and only onScrollChanged changes it.
     */
    private var isScrolledToTop = true

    var enableScrolling = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isVerticalScrollBarEnabled = false
    }

    /**
     * Returning false when scrolling is off makes the view ignore touches.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean = if (!enableScrolling) {
        false
    } else {
        if (isScrolledToTop) {
            // If the listener consumes the event, the scroll view skips its own handling.
            if (touchGestureListener?.onTouch(this, ev) != true) {
                // A press near the top edge while at the top hands the gesture over to the listener
                if (ev.action == MotionEvent.ACTION_DOWN && ev.y < DisplayUtils.dpToPixel(100f, context)) {
                    touchGestureListener?.forceGestureDetected()
                    false
                } else super.onTouchEvent(ev)
            } else false
        } else super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // This reads scrollY, not t; zero means the content is at the top.
        isScrolledToTop = scrollY == 0

        super.onScrollChanged(l, t, oldl, oldt)
    }
}
