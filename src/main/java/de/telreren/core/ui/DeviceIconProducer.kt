package de.telreren.core.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView

/**
 * Base class for producing device icons in a flexible form, so that they can be presented
 * within a list or single view.
 */
abstract class DeviceIconProducer : Parcelable {
    /**
     * Loads the device icon for display in the ImageView.
     *
     * @param imageView Image view to present the icon in.
     * @param sizePx Icon size in pixels, even for non-circle icons.
     * @param theme Icon theme.
     */
    fun loadDeviceIconInto(imageView: ImageView, sizePx: Int, theme: IconTheme) {
        // Passes the same value as width and height, so the icon is bounded by a square. The
        // four-argument overload does the actual work and may be overridden.
        loadDeviceIconInto(imageView, sizePx, sizePx, theme)
    }

    /**
     * Loads the device icon into the ImageView, applying the given size restrictions
     * in pixels.
     *
     * @param imageView Target image view.
     * @param widthPx Icon width limitation in pixels.
     * @param heightPx Icon height limitation in pixels.
     * @param theme Icon theme.
     */
    open fun loadDeviceIconInto(
        imageView: ImageView,
        widthPx: Int,
        heightPx: Int,
        theme: IconTheme
    ) {
        val context = imageView.context
        val drawable = getDrawable(context, widthPx, heightPx, theme)
        // Removes any color filter left on the view before the new drawable is set, so that filter
        // does not tint the new icon.
        imageView.clearColorFilter()
        imageView.setImageDrawable(drawable)
    }

    /**
     * Provides a drawable for the device icon with the given SIZE and ICON THEME.
     *
     * @param context   Context.
     * @param sizePx    Icon size in pixels.
     * @param theme     Icon theme.
     * @return Icon drawable (can be null if there is no icon to present)
     */
    fun getDrawable(context: Context, sizePx: Int, theme: IconTheme): Drawable? {
        return getDrawable(context, sizePx, sizePx, theme)
    }

    /**
     * Provides a drawable for the device icon with the given SIZE and ICON THEME.
     *
     * @param context       Context.
     * @param widthPx       Width limitation in pixels.
     * @param heightPx      Height limitation in pixels.
     * @param theme         Icon theme.
     * @return Icon drawable (can be null if there is no icon to present)
     */
    abstract fun getDrawable(
        context: Context,
        widthPx: Int,
        heightPx: Int,
        theme: IconTheme
    ): Drawable?

    /**
     * "Missing" implementation for some default producer cases.
     */
    object NullIconProducer : DeviceIconProducer() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes one placeholder int. createFromParcel reads exactly one int back, so the two
            // must stay in step or later fields in the parcel would be misread.
            out.writeInt(1)
        }

        override fun loadDeviceIconInto(
            imageView: ImageView,
            widthPx: Int,
            heightPx: Int,
            theme: IconTheme
        ) {
            // Only clears the image. Unlike the base version, any color filter stays on the view.
            imageView.setImageDrawable(null)
        }

        override fun getDrawable(
            context: Context,
            widthPx: Int,
            heightPx: Int,
            theme: IconTheme
        ): Drawable? = null

        // @JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
        // looks it up by name.
        @JvmField
        val CREATOR: Parcelable.Creator<NullIconProducer> = object : Parcelable.Creator<NullIconProducer> {

            override fun createFromParcel(parcel: Parcel): NullIconProducer {
                parcel.readInt()
                // Always returns the singleton, so identity checks against NullIconProducer still
                // hold after unparcelling.
                return NullIconProducer
            }

            override fun newArray(size: Int) = arrayOfNulls<NullIconProducer>(size)
        }
    }
}
