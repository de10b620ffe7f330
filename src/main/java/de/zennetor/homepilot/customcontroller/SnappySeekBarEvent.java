/*
 * Carries which SeekBar action happened and the value at that moment, with EventObject keeping the
 * source; the type can be set only through the constructor.
 */
package de.zennetor.homepilot.customcontroller;

import java.util.EventObject;

public class SnappySeekBarEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    /**
     * VALUE_CHANGED fires during user drags; STOPPED_TRACKING fires once the touch ends.
     */
    public enum SnappySeekBarEventType {
        VALUE_CHANGED,
        STOPPED_TRACKING
    }

    private SnappySeekBarEventType type;
    private float value;

    public SnappySeekBarEvent(Object source, SnappySeekBarEventType eventType, float newValue) {
        super(source);
        setValue(newValue);
        setType(eventType);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float inValue) {
        value = inValue;
    }

    public SnappySeekBarEventType getType() {
        return type;
    }

    private void setType(SnappySeekBarEventType inType) {
        type = inType;
    }
}
