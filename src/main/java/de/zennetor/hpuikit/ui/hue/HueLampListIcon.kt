/*
 * Draws a lamp icon for a list row as three stacked images inflated from a layout. Callers set its
 * look through initialize, which picks lamp-on or lamp-off art, shows or hides the bulb layers and
 * tints them.
 */
package de.zennetor.hpuikit.ui.hue

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import de.zennetor.hpcommons.extensions.goneView
import de.zennetor.hpcommons.extensions.tint
import de.zennetor.hpcommons.extensions.tintColor
import de.zennetor.hpcommons.extensions.visibleView
import de.zennetor.hpuikit.R
import android.view.View
import android.widget.ImageView

/**
 * Each access runs findViewById on the inflated children and nothing is cached, so these resolve
 * only after the init block has inflated the layout.
 */
private val View.uiBulb: ImageView get() = findViewById(R.id.uiBulb)
private val View.uiBulbBackground: ImageView get() = findViewById(R.id.uiBulbBackground)
private val View.uiLamp: ImageView get() = findViewById(R.id.uiLamp)

class HueLampListIcon @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {


    init {
        LayoutInflater.from(context).inflate(R.layout.inc_hue_lamp_list_icon, this)
    }

    // color is a colour value used only when isOn is true, while theme supplies a colour resource.
    // Each call sets every image and visibility again, so one icon can be reused for another row.
    fun initialize(isOn: Boolean, color: Int, theme: IconTheme) {
        uiBulbBackground.setImageResource(R.drawable.ic_li_detail_level_1_iconset_hue_lamp_on_ill_white_background)
        uiBulb.setImageResource(R.drawable.ic_li_detail_level_1_iconset_hue_lamp_on_ill)

        if (isOn) {
            uiLamp.setImageResource(R.drawable.ic_li_detail_level_1_iconset_hue_lamp_on_background)
            uiBulbBackground.visibleView()
            uiBulb.visibleView()
            uiBulb.tintColor(color)
        } else {
            uiLamp.setImageResource(R.drawable.ic_li_detail_level_1_iconset_hue_lamp_off)
            // Gone rather than invisible, so the hidden layers take no layout space.
            uiBulbBackground.goneView()
            uiBulb.goneView()
        }

        // The lamp outline takes the theme tint whether the lamp is on or off.
        uiLamp.tint(theme.colorRes)
    }

    enum class IconTheme(@ColorRes val colorRes: Int) {
        BLUE(R.color.secondary),
        WHITE(R.color.white)
    }
}
