package de.telreren.core.ui

/**
 * Interface for tagging Icon themes.
 */
interface IconTheme
