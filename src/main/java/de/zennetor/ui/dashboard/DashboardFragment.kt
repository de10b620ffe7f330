package de.zennetor.ui.dashboard

/**
 * This key is private at top level, so only code in this file can use it.
 */
private const val STATE_KEY = "STATE_KEY"
