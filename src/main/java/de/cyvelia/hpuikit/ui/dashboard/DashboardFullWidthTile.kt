/*
 * Provides a card whose height is fixed from its measured width and the column count, so a
 * full-width tile is as tall as one column is wide.
 */
package de.cyvelia.hpuikit.ui.dashboard

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import de.cyvelia.hpuikit.R

class DashboardFullWidthTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the full width divided by the column count
        val columns = resources.getInteger(R.integer.layout_columns_count)
        // The height is forced to EXACTLY; for example, a width of 1080 with 3 columns gives a
        // height of 360.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) / columns, MeasureSpec.EXACTLY))
    }
}
