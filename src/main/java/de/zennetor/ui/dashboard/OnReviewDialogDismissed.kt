/*
 * Calls DashboardFragment.onReviewDialogDismissed, which clears the review-dialog flag in its
 * state.
 */
package de.zennetor.ui.dashboard

internal class OnReviewDialogDismissed(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.onReviewDialogDismissed()
    }
}
