@file:JvmName("CameraSettingsDaoKt")

package de.zennetor.hpfoundation.modules.persistence.settings.devices

/**
 * Also the Room table name; renaming it changes the schema and needs a migration.
 */
const val CAMERA_SETTINGS_TABLE_NAME = "cameraSettings"
