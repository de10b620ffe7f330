/*
 * Shows a single fill image inflated from a layout, and setting color recolours it at once.
 */
package de.zennetor.hpuikit.ui.hue

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.zennetor.hpcommons.extensions.tintColor
import de.zennetor.hpuikit.R
import android.view.View
import android.widget.ImageView

private val View.uiTargetFillColor: ImageView get() = findViewById(R.id.uiTargetFillColor)

class HueLampListTargetColor @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.inc_hue_lamp_list_target_color, this)
    }

    // Starts at 0 without any tint; the image is tinted only once a value is assigned, and every
    // assignment, even a repeated one, tints it again.
    var color: Int = 0
        set(value) {
            field = value
            uiTargetFillColor.tintColor(field)
        }
}
