/*
 * Rounds the corners of a square thumbnail sized by camera_image_size, and Picasso caches it under
 * its own fixed key.
 */
package de.zennetor.hpcommons.picasso

import android.content.res.Resources

import de.zennetor.hpcommons.R

class DeviceOverviewThumbnailTransformation(resources: Resources) : RoundedCircleTransformation(resources, R.dimen.camera_image_size) {
    override fun key() = KEY

    companion object {
        const val KEY = "rounded_corner_square_thumb"
    }
}
