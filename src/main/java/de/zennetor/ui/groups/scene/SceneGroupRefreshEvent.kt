package de.zennetor.ui.groups.scene

/**
 * This event indicates that new data needs to be loaded in the user interface.
 */
object SceneGroupRefreshEvent
