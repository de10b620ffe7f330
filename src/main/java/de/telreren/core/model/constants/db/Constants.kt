/*
 * Column names and a stub UID, kept in one place so all database code uses the same strings.
 */
package de.telreren.core.model.constants.db

const val ACCOUNT_ID_COLUMN = "account_id"
const val ADDED_HOME_PILOT_STUB_UID = "home_pilot_add_stub_uid"
const val HOMEPILOT_UID_COLUMN = "homePilot_uid"
const val HOMEPILOT_LOCAL_ADDRESS_COLUMN = "homePilot_localAddress"
const val HOMEPILOT_REACHABILITY_TYPE = "homePilot_reachability"
