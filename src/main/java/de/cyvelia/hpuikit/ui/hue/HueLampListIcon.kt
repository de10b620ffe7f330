/*
 * Shows a lamp icon configured by one call to initialize: when on, the on image is shown with a
 * bulb layer over a white background, tinted with the given color; when off, both bulb layers are
 * gone from layout. The lamp image is tinted with the theme's color resource either way.
 */
package de.cyvelia.hpuikit.ui.hue

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.ColorRes

import de.cyvelia.hpuikit.R
import de.cyvelia.hpuikit.databinding.IncHueLampListIconBinding
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.tint
import de.telreren.core.ui.extensions.tintColor
import de.telreren.core.ui.extensions.visibleView

/**
 * The list icon displays the lamp either switched off, or switched on with
 * its bulb shown and tinted in the given color.
 */
class HueLampListIcon @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    private val binding = IncHueLampListIconBinding.inflate(LayoutInflater.from(context), this, true)

    fun initialize(isOn: Boolean, color: Int, theme: IconTheme) = binding.run {
        uiBulbBackground.setImageResource(R.drawable.ic_iconset40_ill_white_background)
        uiBulb.setImageResource(R.drawable.ic_iconset40_ill)

        if (isOn) {
            uiLamp.setImageResource(R.drawable.ic_iconset40_on)
            uiBulbBackground.visibleView()
            uiBulb.visibleView()
            uiBulb.tintColor(color)
        } else {
            uiLamp.setImageResource(R.drawable.ic_iconset40_off)
            uiBulbBackground.goneView()
            uiBulb.goneView()
        }

        // Runs after either branch, so the tint applies to whichever lamp image was just set.
        uiLamp.tint(theme.colorRes)
    }

    enum class IconTheme(@ColorRes val colorRes: Int) {
        BLUE(R.color.secondary),
        WHITE(R.color.white),
        RED(R.color.alarmRed)
    }

}
