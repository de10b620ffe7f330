/*
 * Group target of a scene action; a zero deviceCount makes the scene list show it without target
 * text.
 */
package de.zennetor.ui.scenes.list

data class GroupActionItem(val groupId: Int, val name: String, val isHomogeneous: Boolean, val deviceCount: Int)
