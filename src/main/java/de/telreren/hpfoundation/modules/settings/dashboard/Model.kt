package de.telreren.hpfoundation.modules.settings.dashboard

/**
 * The list position that is considered undefined (not visible on dashboad)
 */
const val UNDEFINED_LIST_POSITION = -1
