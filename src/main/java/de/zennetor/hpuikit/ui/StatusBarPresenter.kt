/*
 * Lets UI code recolor the status bar and read its height.
 */
package de.zennetor.hpuikit.ui

import androidx.annotation.ColorRes

interface StatusBarPresenter {
    fun setStatusBarColor(@ColorRes colorRes: Int)
    val statusBarHeight: Int
}
