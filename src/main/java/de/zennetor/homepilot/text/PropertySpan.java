/*
 * A text span that colors the characters it covers according to the state of one property of a
 * PropertyItem. When Android draws the span, updateDrawState asks getColor. getColor asks the item
 * which property the stored position refers to, reads that property's integer state and maps it
 * through getColorValue to one of four colors. Unknown property indices and unknown states both
 * fall back to the grey hide color.
 */
package de.zennetor.homepilot.text;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import de.zennetor.homepilot.model.PropertyItem;

public class PropertySpan extends CharacterStyle
{

    /**
     * Holds the property states read on every redraw, so later changes to the item show up the
     * next time the text is drawn.
     */
    private final PropertyItem mPropertyItem;

    /**
     * Passed to getPropertyIndex to choose which property this span reflects.
     */
    private int mPosition;

    /**
     * State codes stored in the item's properties fields; getColorValue maps each one to a color.
     */
    public static final int TYPE_YELLOW = 0;
    public static final int TYPE_GREY = 1;
    public static final int TYPE_BLUE = 2;
    public static final int TYPE_HIDE = 3;
    public static final int TYPE_ERROR = 4;

    // WebRemote Farben.
    public static final int COLOR_YELLOW = Color.parseColor("#FFBB33");
    public static final int COLOR_GREY = Color.parseColor("#ADADAD");
    public static final int COLOR_BLUE = Color.parseColor("#33B5E5");
    public static final int COLOR_RED = Color.parseColor("#FF4444");
    /**
     * Hidden and grey states therefore render in the same color.
     */
    public static final int COLOR_HIDE = COLOR_GREY;


    /**
     * Neither argument is checked; a null item fails only when the span is first drawn.
     */
    public PropertySpan(PropertyItem propertyItem, int position)
    {
        mPropertyItem = propertyItem;
        mPosition = position;
    }


    /**
     * Only the text color changes; size, typeface and background stay as set by other spans.
     */
    @Override
    public void updateDrawState(TextPaint textPaint)
    {
        textPaint.setColor(getColor());
    }


    /**
     * The state of the selected property decides the color. For example, if the index is
     * PROPERTY_RAIN and properties.rain is 2, the result is COLOR_BLUE.
     */
    public int getColor()
    {
        int color = 0;
        // The property index selects which property's state decides the color.
        switch(mPropertyItem.getPropertyIndex(mPosition)) {
            case PropertyItem.PROPERTY_SUN:
                color = getColorValue(mPropertyItem.properties.sun);
                break;
            case PropertyItem.PROPERTY_DUSK:
                color = getColorValue(mPropertyItem.properties.dusk);
                break;
            case PropertyItem.PROPERTY_WIND:
                color = getColorValue(mPropertyItem.properties.wind);
                break;
            case PropertyItem.PROPERTY_RAIN:
                color = getColorValue(mPropertyItem.properties.rain);
                break;
            case PropertyItem.PROPERTY_DAWN:
                color = getColorValue(mPropertyItem.properties.dawn);
                break;
            case PropertyItem.PROPERTY_TIME:
                color = getColorValue(mPropertyItem.properties.time);
                break;
            case PropertyItem.PROPERTY_TRIGGER:
                color = getColorValue(mPropertyItem.properties.trigger);
                break;
            case PropertyItem.PROPERTY_GENERIC:
                color = getColorValue(mPropertyItem.properties.generic);
                break;
            case PropertyItem.PROPERTY_SMOKE:
                color = getColorValue(mPropertyItem.properties.smoke);
                break;
            case PropertyItem.PROPERTY_MOTION:
                color = getColorValue(mPropertyItem.properties.motion);
                break;
            case PropertyItem.PROPERTY_CLOSING_CONTACT:
                color = getColorValue(mPropertyItem.properties.closingContact);
                break;
            case PropertyItem.PROPERTY_WARNING:
                color = getColorValue(mPropertyItem.properties.warning);
                break;
            case PropertyItem.PROPERTY_TEMPERATURE:
                color = getColorValue(mPropertyItem.properties.temperature);
                break;
            case PropertyItem.PROPERTY_TEMPERATOR:
                color = getColorValue(mPropertyItem.properties.temperator);
                break;
            case PropertyItem.PROPERTY_FAVORED:
                color = getColorValue(mPropertyItem.properties.favored);
                break;
            // An index that matches no known property is drawn in the hide color instead of
            // failing.
            default:
                color = COLOR_HIDE;
                break;
        }

        return color;
    }

    /**
     * Static, so callers can color other items from a raw state without building a span.
     */
    public static int getColorValue(int value) {
        // Starting from COLOR_HIDE means any value outside 0 to 4, such as 7 or -1, returns grey.
        int result = COLOR_HIDE;
        switch(value) {
            case TYPE_YELLOW:
                result = COLOR_YELLOW;
                break;
            case TYPE_GREY:
                result = COLOR_GREY;
                break;
            case TYPE_BLUE:
                result = COLOR_BLUE;
                break;
            case TYPE_HIDE:
                result = COLOR_HIDE;
                break;
            // State 4 is the only one that yields red.
            case TYPE_ERROR:
                result = COLOR_RED;
                break;
        }
        return result;
    }

}
