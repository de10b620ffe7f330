/*
 * Immutable value bundling a group's name, optional details and member item ids.
 */
package de.zennetor.hpfoundation.modules.groups

data class GroupUpdate(
        val groupId: Int?,
        val iconSet: String?,
        val name: String,
        val description: String?,
        val itemsIdList: List<Int>)
