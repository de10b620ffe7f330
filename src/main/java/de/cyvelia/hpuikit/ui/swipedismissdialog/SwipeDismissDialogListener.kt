package de.cyvelia.hpuikit.ui.swipedismissdialog

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment

interface SwipeDismissDialogListener {

    fun dismiss()

    /** Dismisses dialog without any animation. */
    fun forceDismissSkipAnimation()

    /** Dismisses dialog with animation. */
    fun forceDismiss()

    /** Disabling prevents the user from dismissing the dialog. */
    fun disableDismiss(isDisabled: Boolean)

    fun replaceWith(fragment: Fragment)

    /**
     * Both setters take resource ids, not resolved values, and must run on the UI thread.
     */
    @UiThread
    fun setBackgroundOverlayDrawable(@DrawableRes drawableRes: Int)

    @UiThread
    fun setStatusBarColor(@ColorRes colorRes: Int)

}
