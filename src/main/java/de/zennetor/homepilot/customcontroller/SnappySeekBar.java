/*
 * Maps a float range onto the SeekBar's integer progress in fixed steps and turns user moves into
 * typed events for registered listeners. init must run first: until then the step is zero, so any
 * user move yields value 0. Dragging updates value and fires VALUE_CHANGED, releasing fires
 * STOPPED_TRACKING, and setValue converts a float back into a step count.
 */
package de.zennetor.homepilot.customcontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Every constructor registers the bar as its own change listener; a SeekBar holds only one, so
 * setting another elsewhere would stop all events here.
 */
public class SnappySeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    protected EventListenerList eventListenerList = new EventListenerList();
    private float value;

    private float internalStepValue;
    private float internalMinValue;
    private float internalMaxValue;

    public SnappySeekBar(Context context) {
        super(context);
        setOnSeekBarChangeListener(this);
    }

    public SnappySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public SnappySeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnSeekBarChangeListener(this);
    }

    public void init(float inMinValue, float inMaxValue, float inStepValue) {
        value = inMinValue;
        internalMinValue = inMinValue;
        // Number of steps across the range: min 10, max 30 and step 0.5 give 2 × 20 = 40 progress
        // positions.
        internalMaxValue = 1 / inStepValue * (inMaxValue - inMinValue);
        internalStepValue = inStepValue;
        setMax((int) internalMaxValue);
        setProgress(0);
    }

    // SeekBar.OnSeekBarChangeListener
    @Override
    public void onProgressChanged(final SeekBar seekBar, int newProgress, boolean fromUser) {
        // Changes made by init or setValue through setProgress are not from the user, so they fire
        // no event.
        if (fromUser) {
            // Progress counts steps above the minimum value
            value = internalMinValue + (newProgress * internalStepValue);
            dispatchEvent(new SnappySeekBarEvent(this, SnappySeekBarEvent.SnappySeekBarEventType.VALUE_CHANGED, value));
        }
    }

    // SeekBar.OnSeekBarChangeListener
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    // SeekBar.OnSeekBarChangeListener
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        dispatchEvent(new SnappySeekBarEvent(this, SnappySeekBarEvent.SnappySeekBarEventType.STOPPED_TRACKING, value));
    }

    public float getValue() {
        return value;
    }

    public void setValue(float newValue) {
        value = newValue;
        // Inverse of the progress formula, truncated toward zero: with min 10 and step 0.5, 13.5
        // gives 7, and 13.7 also gives 7 while value keeps 13.7.
        int computedUIValue = (int) (1 / internalStepValue * (newValue - internalMinValue));
        setProgress(computedUIValue);
    }

    /* Eventlisteners-Handling */

    public void addEventListener(SnappySeekBarEventListener listener) {
        eventListenerList.add(SnappySeekBarEventListener.class, listener);
    }

    /**
     * Drops all registered listeners at once by replacing the list.
     */
    public void removeEventListener() {
        eventListenerList = new EventListenerList();
    }

    public void dispatchEvent(SnappySeekBarEvent event) {
        Object[] listeners = eventListenerList.getListenerList();
        // Reads the array as class/listener pairs, so i steps by two and i + 1 holds the listener.
        for (int i = 0; i < listeners.length; i = i + 2) {
            if (listeners[i] == SnappySeekBarEventListener.class) {
                if (event.getType() == SnappySeekBarEvent.SnappySeekBarEventType.VALUE_CHANGED) {
                    ((SnappySeekBarEventListener) listeners[i + 1]).onSnappySeekBarValueChangedEvent(event, getValue());
                }
                if (event.getType() == SnappySeekBarEvent.SnappySeekBarEventType.STOPPED_TRACKING) {
                    ((SnappySeekBarEventListener) listeners[i + 1]).onSnappySeekBarStoppedTracking(event, getValue());
                }
            }
        }
    }

}
