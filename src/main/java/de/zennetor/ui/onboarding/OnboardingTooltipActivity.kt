/*
 * Shows an onboarding tooltip card and arrow placed from screen coordinates passed in the launch
 * intent. start() packs the coordinates, the tooltip type and a rotating flag as extras and
 * launches with fade animations. onCreate reads them back, shows the top or bottom arrow, offsets
 * the card by per-type dimension margins and, for DL_ONE_FAVORITE, pulls the card left when too
 * little screen width remains. isTooltipOpenAndRotating links the dismiss handlers, state saving
 * and restoring, and onDestroy: it decides whether destruction records the tooltip as shown.
 */
package de.zennetor.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.ActivityTooltipBinding
import de.telreren.core.common.extensions.extra
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BaseActivity
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

class OnboardingTooltipActivity : BaseActivity<ViewBinding>() {

    /**
     * Recomputed on every read by converting 156 dp to pixels and rounding to the nearest pixel.
     */
    private val minTooltipWidthPx: Int
        get() = DisplayUtils.dpToPixel(MIN_TOOLTIP_WIDTH_DP, this).roundToInt()

    /**
     * Anchor position on screen as put into the intent by start(); the card's margins start from
     * these.
     */
    private val viewX: Int by extra(VIEW_X)
    private val viewY: Int by extra(VIEW_Y)
    private val tooltipType by extra<TooltipType>(TOOLTIP_TYPE)
    private var isRotating: Boolean by extra(IS_ROTATING)

    /**
     * While true, onDestroy does not mark the tooltip as shown. State saving sets it, a tap or
     * back press clears it, and restoring reads it from the saved bundle.
     */
    private var isTooltipOpenAndRotating = false

    /**
     * Key in the saved-state bundle, separate from the intent extra keys.
     */
    private val IS_TOOLTIP_OPEN = "IS_TOOLTIP_OPEN"

    override val binding: ActivityTooltipBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityTooltipBinding.inflate(layoutInflater) }

    companion object {
        /**
         * Extras must use the same keys the delegated properties read, or the new activity cannot
         * find them.
         */
        fun start(activity: Activity, x: Int, y: Int, tooltipType: TooltipType, isRotating: Boolean) {
            val options = ActivityOptionsCompat.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
            val intent = Intent(activity, OnboardingTooltipActivity::class.java)
            intent.putExtra(VIEW_X, x)
            intent.putExtra(VIEW_Y, y)
            intent.putExtra(TOOLTIP_TYPE, tooltipType)
            intent.putExtra(IS_ROTATING, isRotating)
            ActivityCompat.startActivity(activity, intent, options)
        }

        private const val MIN_TOOLTIP_WIDTH_DP: Float = 156.0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tap anywhere dismisses; clearing the flag before finish() lets onDestroy record the
        // tooltip as shown.
        binding.uiTouchInterceptor.setOnClickListener {
            isTooltipOpenAndRotating = false
            finish()
        }

        // The else branch also covers BOTTOM_LEFT.
        when (tooltipType.arrowType) {
            ArrowType.TOP_LEFT -> {
                binding.uiArrowTopLeft.visibleView()
                binding.uiArrowBottomLeft.goneView()
            }
            else -> {
                binding.uiArrowTopLeft.goneView()
                binding.uiArrowBottomLeft.visibleView()
            }
        }

        binding.uiOnboardingText.text = getString(tooltipType.textId)

        // The cast requires the card's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException.
        val tooltipCardLayoutParams = (binding.uiOnboardingCard.layoutParams as RelativeLayout.LayoutParams)
        val paramsPair = getMarginsForTooltip(tooltipType)
        // Pair.first is the top offset, second the left one; with viewY 300 and a 40 px offset the
        // card's top margin is 340.
        tooltipCardLayoutParams.topMargin = viewY + paramsPair.first
        tooltipCardLayoutParams.leftMargin = viewX + paramsPair.second

        // always reposition the card to be on screen if it has been rendered outside of the right screen edge
        val marginDifference = getMarginForMinWidthReadjustment(tooltipType, tooltipCardLayoutParams.leftMargin)
        // Example: a screen 1080 px wide, a left margin of 1000 and minTooltipWidthPx 468 give 80
        // < 468, so the margin becomes 532.
        tooltipCardLayoutParams.leftMargin = tooltipCardLayoutParams.leftMargin - marginDifference
        binding.uiOnboardingCard.layoutParams = tooltipCardLayoutParams

        // align the arrows along with the card
        val arrowTopLayoutParams = (binding.uiArrowTopLeft.layoutParams as RelativeLayout.LayoutParams)
        // Arrows move right by the same amount the card moved left; with a difference of 0 nothing
        // changes.
        arrowTopLayoutParams.marginStart = arrowTopLayoutParams.marginStart + marginDifference
        binding.uiArrowTopLeft.layoutParams = arrowTopLayoutParams

        val arrowBottomLayoutParams = (binding.uiArrowBottomLeft.layoutParams as RelativeLayout.LayoutParams)
        arrowBottomLayoutParams.marginStart = arrowBottomLayoutParams.marginStart + marginDifference
        binding.uiArrowBottomLeft.layoutParams = arrowBottomLayoutParams
    }

    /**
     * Returns how far to pull the card left: the whole minimum width when less than that remains
     * right of the margin, otherwise 0; only DL_ONE_FAVORITE is checked.
     */
    private fun getMarginForMinWidthReadjustment(tooltipType: TooltipType, tooltipLeftMargin: Int): Int {
        return when (tooltipType) {
            TooltipType.DL_ONE_FAVORITE -> {
                val screenWidth = DisplayUtils.screenWidthPx

                val neededTooltipPartWidth = minTooltipWidthPx

                if (screenWidth - tooltipLeftMargin < neededTooltipPartWidth) {
                    neededTooltipPartWidth
                } else {
                    0
                }
            }
            else -> 0
        }
    }

    /**
     * No else branch, so every TooltipType needs an entry here. DL_ONE_AWNINGS negates its top
     * offset, putting the card above the anchor's y.
     */
    private fun getMarginsForTooltip(tooltipType: TooltipType): Pair<Int, Int> {
        return when (tooltipType) {
            TooltipType.DL_ONE_FAVORITE -> Pair(resources.getDimensionPixelSize(R.dimen.onboarding_tooltip_favorite_margin_top), resources.getDimensionPixelSize(R.dimen.onboarding_tooltip_favorite_margin_left))
            TooltipType.DASHBOARD_DISPLAY_MODE -> Pair(resources.getDimensionPixelSize(R.dimen.onboarding_tooltip_dashboard_margin_top), resources.getDimensionPixelSize(R.dimen.onboarding_tooltip_dashboard_margin_left))
            TooltipType.DASHBOARD_EDIT_MODE -> Pair(resources.getDimensionPixelSize(R.dimen.onboarding_tooltip_dashboard_margin_top), resources.getDimensionPixelSize(R.dimen.onboarding_tooltip_dashboard_margin_left))
            TooltipType.DL_ONE_AWNINGS -> Pair(-resources.getDimensionPixelSize(R.dimen.onboarding_tooltip_dashboard_margin_top), resources.getDimensionPixelSize(R.dimen.margin_large))
        }
    }

    /**
     * Clears the flag so the destruction after a back press records the tooltip as shown.
     */
    override fun onBackPressed() {
        isTooltipOpenAndRotating = false
        super.onBackPressed()
    }

    /**
     * Setting the flag after saving stops a following onDestroy from recording; the bundle holds
     * the rotating extra, not this flag.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isTooltipOpenAndRotating = true
        outState.putBoolean(IS_TOOLTIP_OPEN, isRotating);
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
       isTooltipOpenAndRotating = savedInstanceState.getBoolean(IS_TOOLTIP_OPEN, false)

        // If the saved value is true, the recreated tooltip closes at once, and its onDestroy
        // skips recording because the flag stays true.
        if (isTooltipOpenAndRotating) {
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Marks this type as shown and frees the showing state so another onboarding can start.
        if (!isTooltipOpenAndRotating) {
            onboardingDataHelper.setOnboardingTooltipWasShown(tooltipType.preferenceKey, true)
            onboardingDataHelper.onboardingIsShowing = false
        }
    }
}
