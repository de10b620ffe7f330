/*
 * Callbacks that the splash animation uses to hand control back to its host.
 */
package de.zennetor.ui.wrconnect

interface SplashAnimationPresenterCallback {

    fun onSplashScreenAnimationFinished()

    fun startDashboard()

    fun onRefreshForAuthState()

    fun onRefreshToolbar()
}
