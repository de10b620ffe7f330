/*
 * Callbacks that SnappySeekBar.dispatchEvent chooses between by event type, each passed the bar's
 * current value.
 */
package de.zennetor.homepilot.customcontroller;

import java.util.EventListener;

public interface SnappySeekBarEventListener extends EventListener {

    void onSnappySeekBarValueChangedEvent(SnappySeekBarEvent event, float value);

    void onSnappySeekBarStoppedTracking(SnappySeekBarEvent event, float value);
}
