package de.cyvelia.hpuikit.ui.hue

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.cyvelia.hpuikit.databinding.IncHueLampListTargetColorBinding
import de.telreren.core.ui.extensions.tintColor

/**
 * Render the hue lamp target color view.
 */
class HueLampListTargetColor @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = IncHueLampListTargetColorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The target/fill color which tints the fill image of the view.
     */
    var color: Int = 0
        set(value) {
            // The tint is applied only in this setter, so the default 0 never reaches the image
            // until color is first assigned.
            field = value
            binding.uiTargetFillColor.tintColor(field)
        }

}
