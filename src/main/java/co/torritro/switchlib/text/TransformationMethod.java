/*
 * Contract for mapping a view's source text to the text it displays, and for reacting when that
 * view's focus changes.
 */
package co.torritro.switchlib.text;

import android.graphics.Rect;
import android.view.View;

public interface TransformationMethod {
    CharSequence getTransformation(CharSequence source, View view);
    void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect);
}
