/*
 * Names the Room table holding scene group rows.
 */
package de.zennetor.hpfoundation.modules.persistence.scenes

const val SCENE_GROUP_TABLE_NAME = "scene_group"
