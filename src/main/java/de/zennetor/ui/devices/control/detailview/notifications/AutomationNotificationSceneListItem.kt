/*
 * Models the rows of a scene list: one shared Header marker and scene rows that each hold a name.
 */
package de.zennetor.ui.devices.control.detailview.notifications

sealed class AutomationNotificationSceneListItem {
    object Header : AutomationNotificationSceneListItem()
    data class AutomationNotificationScene(val sceneName: String) : AutomationNotificationSceneListItem()
}
