/*
 * Renders the hue lamp icon as a bitmap. getDrawable builds a HueLampListIcon view off screen and
 * initializes it with the stored on state and color plus the theme mapped by hueIconTheme. It then
 * wraps the view's widthPx by heightPx bitmap in a BitmapDrawable. Only the three RdmIconTheme
 * values are accepted; any other IconTheme throws IllegalArgumentException.
 */
package de.cyvelia.hpuikit.ui.iconproducer

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import kotlinx.parcelize.Parcelize

import de.cyvelia.hpuikit.ui.hue.HueLampListIcon
import de.telreren.core.ui.DeviceIconProducer
import de.telreren.core.ui.IconTheme
import de.telreren.core.ui.extensions.toBitmap

/** Get the Philips Hue lamp icon which displays if the lamp is switched on and which color is set. */
@Parcelize
data class HueLampIconProducer(
        private val isOn: Boolean,
        @ColorInt private val color: Int
) : DeviceIconProducer() {

    override fun getDrawable(context: Context, widthPx: Int, heightPx: Int, theme: IconTheme): Drawable {
        val resources = context.resources
        // A new view is inflated on each call, so its state never carries over between drawables.
        val hueLampListIcon = HueLampListIcon(context).apply {
            initialize(isOn = isOn, color = color, theme = theme.hueIconTheme())
        }

        return BitmapDrawable(
                /* res = */ resources,
                /* bitmap = */ hueLampListIcon.toBitmap(widthPx, heightPx)
        )
    }

    private fun IconTheme.hueIconTheme() = when (this) {
        RdmIconTheme.BLUE -> HueLampListIcon.IconTheme.BLUE
        RdmIconTheme.WHITE -> HueLampListIcon.IconTheme.WHITE
        RdmIconTheme.RED -> HueLampListIcon.IconTheme.RED
        else -> throw IllegalArgumentException("Unsupported icon color theme provided: $this")
    }

}
