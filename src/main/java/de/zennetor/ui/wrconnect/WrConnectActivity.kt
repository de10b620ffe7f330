package de.zennetor.ui.wrconnect

/**
 * Saved-state key; its text matches the constant's own name.
 */
const val STATE_IS_SHOWING_ACKNOWLEDGE_ACCOUNT = "STATE_IS_SHOWING_ACKNOWLEDGE_ACCOUNT"
