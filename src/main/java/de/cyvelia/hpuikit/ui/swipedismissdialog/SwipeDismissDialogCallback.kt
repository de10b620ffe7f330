/*
 * Implemented by the shown fragment: receives its dialog handle and open and close events.
 */
package de.cyvelia.hpuikit.ui.swipedismissdialog

interface SwipeDismissDialogCallback {

    fun setOnDismissListener(dialog: SwipeDismissDialogListener)

    fun onDialogOpened()

    fun onDialogClosed()

}
