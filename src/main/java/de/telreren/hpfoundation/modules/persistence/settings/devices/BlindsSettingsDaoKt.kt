/*
 * Table and column names for the blinds settings table, keyed per account, homePilot and actuator.
 */
@file:JvmName("BlindsSettingsDaoKt")

package de.telreren.hpfoundation.modules.persistence.settings.devices

const val BLINDS_SETTINGS_TABLE_NAME = "blindsSettings"

const val BLINDS_ACCOUNT_ID_COLUMN = "account_id"

const val BLINDS_HOMEPILOT_UID_COLUMN = "homePilot_uid"

const val BLINDS_ACTUATOR_ID_COLUMN = "actuator_id"
