package de.zennetor.ui.homepilot

/**
 * Headline row above the HomePilots of the choose list.
 */
data class HomePilotHeadlineItem(val title: String)
