/*
 * Carries a group's name, optional id, icon set and description, and its member item ids.
 */
package de.telreren.hpfoundation.modules.groups.domain.model

data class GroupUpdate(
        val groupId: Int?,
        val iconSet: String?,
        val name: String,
        val description: String?,
        val itemsIdList: List<Int>)
