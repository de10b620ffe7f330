package de.zennetor.ui.settings

/**
 * Bundle key for this fragment's saved state; keep it stable so that state restores correctly.
 */
private const val STATE_KEY = "STATE_KEY"
