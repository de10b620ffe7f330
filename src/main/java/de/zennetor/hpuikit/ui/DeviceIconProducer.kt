/*
 * Produces device list icons in two interchangeable forms, either drawn into an ImageView or
 * returned as a Drawable, in a blue or white theme. The sealed class has two parcelable variants.
 * One renders a hue lamp icon from an on-state and a color into a bitmap. The other loads a
 * drawable resource and tints it with the theme color. The square-size overloads forward to the
 * width/height methods, passing the same value for both. Being Parcelable, a producer can travel
 * in bundles and is rebuilt from its constructor fields.
 */
package de.zennetor.hpuikit.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import de.zennetor.hpcommons.extensions.tint
import de.zennetor.hpcommons.extensions.toBitmap
import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.hue.HueLampListIcon
import kotlinx.parcelize.Parcelize

/**
 * A DeviceIconProducer creates device list icons, either loaded into an ImageView or as a Drawable.
 *
 * An implementation of this interface also should provide a static field CREATOR (as defined by `android.os.Parcelable`),
 * for correct serialization.
 */
sealed class DeviceIconProducer : Parcelable {

    /**
     * Each variant handles the view's color filter itself: the hue variant clears it and the
     * resource variant tints the view.
     */
    abstract fun loadDeviceIconInto(imageView: ImageView, widthPx: Int, heightPx: Int, theme: IconTheme)

    abstract fun getDrawable(context: Context, widthPx: Int, heightPx: Int, theme: IconTheme): Drawable?

    fun loadDeviceIconInto(imageView: ImageView, sizePx: Int, theme: IconTheme) =
        loadDeviceIconInto(imageView, sizePx, sizePx, theme)

    fun getDrawable(context: Context, sizePx: Int, theme: IconTheme): Drawable? =
        getDrawable(context, sizePx, sizePx, theme)

    enum class IconTheme {BLUE, WHITE}

    /**
     * Only isOn and color go into the parcel, and the icon is redrawn from them on every request.
     */
    @Parcelize
    data class HueLampIconProducer(
        private val isOn: Boolean,
        private val color: Int
    ) : DeviceIconProducer() {

        override fun loadDeviceIconInto(imageView: ImageView, widthPx: Int, heightPx: Int, theme: IconTheme) {
            imageView.run {
                val drawable = getDrawable(imageView.context, widthPx, heightPx, theme)
                // Clears any filter left on a reused ImageView, which would otherwise recolor the
                // rendered bitmap.
                clearColorFilter()
                setImageDrawable(drawable)
            }
        }

        override fun getDrawable(context: Context, widthPx: Int, heightPx: Int, theme: IconTheme): Drawable? {
            val resources = context.resources
            return with(HueLampListIcon(context)) {
                initialize(isOn, color, theme.hueIconTheme)
                // Passing the context's resources to BitmapDrawable gives the bitmap the display's
                // density.
                BitmapDrawable(resources, toBitmap(widthPx = widthPx, heightPx = heightPx))
            }
        }

        /**
         * Maps this class's theme to the lamp icon's own enum. The when covers both values, so a
         * new theme fails to compile until it is mapped here.
         */
        private val IconTheme.hueIconTheme
            get() = when (this) {
                IconTheme.BLUE -> HueLampListIcon.IconTheme.BLUE
                IconTheme.WHITE -> HueLampListIcon.IconTheme.WHITE
            }
    }

    @Parcelize
    data class DrawableResIconProducer(@DrawableRes private val drawableRes: Int) : DeviceIconProducer() {

        /**
         * widthPx and heightPx are not used here; only the resource and the theme color matter.
         */
        override fun loadDeviceIconInto(imageView: ImageView, widthPx: Int, heightPx: Int, theme: IconTheme) {
            imageView.run {
                setImageResource(drawableRes)
                tint(colorRes(theme))
            }
        }

        override fun getDrawable(context: Context, widthPx: Int, heightPx: Int, theme: IconTheme): Drawable? {
            // mutate() detaches this drawable's state, so the color filter does not spread to
            // other drawables loaded from the same resource.
            return ContextCompat.getDrawable(context, drawableRes)
                ?.mutate()
                ?.also {
                    // SRC_ATOP paints the theme color over the icon's opaque pixels and keeps its
                    // transparency, so BLUE gives a blue_secondary silhouette.
                    it.setColorFilter(ContextCompat.getColor(context, colorRes(theme)), PorterDuff.Mode.SRC_ATOP)
                }
        }

        /**
         * Both the view path and the drawable path use this, so the tint and the filter always get
         * the same color.
         */
        @ColorRes
        private fun colorRes(iconTheme: IconTheme): Int {
            return when (iconTheme) {
                IconTheme.BLUE -> R.color.blue_secondary
                IconTheme.WHITE -> R.color.white
            }
        }
    }
}
