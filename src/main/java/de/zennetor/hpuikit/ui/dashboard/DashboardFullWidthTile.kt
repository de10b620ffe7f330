/*
 * Card tile whose measured height is forced to the offered width divided by the column count read
 * from resources.
 */
package de.zennetor.hpuikit.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import de.zennetor.hpuikit.R

class DashboardFullWidthTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    CardView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val columnsCount = resources.getInteger(R.integer.layout_columns_count)
        val newWidth = MeasureSpec.getSize(widthMeasureSpec) / columnsCount

        // The width spec passes through unchanged and the height becomes EXACTLY that share, so
        // 1080 px over 3 columns gives 360 px.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY))
    }
}
