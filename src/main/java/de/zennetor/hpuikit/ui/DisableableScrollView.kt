package de.zennetor.hpuikit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import de.zennetor.hpcommons.utils.DisplayUtils
import de.zennetor.hpuikit.ui.swipedismissdialog.GestureTouchListener

class DisableableScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isVerticalScrollBarEnabled = false
    }

    var touchGestureListener: GestureTouchListener? = null

    private var isScrolledToTop = true

    var enableScrolling = true

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // With scrolling disabled the event is not consumed, so it reaches the parent instead.
        if (!enableScrolling) return false

        ev ?: return super.onTouchEvent(ev)

        // Only at the top can a gesture start here without competing with content scrolling.
        if (isScrolledToTop) {
            // Pass on events to notify gesture handler of an event on top of the scroll view
            if (touchGestureListener?.onTouch(this, ev) == true) {
                return false
            }

            // A touch down within the top 100dp forces the gesture to be detected
            if (ev.action == MotionEvent.ACTION_DOWN && ev.y < DisplayUtils.dpToPixel(100f, context)) {
                touchGestureListener?.forceGestureDetected()
                // Returning false on ACTION_DOWN means this view gets no further events of that
                // gesture.
                return false
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Kept in sync on every scroll change; it starts true because the view starts at the top.
        isScrolledToTop = scrollY == 0
        super.onScrollChanged(l, t, oldl, oldt)
    }

}
