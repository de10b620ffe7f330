package co.torritro.switchlib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A two-state toggle with a sliding thumb, as the platform's Switch draws it.
 */
public class Switch extends android.widget.Switch {

    public Switch(Context context) {
        super(context);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Switch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
