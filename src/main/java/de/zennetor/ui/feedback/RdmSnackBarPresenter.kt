/*
 * Shows one app-wide snackbar about unreachable Home Pilot or devices, and anchors it above the
 * bottom navigation bar when one is present. showSnackbar returns early while a snackbar exists
 * with the same bar setting. Otherwise it records the setting and schedules a show after a short
 * delay, reusing or creating the snackbar. hideSnackbar cancels any pending show and clears all
 * state, so the next call builds a new snackbar.
 */
package de.zennetor.ui.feedback

import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.google.android.material.snackbar.Snackbar

import de.zennetor.R
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.ui.SnackBarPresenter
import de.telreren.core.ui.SnackBarPresenter.SnackBarType

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton, so every fragment's error presenter shares this one snackbar and its cached state.
 */
@Singleton
class RdmSnackBarPresenter @Inject constructor() : SnackBarPresenter {

    private var snackbar: Snackbar? = null
    private var cachedHasBottomNavigationBar: Boolean? = null
    private var showSnackBarDisposable: Disposable = Disposables.empty()

    override fun showSnackbar(
        snackbarContainer: FrameLayout,
        hasBottomNavigationBar: Boolean,
        snackBarType: SnackBarType
    ) {
        // Example: a snackbar exists with the bar flag true; a call with true returns here, and a
        // call with false only re-anchors the existing snackbar, keeping its original text.
        val isNewSnackbar = snackbar == null ||
            hasBottomNavigationBar != cachedHasBottomNavigationBar
        if (!isNewSnackbar) return
        cachedHasBottomNavigationBar = hasBottomNavigationBar
        // Drops a show that is still waiting, so only the latest request fires.
        showSnackBarDisposable.dispose()
        // The snackbar appears after 500 ms; hideSnackbar before then cancels it.
        showSnackBarDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
            .ioMain()
            .subscribe {
                // snackbar is assigned only here, so it stays null during the delay and repeated
                // calls in that time restart the timer.
                val snackbarToShow = snackbar ?: Snackbar.make(
                    snackbarContainer,
                    snackbarContainer.context.getString(getText(snackBarType)),
                    snackBarType.length
                ).also { snackbar = it }

                snackbarToShow.applyMargins()
                snackbarToShow.show()
            }
    }

    /**
     * Clearing both fields makes the next showSnackbar always build a new snackbar.
     */
    override fun hideSnackbar() {
        showSnackBarDisposable.dispose()
        snackbar?.dismiss()
        snackbar = null
        cachedHasBottomNavigationBar = null
    }

    private fun Snackbar.applyMargins() {
        // A null cache counts as having no bottom bar.
        val hasBottomNavBar = cachedHasBottomNavigationBar == true
        if (hasBottomNavBar) {
            try {
                // A failure here is only logged, and the snackbar is still shown without the
                // anchor.
                setAnchorView(R.id.uiBottomNavigationMain)
            } catch (exception: Throwable) {
                loge(
                    this@RdmSnackBarPresenter,
                    "Failed to set anchor view of the bottom nav bar to the snackbar even though " +
                        "cachedHasBottomNavigationBar == true",
                    exception
                )
            }
        } else {
            // Clears any anchor left from an earlier screen that had a bottom bar.
            setAnchorView(null as View?)
        }
        ViewCompat.setElevation(view, 0f)
    }

    /**
     * The when is exhaustive, so a new SnackBarType needs its own string here.
     */
    private fun getText(snackBarType: SnackBarType) = when (snackBarType) {
        SnackBarType.HP_NOT_REACHABLE -> R.string.snackbar_hp_notreachable
        SnackBarType.DEVICE_NOT_REACHABLE -> R.string.snackbar_device_notreachable
    }
}
