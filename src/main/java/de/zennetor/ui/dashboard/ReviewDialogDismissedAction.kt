/*
 * Parameterless callback that calls the fragment's review-dialog-dismissed handler.
 */
package de.zennetor.ui.dashboard

internal class ReviewDialogDismissedAction(
    private val fragment: DashboardFragment
) : () -> Unit {

    override fun invoke() {
        fragment.onReviewDialogDismissed()
    }
}
