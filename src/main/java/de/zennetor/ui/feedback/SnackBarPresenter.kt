/*
 * Holds at most one app-wide snackbar and shows it after a 500 ms timer. hideSnackbar cancels a
 * pending show and dismisses the current one. A repeated showSnackbar call with the same
 * navigation-bar flag while a snackbar exists is ignored. A call with a changed flag reschedules
 * the timer, so the existing snackbar's margins are applied again.
 */
package de.zennetor.ui.feedback

import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.google.android.material.snackbar.Snackbar

import de.zennetor.R
import de.telreren.core.common.extensions.ioMain

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SnackBarPresenter @Inject constructor() {

    private var showSnackBarDisposable: Disposable = Disposables.empty()
    private var snackbar: Snackbar? = null
    private var cachedHasBottomNavigationBar: Boolean? = null

    fun showSnackbar(
        snackbarContainer: FrameLayout,
        hasBottomNavigationBar: Boolean,
        snackBarType: SnackBarType = SnackBarType.HP_NOT_REACHABLE
    ) {
        // The snackbar is set only when the timer fires, so calls inside the 500 ms window pass
        // this check and restart the timer.
        if (snackbar != null && hasBottomNavigationBar == cachedHasBottomNavigationBar) {
            return
        }

        // update flag
        cachedHasBottomNavigationBar = hasBottomNavigationBar

        showSnackBarDisposable.dispose()
        showSnackBarDisposable =
            Observable.timer(500, TimeUnit.MILLISECONDS)
                .ioMain()
                .subscribe {
                    // An existing snackbar is reused, so the text, duration and container from the
                    // first call stay, and only the margins follow the new flag.
                    if (snackbar == null) {
                        snackbar = Snackbar.make(
                            snackbarContainer,
                            snackbarContainer.context.getString(snackBarType.text),
                            snackBarType.length
                        )
                    }
                    // The local copy gives a non-null reference for the calls that follow.
                    val snackbar = snackbar!!
                    applyMargins(snackbar)
                    snackbar.show()
                }
    }

    fun hideSnackbar() {
        showSnackBarDisposable.dispose()
        snackbar?.dismiss()
        snackbar = null
        // Clearing the cached flag ensures that the next showSnackbar call is not skipped by the
        // early-return check.
        cachedHasBottomNavigationBar = null
    }

    private fun applyMargins(snackbar: Snackbar) {
        val params = snackbar.view.layoutParams
        if (params is FrameLayout.LayoutParams) {
            // With the flag true, the bottom margin equals bottom_bar_height in pixels, and any
            // other value resets all margins to zero.
            if (cachedHasBottomNavigationBar == true) {
                val bottomMargin =
                    snackbar.view.resources.getDimensionPixelSize(R.dimen.bottom_bar_height)
                params.setMargins(0, 0, 0, bottomMargin)
            } else {
                params.setMargins(0, 0, 0, 0)
            }
            snackbar.view.layoutParams = params
            ViewCompat.setElevation(snackbar.view, 0f)
        }
    }

    /**
     * text is a string resource id, and length is a Snackbar duration constant passed to
     * Snackbar.make.
     */
    enum class SnackBarType(val text: Int, val length: Int) {
        HP_NOT_REACHABLE(R.string.snackbar_hp_notreachable, Snackbar.LENGTH_INDEFINITE),
        DEVICE_NOT_REACHABLE(R.string.snackbar_device_notreachable, Snackbar.LENGTH_INDEFINITE)
    }

}
