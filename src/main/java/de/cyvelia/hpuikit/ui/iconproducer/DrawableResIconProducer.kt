/*
 * Supplies a device icon from one drawable resource, tinted with the color that colorRes picks for
 * the theme. loadDeviceIconInto sets the icon on an ImageView, while getDrawable returns a tinted
 * drawable. Any theme other than the three RdmIconTheme values throws IllegalArgumentException.
 */
package de.cyvelia.hpuikit.ui.iconproducer

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import kotlinx.parcelize.Parcelize

import de.cyvelia.hpuikit.R
import de.telreren.core.ui.DeviceIconProducer
import de.telreren.core.ui.IconTheme
import de.telreren.core.ui.extensions.tint

/** Get a device icon just from a drawable resource. */
@Parcelize
data class DrawableResIconProducer(
        @DrawableRes private val drawableRes: Int
) : DeviceIconProducer() {

    override fun loadDeviceIconInto(imageView: ImageView, widthPx: Int, heightPx: Int, theme: IconTheme) {
        imageView.setImageResource(drawableRes)
        imageView.tint(colorRes(theme))
    }

    override fun getDrawable(context: Context, widthPx: Int, heightPx: Int, theme: IconTheme): Drawable? {
        // mutate gives this drawable its own state, so the color filter below does not tint other
        // drawables that share this resource's constant state.
        val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate()

        // SRC_ATOP paints the color only over the drawable's non-transparent pixels.
        drawable?.setColorFilter(
                ContextCompat.getColor(
                        /* context = */ context,
                        /* id = */ colorRes(theme)
                ),
                PorterDuff.Mode.SRC_ATOP
        )

        return drawable
    }

    private fun colorRes(iconTheme: IconTheme) = when (iconTheme) {
        RdmIconTheme.BLUE -> R.color.blue_secondary
        RdmIconTheme.WHITE -> R.color.white
        RdmIconTheme.RED -> R.color.alarmRed
        else -> throw IllegalArgumentException("Unsupported icon color theme provided: $iconTheme")
    }

}
