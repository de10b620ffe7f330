/*
 * Turns a bitmap into a square thumbnail with rounded corners for Picasso. It crops the centred
 * square, scales it to the pixel size of the subclass's dimension resource, and then draws it
 * through a shader into a new bitmap of that size. Subclasses supply the size resource and the
 * cache key, while every subclass shares the camera_image_radius corner radius.
 */
package de.zennetor.hpcommons.picasso

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

import de.zennetor.hpcommons.R

import kotlin.math.min

abstract class RoundedCircleTransformation(private val resources: Resources, val maxSizeRes: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = resources.getDimensionPixelSize(maxSizeRes)
        val radius = resources.getDimensionPixelSize(R.dimen.camera_image_radius).toFloat()
        // Crop the centred square of the source before scaling it
        val min = min(source.width, source.height)
        // For a 400x300 source, min is 300, so the crop starts at x 50, y 0 and is 300x300.
        val squaredBitmap = Bitmap.createBitmap(source, (source.width - min) / 2, (source.height - min) / 2, min, min)
        val scaledBitmap = Bitmap.createScaledBitmap(squaredBitmap, size, size, true)
        if (squaredBitmap != scaledBitmap) squaredBitmap.recycle()
        val result = Bitmap.createBitmap(size, size, source.config)
        // The source is recycled only after its config has been read for result, and not when the
        // scale returned the source itself, because the shader still draws from scaledBitmap.
        if (source != scaledBitmap) source.recycle()
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(scaledBitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP)
        paint.isAntiAlias = true

        val rectF = RectF()
        rectF.top = 0f
        rectF.bottom = size.toFloat()
        rectF.left = 0f
        rectF.right = size.toFloat()
        canvas.drawRoundRect(rectF, radius, radius, paint)
        scaledBitmap.recycle()
        return result
    }
}
