/*
 * Enumerates the onboarding tooltips, each pairing a text resource with a preference key and an
 * arrow position.
 */
package de.zennetor.ui.onboarding

import androidx.annotation.StringRes
import de.zennetor.R

/**
 * Every constant sets all three values by name; only DL_ONE_AWNINGS uses a bottom-left arrow, and
 * the other three point top-left.
 */
enum class TooltipType(
    @StringRes val textId: Int,
    val preferenceKey: String,
    val arrowType: ArrowType
) {
    DASHBOARD_DISPLAY_MODE(textId = R.string.dashboard_onboarding, preferenceKey = "KEY_ONBOARDING_DASHBOARD_FIRST_ENTRY", arrowType = ArrowType.TOP_LEFT),
    DASHBOARD_EDIT_MODE(textId = R.string.dashboard_editmode_onboarding, preferenceKey = "KEY_ONBOARDING_DASHBOARD_EDIT_MODE_FIRST_ENTRY", arrowType = ArrowType.TOP_LEFT),
    DL_ONE_FAVORITE(textId = R.string.detaillevelone_favourite_onboarding, preferenceKey = "KEY_ONBOARDING_DETAIL_LEVEL_ONE_FAVORITE", arrowType = ArrowType.TOP_LEFT),
    DL_ONE_AWNINGS(textId = R.string.detaillevelone_automation_state_onboarding, preferenceKey = "KEY_ONBOARDING_DETAIL_LEVEL_ONE_AWNINGS", arrowType = ArrowType.BOTTOM_LEFT)
}
