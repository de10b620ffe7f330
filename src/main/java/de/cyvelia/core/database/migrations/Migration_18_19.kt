/*
 * Adds zigbeeStickVersion to home_pilot for version 19, NOT NULL with a default so existing rows
 * get a value, in the same way as duoFernStickVersion in Migration_15_16.
 */
package de.cyvelia.core.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.fasterxml.jackson.databind.ObjectMapper

import de.telreren.hpfoundation.core.dagger.module.NetworkModule

import javax.inject.Inject

class Migration_18_19 @Inject constructor() : Migration(18, 19) {

    val mapper: ObjectMapper = NetworkModule.provideSimpleJackson()

    override fun migrate(database: SupportSQLiteDatabase) {

        // add to homePilot table
        database.execSQL("ALTER TABLE `home_pilot` ADD COLUMN `zigbeeStickVersion` TEXT NOT NULL DEFAULT ''")
    }
}
