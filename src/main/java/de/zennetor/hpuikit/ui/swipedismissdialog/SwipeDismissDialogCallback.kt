/*
 * Contract that receives a SwipeDismissDialogListener and gets notified when dialogs open and
 * close.
 */
package de.zennetor.hpuikit.ui.swipedismissdialog

interface SwipeDismissDialogCallback {

    fun setOnDismissListener(dialog: SwipeDismissDialogListener)

    fun onDialogOpened()

    fun onDialogClosed()
}
