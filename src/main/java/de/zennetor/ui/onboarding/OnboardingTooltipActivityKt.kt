/*
 * Intent extra keys shared by OnboardingTooltipActivity.start() and the activity's delegated
 * properties.
 */
package de.zennetor.ui.onboarding

const val VIEW_X: String = "VIEW_X"

const val VIEW_Y: String = "VIEW_Y"

const val TOOLTIP_TYPE: String = "TOOLTIP_TYPE"

const val IS_ROTATING: String = "IS_ROTATING"
