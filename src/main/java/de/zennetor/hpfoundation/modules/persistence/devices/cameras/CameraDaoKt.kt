@file:JvmName("CameraDaoKt")

package de.zennetor.hpfoundation.modules.persistence.devices.cameras

/**
 * This name is used by the entity and by every query string, so changing it renames the table.
 */
internal const val CAMERA_TABLE_NAME = "camera"
