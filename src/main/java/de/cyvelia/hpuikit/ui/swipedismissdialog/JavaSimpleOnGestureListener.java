/*
 * Gesture listener whose scroll and fling overrides only delegate to the platform defaults, which
 * report the event as unhandled. Subclasses can override either method to handle the gesture.
 */
package de.cyvelia.hpuikit.ui.swipedismissdialog;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class JavaSimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
