/*
 * Declares the app-specific hooks behind the activity base class. Some methods return objects it
 * shows or uses, such as presenters, dialogs and the current fragment. The rest perform a step
 * given the activity, its window or its FragmentManager.
 */
package de.telreren.features.common

import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import de.telreren.core.ui.ToolbarPresenter
import de.telreren.hpfoundation.HpFoundation

/**
 * What the app supplies to [BaseActivity]: its toolbar, status bar, dialogs and navigation.
 */
interface BaseActivityHelper {
    /**
     * May return null; the status bar initializer below also accepts a nullable presenter.
     */
    fun getToolbarPresenter(activity: AppCompatActivity, hpFoundation: HpFoundation): ToolbarPresenter?
    fun onInitializeStatusBarPresenter(
        window: Window,
        supportFragmentManager: FragmentManager,
        activity: AppCompatActivity,
        toolbarPresenter: ToolbarPresenter?
    )
    fun getInitPasswordFragment(): DialogFragment
    fun getLoginFragment(): DialogFragment
    fun onUserInteraction(supportFragmentManager: FragmentManager)
    /**
     * A null result means no default status bar color resource is supplied.
     */
    fun getDefaultStatusBarColorRes(): Int?
    fun getCurrentFragment(supportFragmentManager: FragmentManager): BaseFragment?
    fun onDialogDismiss(
        requestCode: Int,
        isCanceledForCurrentHomePilot: Boolean,
        isCanceled: Boolean,
        onLoginDismissed: () -> Unit,
        onInitPasswordDismissed: () -> Unit,
        onProvideHpPasswordDialogCancel: () -> Unit
    )
    fun onHandleLostNetworkConnection(activity: AppCompatActivity)
    fun onNavigateToStart(activity: AppCompatActivity)
    fun onShowAppIncompatible(supportFragmentManager: FragmentManager)
    fun onInitToolbar(activity: AppCompatActivity)
    /**
     * Acts on the given FragmentManager and returns nothing, so whether continuing was possible is
     * not reported back to the caller.
     */
    fun autoContinueAfterLoginIfPossible(supportFragmentManager: FragmentManager)
}
