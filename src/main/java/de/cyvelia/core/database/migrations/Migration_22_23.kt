/*
 * Moves the schema from 22 to 23 by rebuilding home_pilot through a temporary table, because two
 * old address columns become one. The four statements must run in this order: create tmp, copy the
 * rows, drop home_pilot, then rename tmp. The copy reads from home_pilot, so dropping it any
 * earlier would lose every row.
 */
package de.cyvelia.core.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import javax.inject.Inject

class Migration_22_23 @Inject constructor() : Migration(22, 23) {

    /**
     * Scratch table that exists only between the create and the rename. If a table with this name
     * already exists, the create below is skipped and the rows are inserted into that table.
     */
    private val TMP_TABLE_NAME = "tmp"

    /**
     * Rebuilds home_pilot so that the old column homePilot_autoLocalAddress, or where it is NULL
     * homePilot_discoveredLocalAddress, is carried over under the new name homePilot_localAddress;
     * all other columns of the new table keep their old names and types.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column list matches the new home_pilot layout. The primary key on account_id and
        // homePilot_uid is kept, so there is still one row per home pilot per account.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS " +
                    "`${TMP_TABLE_NAME}` " +
                    "(`account_id` TEXT NOT NULL, " +
                    "`homePilot_uid` TEXT NOT NULL, " +
                    "`homePilot_localAddress` TEXT, " +
                    "`homePilot_reachability` TEXT NOT NULL, " +
                    "`connected` INTEGER, " +
                    "`friendlyName` TEXT, " +
                    "`toPromptRegister` INTEGER, " +
                    "`isCurrent` INTEGER NOT NULL, " +
                    "`firmwareVersion` TEXT NOT NULL, " +
                    "`duoFernStickVersion` TEXT NOT NULL, " +
                    "`zigbeeStickVersion` TEXT NOT NULL, " +
                    "`registerStatus` TEXT NOT NULL, " +
                    "`platformType` TEXT NOT NULL, " +
                    "`deviceToken` TEXT, " +
                    "`deviceTokenExpiry` TEXT, " +
                    "PRIMARY KEY(" +
                    "`account_id`, " +
                    "`homePilot_uid`))"
        )

        // COALESCE takes the first non-NULL of the two old addresses. A row with a NULL auto
        // address and a set discovered address gets the discovered one, and a row with both NULL
        // gets NULL, which the nullable homePilot_localAddress accepts. The NOT NULL columns are
        // copied unchanged, so their constraints hold for every copied row.
        database.execSQL(
            "INSERT INTO ${TMP_TABLE_NAME} " +
                    "(account_id, " +
                    "homePilot_uid, " +
                    "homePilot_localAddress, " +
                    "homePilot_reachability, " +
                    "connected, " +
                    "friendlyName, " +
                    "toPromptRegister, " +
                    "isCurrent, " +
                    "firmwareVersion, " +
                    "duoFernStickVersion, " +
                    "zigbeeStickVersion, " +
                    "registerStatus, " +
                    "platformType, " +
                    "deviceToken, " +
                    "deviceTokenExpiry) " +
                    "SELECT " +
                    "account_id, " +
                    "homePilot_uid, " +
                    "COALESCE(homePilot_autoLocalAddress, homePilot_discoveredLocalAddress), " +
                    "homePilot_reachability, " +
                    "connected, " +
                    "friendlyName, " +
                    "toPromptRegister, " +
                    "isCurrent, " +
                    "firmwareVersion, " +
                    "duoFernStickVersion, " +
                    "zigbeeStickVersion, " +
                    "registerStatus, " +
                    "platformType, " +
                    "deviceToken, " +
                    "deviceTokenExpiry " +
                    "FROM home_pilot"
        )

        // This drop comes only after the copy above has finished, so no data is lost with the old
        // table.
        database.execSQL("DROP TABLE home_pilot")
        // The rename puts the new layout under the table name home_pilot that the later migrations
        // use.
        database.execSQL("ALTER TABLE ${TMP_TABLE_NAME} RENAME TO home_pilot")
    }
}
