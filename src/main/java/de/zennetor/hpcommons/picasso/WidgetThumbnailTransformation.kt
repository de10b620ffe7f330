package de.zennetor.hpcommons.picasso

import android.content.res.Resources

import de.zennetor.hpcommons.R

/**
 * Makes the same rounded square thumbnail, sized by widget_camera_image_size, with a cache key
 * that differs from the device-overview one.
 */
class WidgetThumbnailTransformation(resources: Resources) : RoundedCircleTransformation(resources, R.dimen.widget_camera_image_size) {
    override fun key() = KEY

    companion object {
        const val KEY = "rounded_corner_square_thumb_widget"
    }
}
