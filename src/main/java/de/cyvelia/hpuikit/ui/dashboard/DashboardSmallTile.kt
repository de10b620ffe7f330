package de.cyvelia.hpuikit.ui.dashboard

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

/**
 * A dashboard tile one grid column wide: square, so its height is one row of the grid.
 */
class DashboardSmallTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY))
    }
}
