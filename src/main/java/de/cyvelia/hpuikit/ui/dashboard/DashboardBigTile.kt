package de.cyvelia.hpuikit.ui.dashboard

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

/**
 * A dashboard tile two grid columns wide and one row high, like two small tiles side by side.
 */
class DashboardBigTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) / 2, MeasureSpec.EXACTLY))
    }
}
