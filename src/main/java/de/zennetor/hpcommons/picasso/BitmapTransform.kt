package de.zennetor.hpcommons.picasso

import android.graphics.Bitmap

import com.squareup.picasso.Transformation

/**
 * This class scales and converts the image to RGB_565 by copying it into a new Bitmap with that
 * Config.
 *
 * The result Bitmap's largest dimension will not be larger than
 * maxWidth or maxHeight, preserving the aspect ratio of the original
 * image
 */
class BitmapTransform(
        private val maxWidth: Int,
        private val maxHeight: Int
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val targetWidth: Int
        val targetHeight: Int
        // Landscape sources get width set to maxWidth; portrait and square get height set to
        // maxHeight. Example: 400x200 with maxWidth 100 gives 100x50. Smaller images are enlarged
        // to the bound.
        if (source.width > source.height) {
            targetWidth = maxWidth
            targetHeight = (targetWidth * (source.height.toDouble() / source.width)).toInt()
        } else {
            targetHeight = maxHeight
            targetWidth = (targetHeight * (source.width.toDouble() / source.height)).toInt()
        }
        val scaled = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false)
        val result = convert(scaled)
        // Picasso requires the source to be recycled when a different bitmap is returned.
        if (result != source) {
            source.recycle()
        }
        return result
    }

    /**
     * Format "bitmap_transform<w>x<h>", which extractMaxWidth/extractMaxHeight parse; changing
     * prefix or separator breaks them.
     */
    override fun key() = KEY_PREFIX + maxWidth + SEPARATOR + maxHeight

    private fun convert(original: Bitmap): Bitmap {
        return original.copy(Bitmap.Config.RGB_565, false)
    }

    companion object {
        const val KEY_PREFIX = "bitmap_transform"
        private const val SEPARATOR = "x"

        /**
         * Example: "bitmap_transform300x200" gives 300; a non-numeric part throws
         * NumberFormatException.
         */
        fun extractMaxWidth(key: String): Int {
            return key.removePrefix(KEY_PREFIX).split(SEPARATOR)[0].toInt()
        }

        fun extractMaxHeight(key: String): Int {
            return key.removePrefix(KEY_PREFIX).split(SEPARATOR)[1].toInt()
        }
    }
}
