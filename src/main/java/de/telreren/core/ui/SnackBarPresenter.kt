/*
 * Declares how a screen shows and hides a snackbar inside a given container, with each snackbar
 * type carrying its Snackbar duration.
 */
package de.telreren.core.ui

import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar

interface SnackBarPresenter {

    fun showSnackbar(
            snackbarContainer: FrameLayout, hasBottomNavigationBar: Boolean,
            snackBarType: SnackBarType = SnackBarType.HP_NOT_REACHABLE
    )

    fun hideSnackbar()

    /**
     * Both types use LENGTH_INDEFINITE, so their duration alone never dismisses them.
     */
    enum class SnackBarType(val length: Int) {
        HP_NOT_REACHABLE(Snackbar.LENGTH_INDEFINITE),
        DEVICE_NOT_REACHABLE(Snackbar.LENGTH_INDEFINITE),
    }
}
