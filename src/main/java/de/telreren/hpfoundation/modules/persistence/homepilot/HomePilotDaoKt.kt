/*
 * Holds the table name used by the DAO's SQL query strings.
 */
@file:JvmName("HomePilotDaoKt")

package de.telreren.hpfoundation.modules.persistence.homepilot

const val HOMEPILOT_TABLE_NAME = "home_pilot"
