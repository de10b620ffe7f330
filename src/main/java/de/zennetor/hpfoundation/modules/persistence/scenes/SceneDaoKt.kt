/*
 * Names the Room table holding SceneDao's scene rows.
 */
package de.zennetor.hpfoundation.modules.persistence.scenes

const val SCENE_TABLE_NAME = "scene"
