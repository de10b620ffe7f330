/*
 * Table and column names for the camera settings table, keyed per account, homePilot and actuator.
 */
@file:JvmName("CameraSettingsDaoKt")

package de.telreren.hpfoundation.modules.persistence.settings.devices

const val CAMERA_SETTINGS_TABLE_NAME = "cameraSettings"

const val CAMERA_ACCOUNT_ID_COLUMN = "account_id"

const val CAMERA_HOMEPILOT_UID_COLUMN = "homePilot_uid"

const val CAMERA_ACTUATOR_ID_COLUMN = "actuator_id"
