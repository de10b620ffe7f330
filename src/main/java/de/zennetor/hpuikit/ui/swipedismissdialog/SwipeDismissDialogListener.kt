package de.zennetor.hpuikit.ui.swipedismissdialog

import androidx.fragment.app.Fragment

/**
 * Swipe dismiss dialog listener
 */
interface SwipeDismissDialogListener {
    fun forceDismiss()
    fun forceDismissSkipAnimation()
    fun dismiss()
    fun disableDismiss(isDisabled: Boolean)
    /**
     * This and setStatusBarColor take resource ids, not resolved drawables or color ints.
     */
    fun setBackgroundOverlayDrawable(drawableRes: Int)

    /**
     * Replace the active top fragment with new one.
     */
    fun replaceWith(fragment: Fragment)
    fun setStatusBarColor(colorRes: Int)
}
