/*
 * Table and column names for the dashboard elements table, shared by the entity's key and its
 * queries.
 */
@file:JvmName("DashboardElementsDaoKt")

package de.telreren.hpfoundation.modules.persistence.settings.dashboard

const val DASHBOARD_ELEMENTS_TABLE_NAME = "dashboard_elements"

const val DASHBOARD_TILE_TYPE_COLUMN = "tile_type"

const val DASHBOARD_ITEM_TYPE_COLUMN = "dashboard_item_type"

/**
 * Column used to sort dashboard lists ascending.
 */
const val DASHBOARD_LIST_POSITION_COLUMN = "list_position"

const val DASHBOARD_DEVICE_ID_COLUMN = "device_id"

const val DASHBOARD_ACCOUNT_ID_COLUMN = "account_id"

const val DASHBOARD_HOMEPILOT_UID_COLUMN = "homePilot_uid"
