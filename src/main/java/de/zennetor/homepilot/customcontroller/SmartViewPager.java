/*
 * Every event reaching dispatchTouchEvent is first given to a GestureDetector, whose onSingleTapUp
 * calls the listener set through setOnViewPagerClickListener. The detector's result is discarded,
 * and the event continues to super unchanged.
 */
package de.zennetor.homepilot.customcontroller;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A ViewPager that also reports a tap on its pages; swipes still turn the pages.
 */
public class SmartViewPager extends ViewPager {

    public interface OnClickListener {
        void onViewPagerClick(ViewPager viewPager);
    }

    private OnClickListener mClickListener;
    private final GestureDetector mTapDetector;

    public SmartViewPager(Context context) {
        this(context, null);
    }

    public SmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mClickListener != null) {
                    mClickListener.onViewPagerClick(SmartViewPager.this);
                }
                return true;
            }
        });
    }

    /**
     * A null listener stops reporting; taps are still detected.
     */
    public void setOnViewPagerClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        mTapDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
