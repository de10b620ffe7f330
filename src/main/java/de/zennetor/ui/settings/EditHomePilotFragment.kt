package de.zennetor.ui.settings

/**
 * Bundle key holding the uid whose delete confirmation is currently shown.
 */
private const val STATE_SHOWING_DELETE_CONFIRMATION_FOR_UID = "STATE_SHOWING_DELETE_CONFIRMATION_FOR_UID"
