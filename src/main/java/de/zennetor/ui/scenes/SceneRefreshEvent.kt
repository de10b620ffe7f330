package de.zennetor.ui.scenes

/**
 * Used to tell certain components of the scene screen to refresh their views
 */
object SceneRefreshEvent
