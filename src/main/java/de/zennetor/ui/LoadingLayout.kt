package de.zennetor.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * A vertical container for a screen's content with a progress indicator on top. While show is
 * true the indicator is visible and touches do not reach the content.
 */
class LoadingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val progressBar = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = GONE
    }

    var show: Boolean = false
        set(value) {
            field = value
            progressBar.visibility = if (value) VISIBLE else GONE
        }

    init {
        orientation = VERTICAL
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        })
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = show || super.onInterceptTouchEvent(ev)
}
