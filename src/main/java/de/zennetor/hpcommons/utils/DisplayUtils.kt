/*
 * Pixel helpers for display metrics and for rendering a drawable resource into a new bitmap.
 */
package de.zennetor.hpcommons.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object DisplayUtils {

    /**
     * Read from the system resources on each access, not from a Context.
     */
    val screenWidthPx: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Example: 16 dp at density 2.0 gives 32.0 px; the result is not rounded.
     */
    fun dpToPixel(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** The dimension resource in pixels (a dp value is already scaled by the density). */
    fun dpDimenToPixel(@DimenRes dimenRes: Int, context: Context): Int =
        context.resources.getDimensionPixelSize(dimenRes)

    fun getBitmapFromVectorDrawable(context: Context, @DrawableRes drawableId: Int): Bitmap {
        // Throws NullPointerException when the id resolves to no drawable.
        val drawable = ContextCompat.getDrawable(context, drawableId)!!
        // getIntrinsicWidth returns -1 when a drawable has no intrinsic size, and createBitmap
        // rejects sizes below 1, so both sizes are raised to at least 1.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds must be set before draw; here they stretch the drawable over the whole bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
