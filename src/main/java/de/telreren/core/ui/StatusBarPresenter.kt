/*
 * Exposes the status bar height and sets its color from a resource.
 */
package de.telreren.core.ui

interface StatusBarPresenter {

    val statusBarHeight: Int

    fun setStatusBarColor(colorRes: Int)
}
