package de.zennetor.ui.onboarding

import android.app.Activity
import android.view.View
import de.telreren.core.common.extensions.loge
import de.telreren.hpfoundation.modules.onboarding.OnboardingDataHelper
import javax.inject.Inject

/**
 * Shows each tooltip at most once. Only one onboarding may show at a time.
 */
class OnboardingTooltipPresenter @Inject constructor(private val onboardingDataHelper: OnboardingDataHelper) {

    /**
     * Shows a Tooltip of type @param tooltipType and highlights it with an arrow at the @param anchorView,
     * if it wasn't shown before and no other onboarding is currently showing.
     *
     * @param startActivity       Activity used to start the [OnboardingTooltipActivity].
     * @param tooltipType        Type of the tooltip that should be shown.
     * @param anchorView          View to align the tooltip with.
     *
     * @return true if the tooltip was shown.
     */
    fun showTooltipIfNeeded(startActivity: Activity, tooltipType: TooltipType, anchorView: View, isRotating : Boolean = false): Boolean {
        // Not showing a new tooltip while multiple should not be shown at once
        if (onboardingDataHelper.onboardingIsShowing) {
            return false
        }

        // only show the awnings tooltip if the favorite tooltip has already been shown
        if (tooltipType == TooltipType.DL_ONE_AWNINGS &&
                !onboardingDataHelper.getOnboardingTooltipWasShown(TooltipType.DL_ONE_FAVORITE.preferenceKey)) {
            return false
        }

        if (!onboardingDataHelper.getOnboardingTooltipWasShown(tooltipType.preferenceKey)) {
            // The flag is set before starting. OnboardingTooltipActivity.onDestroy clears it
            // unless it is closing for rotation.
            onboardingDataHelper.onboardingIsShowing = true
            return showTooltip(startActivity, tooltipType, anchorView, isRotating)
        }

        return false
    }

    /**
     * Shows the Tooltip @param tooltipType aligned at @param anchorView.
     * A [SecurityException] while starting the OnboardingTooltipActivity is logged.
     *
     * @param startActivity    Activity in which the tooltip will be shown.
     * @param tooltipType     Tooltip that should be shown aligned with the [anchorView].
     * @param anchorView       View that is used as anchor for aligning the tooltip.
     *                         @return true is the tooltip was shown.
     */
    private fun showTooltip(startActivity: Activity, tooltipType: TooltipType, anchorView: View, isRotating : Boolean = false): Boolean {
        // getLocationOnScreen fills [x, y] with the anchor's top-left corner in screen
        // coordinates.
        val xy = IntArray(2)

        anchorView.getLocationOnScreen(xy)

        try {
            OnboardingTooltipActivity.start(startActivity, xy[0], xy[1], tooltipType, isRotating)
        } catch (e : SecurityException) {
            loge(this,"Error while trying to start a OnboardingTooltipActivity: ${e.message}")
        }

        return true
    }
}
