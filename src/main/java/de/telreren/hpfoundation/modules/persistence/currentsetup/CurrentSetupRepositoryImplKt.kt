/*
 * Preference keys used by CurrentSetupRepositoryImpl; changing a key string leaves values already
 * saved under the old string unread.
 */
@file:JvmName("CurrentSetupRepositoryImplKt")

package de.telreren.hpfoundation.modules.persistence.currentsetup

const val KEY_CURRENT_ACCOUNT_ID = "KEY_CURRENT_ACCOUNT_ID"
const val KEY_CURRENT_ACCOUNT_USERNAME = "KEY_CURRENT_ACCOUNT_USERNAME"
const val KEY_CURRENT_HOMEPILOT_UID = "KEY_CURRENT_HOMEPILOT_UID"
const val KEY_CURRENT_HOMEPILOT_VERSION = "KEY_CURRENT_HOMEPILOT_VERSION"
const val KEY_CURRENT_HOMEPILOT_FIRMWARE_VERSION = "KEY_CURRENT_HOMEPILOT_FIRMWARE_VERSION"
const val KEY_CURRENT_HOMEPILOT_PLATFORM_TYPE = "KEY_CURRENT_HOMEPILOT_PLATFORM_TYPE"
